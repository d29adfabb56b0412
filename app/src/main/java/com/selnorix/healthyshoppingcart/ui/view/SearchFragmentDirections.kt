/*
 * Builds the NavDirections the search screen navigates with. Each companion function wraps its
 * argument in a private data class. That class's getActionId names the navigation action, and its
 * getArguments packs the argument into a new Bundle on every call. The product goes under
 * "product" and the term under "term", and the receiving args classes must read the same keys.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.ui.model.Product
import java.io.Serializable

/**
 * With the constructor private, the companion functions are the only way to obtain directions.
 */
class SearchFragmentDirections private constructor() {

    /**
     * As a data class, two directions holding equal products compare equal.
     */
    private data class ActionSearchFragmentToProductFragment(val product: Product) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchFragment_to_productFragment

        override fun getArguments(): Bundle = Bundle().apply {
            // Parcelable is checked first, so a Product implementing both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                putParcelable("product", this@ActionSearchFragmentToProductFragment.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                putSerializable("product", this@ActionSearchFragmentToProductFragment.product as Serializable)
            } else {
                // This throws when the arguments are read during navigation, not when the
                // directions object is built.
                throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * The key "term" must match the one SearchNotFoundFragmentArgs.fromBundle reads.
     */
    private data class ActionSearchFragmentToSearchNotFoundFragment(val term: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchFragment_to_searchNotFoundFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putString("term", this@ActionSearchFragmentToSearchNotFoundFragment.term)
        }
    }

    companion object {
        /**
         * Returns the NavDirections interface, so callers never see the private class behind it.
         */
        fun actionSearchFragmentToProductFragment(product: Product): NavDirections = ActionSearchFragmentToProductFragment(product)

        /**
         * The term is passed on unchanged; an empty string is allowed here.
         */
        fun actionSearchFragmentToSearchNotFoundFragment(term: String): NavDirections = ActionSearchFragmentToSearchNotFoundFragment(term)
    }
}
