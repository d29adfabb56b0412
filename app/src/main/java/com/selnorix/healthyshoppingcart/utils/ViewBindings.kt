/*
 * Extensions for loading images through Picasso, guarded navigation and dp-to-pixel conversion;
 * the two image loaders run the same error, transform and resize steps.
 */
package com.selnorix.healthyshoppingcart.utils

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.selnorix.healthyshoppingcart.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

/**
 * Resizing applies only when both sizes are positive, so the default zeros keep Picasso's own
 * sizing; a failed load shows errorDrawableRes.
 */
fun ImageView.loadImageFromUrl(
    url: String, @DrawableRes errorDrawableRes: Int = R.drawable.ic_not_found,
    transform: Transformation? = null,
    width: Int = 0, height: Int = 0
) =
    Picasso.get()
        .load(url)
        .error(errorDrawableRes)
        .also { transform?.let(it::transform) }
        .also { if (width > 0 && height > 0) it.resize(width, height) }
        .into(this)

fun ImageView.loadImageFromResource(
    @DrawableRes resId: Int,
    @DrawableRes errorDrawableRes: Int = R.drawable.ic_not_found,
    transform: Transformation? = null,
    width: Int = 0, height: Int = 0
) =
    Picasso.get()
        .load(resId)
        .error(errorDrawableRes)
        .also { transform?.let(it::transform) }
        .also { if (width > 0 && height > 0) it.resize(width, height) }
        .into(this)

/**
 * Navigates only while the controller is still on the given destination id; otherwise, as after a
 * quick second tap, nothing happens.
 */
fun NavController.secureNavigate(currentDestination: Int, navDirections: NavDirections) {
    if (this.currentDestination?.id == currentDestination) {
        this.navigate(navDirections)
    }
}

/**
 * The result is truncated: 3 dp at density 1.5 is 4.5 pixels, returned as 4.
 */
fun Resources.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        this.displayMetrics
    ).toInt()
}
