// Stand-in for AwesomeSuccessDialog of the AwesomeDialog library, which is not served by Maven
// Central. Own code written from the app's callers only: a builder that shows a real
// android.app.Dialog whose views are made in code (coloured circle with tinted icon, title,
// message, positive and optional negative button).
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

public class AwesomeSuccessDialog {
    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private int circleColorRes;
    private int iconRes;
    private int iconColorRes;
    private boolean cancelable = true;
    private String positiveText;
    private Closure positiveClick;
    private String negativeText;
    private Closure negativeClick;

    public AwesomeSuccessDialog(@NonNull Context context) {
        this.context = context;
    }

    public AwesomeSuccessDialog setTitle(@StringRes int title) {
        this.title = context.getText(title);
        return this;
    }

    public AwesomeSuccessDialog setMessage(@StringRes int message) {
        this.message = context.getText(message);
        return this;
    }

    public AwesomeSuccessDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public AwesomeSuccessDialog setColoredCircle(@ColorRes int color) {
        this.circleColorRes = color;
        return this;
    }

    public AwesomeSuccessDialog setDialogIconAndColor(@DrawableRes int icon, @ColorRes int iconColor) {
        this.iconRes = icon;
        this.iconColorRes = iconColor;
        return this;
    }

    public AwesomeSuccessDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AwesomeSuccessDialog setPositiveButtonText(String text) {
        this.positiveText = text;
        return this;
    }

    public AwesomeSuccessDialog setPositiveButtonClick(Closure click) {
        this.positiveClick = click;
        return this;
    }

    public AwesomeSuccessDialog setNegativeButtonText(String text) {
        this.negativeText = text;
        return this;
    }

    public AwesomeSuccessDialog setNegativeButtonClick(Closure click) {
        this.negativeClick = click;
        return this;
    }

    /** Builds the dialog's views, shows it and returns it. */
    public Dialog show() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        FrameLayout circle = new FrameLayout(context);
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        if (circleColorRes != 0) oval.setColor(ContextCompat.getColor(context, circleColorRes));
        circle.setBackground(oval);
        ImageView icon = new ImageView(context);
        if (iconRes != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, iconRes);
            if (drawable != null && iconColorRes != 0) {
                drawable = drawable.mutate();
                drawable.setTint(ContextCompat.getColor(context, iconColorRes));
            }
            icon.setImageDrawable(drawable);
        }
        circle.addView(icon, new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.CENTER));
        root.addView(circle, new LinearLayout.LayoutParams(dp(72), dp(72)));

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, pad, 0, pad / 2);
        root.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, pad, 0, 0);
        if (negativeText != null || negativeClick != null) {
            buttons.addView(button(dialog,
                    negativeText != null ? negativeText : context.getText(android.R.string.cancel),
                    negativeClick));
        }
        buttons.addView(button(dialog,
                positiveText != null ? positiveText : context.getText(android.R.string.ok),
                positiveClick));
        root.addView(buttons);

        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    private Button button(Dialog dialog, CharSequence text, Closure click) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener((View v) -> {
            if (click != null) click.exec();
            dialog.dismiss();
        });
        return button;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
