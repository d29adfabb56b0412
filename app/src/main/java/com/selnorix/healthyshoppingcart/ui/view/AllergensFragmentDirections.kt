/*
 * Builds the navigation action from the allergens screen to the product screen, carrying one
 * Product. Callers get an opaque NavDirections from the companion factory, and navigation then
 * reads getActionId for the target and getArguments for the payload.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.ui.model.Product
import java.io.Serializable

/**
 * The private constructor stops instances of this class from being made, so the companion factory
 * is the only way in.
 */
class AllergensFragmentDirections private constructor() {
  private data class ActionAllergensFragmentToProductFragment(
    val product: Product
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_allergensFragment_to_productFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Product implementing both goes in with
        // putParcelable. One implementing neither throws only when the arguments are read, not
        // when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionAllergensFragmentToProductFragment(product: Product): NavDirections =
        ActionAllergensFragmentToProductFragment(product)
  }
}
