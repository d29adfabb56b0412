/*
 * Creates the navigation directions that lead from the main fragment to the product, search, zxing
 * and carts destinations. Callers use only the companion factories. Each factory returns an action
 * id and a Bundle of arguments, and that Bundle is built only when getArguments is called. The
 * arguments are stored under the keys "product", "term" and "cart".
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.ui.model.Cart
import com.selnorix.healthyshoppingcart.ui.model.Product
import java.io.Serializable

/**
 * The private constructor stops the class from being instantiated, so the companion factories are
 * its only entry point.
 */
class MainFragmentDirections private constructor() {

    private data class ActionMainFragmentToProductFragment(val product: Product) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_productFragment

        /**
         * Product is checked at runtime, first against Parcelable and then against Serializable.
         * If it implements neither, this throws UnsupportedOperationException, so the error
         * appears only when the Bundle is built, not when the directions object is created.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                putParcelable("product", this@ActionMainFragmentToProductFragment.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                putSerializable("product", this@ActionMainFragmentToProductFragment.product as Serializable)
            } else {
                throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    private data class ActionMainFragmentToSearchFragment(val term: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_searchFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putString("term", this@ActionMainFragmentToSearchFragment.term)
        }
    }

    private data class ActionMainFragmentToZxingFragment(val cart: Cart? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_mainFragment_to_zxingFragment

        /**
         * A null cart is allowed, and the nullable casts store that null under "cart". If Cart
         * implements neither interface, no "cart" entry is added and no error is raised, unlike
         * the product case.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Cart::class.java)) {
                putParcelable("cart", this@ActionMainFragmentToZxingFragment.cart as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Cart::class.java)) {
                putSerializable("cart", this@ActionMainFragmentToZxingFragment.cart as Serializable?)
            }
        }
    }

    companion object {
        fun actionMainFragmentToSearchFragment(term: String): NavDirections = ActionMainFragmentToSearchFragment(term)

        fun actionMainFragmentToZxingFragment(cart: Cart? = null): NavDirections = ActionMainFragmentToZxingFragment(cart)

        /**
         * This action carries no arguments, so ActionOnlyNavDirections wraps just the action id.
         */
        fun actionMainFragmentToCartsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFragment_to_cartsFragment)

        fun actionMainFragmentToProductFragment(product: Product): NavDirections = ActionMainFragmentToProductFragment(product)
    }
}
