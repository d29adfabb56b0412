// Stand-in for PhotoView (com.github.chrisbanes.photoview), which is not served by Maven Central
// in this package. Own code written from the app's callers: an image view that shows its image
// fitted and centred; no zoom gestures.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The library's PhotoView zooms on pinch and double tap; nothing here handles touch.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
