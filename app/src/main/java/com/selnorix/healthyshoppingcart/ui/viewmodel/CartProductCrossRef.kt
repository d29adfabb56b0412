/*
 * Holds one cart id and one product id as an immutable pair.
 */
package com.selnorix.healthyshoppingcart.ui.viewmodel

data class CartProductCrossRef (
    val cartId: Long,
    val productId: String
)
