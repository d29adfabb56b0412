/*
 * Builds the two actions that leave the list of carts. Opening one cart bundles its
 * CartWithProducts under the same "cartWithProducts" key that CartFragmentArgs reads, and opening
 * the create-cart screen carries no arguments. Callers can only reach these through the companion
 * factories.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnorix.healthyshoppingcart.R
import java.io.Serializable

class CartsFragmentDirections private constructor() {
  private data class ActionCartsFragmentToCartFragment(
    val cartWithProducts: com.selnorix.healthyshoppingcart.ui.model.CartWithProducts
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cartsFragment_to_cartFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // This uses the same Parcelable-then-Serializable order as CartFragmentArgs.toBundle, so
        // the receiver's fromBundle finds the value under the key it expects.
        if (Parcelable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java)) {
          result.putParcelable("cartWithProducts", this.cartWithProducts as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java)) {
          result.putSerializable("cartWithProducts", this.cartWithProducts as Serializable)
        } else {
          throw UnsupportedOperationException(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionCartsFragmentToCartFragment(cartWithProducts:
        com.selnorix.healthyshoppingcart.ui.model.CartWithProducts): NavDirections =
        ActionCartsFragmentToCartFragment(cartWithProducts)

    /**
     * ActionOnlyNavDirections supplies just the action id with an empty arguments bundle.
     */
    fun actionCartsFragmentToCreateCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartsFragment_to_createCartFragment)
  }
}
