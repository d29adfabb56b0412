/*
 * Parcelable pairing of a cart with the list of its products.
 */
package com.selnorix.healthyshoppingcart.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartWithProducts(
    val cart: Cart,
    val products: List<Product>
) : Parcelable
