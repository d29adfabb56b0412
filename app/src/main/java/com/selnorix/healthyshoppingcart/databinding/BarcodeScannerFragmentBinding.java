/*
 * Binds the barcode scanner layout, a LinearLayout whose single required child is a
 * DecoratedBarcodeView. inflate builds the view tree and passes its root to bind. bind checks that
 * the scanner view exists and wraps both views in an immutable instance, or throws a
 * NullPointerException naming the missing id.
 */
package com.selnorix.healthyshoppingcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.selnorix.healthyshoppingcart.R;

public final class BarcodeScannerFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DecoratedBarcodeView barcodeView;

    /**
     * Only bind calls this, and only after the scanner view was found.
     */
    private BarcodeScannerFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull DecoratedBarcodeView barcodeView) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarcodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarcodeScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the branch below so
        // the result is always the inflated root.
        View root = inflater.inflate(R.layout.barcode_scanner_fragment, parent, false);
        // parent must not be null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarcodeScannerFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // There is a single lookup, so on break id is always R.id.barcode_view.
        missingId: {
            id = R.id.barcode_view;
            DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeView == null) {
                break missingId;
            }

            // ClassCastException here if the root of the layout is not a LinearLayout.
            return new BarcodeScannerFragmentBinding((LinearLayout) rootView, barcodeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
