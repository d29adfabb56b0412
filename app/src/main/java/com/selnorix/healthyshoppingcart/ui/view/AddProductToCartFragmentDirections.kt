/*
 * Builds the navigation action from the add-to-cart screen to the cart-creation screen; the
 * private constructor leaves the companion function as the only way in.
 */
package com.selnorix.healthyshoppingcart.ui.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnorix.healthyshoppingcart.R

class AddProductToCartFragmentDirections private constructor() {

    companion object {
        /**
         * This action carries no arguments, so the plain action-only directions are enough.
         */
        fun actionAddProductToCartFragmentToCreateCartFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_addProductToCartFragment_to_createCartFragment)
    }
}
