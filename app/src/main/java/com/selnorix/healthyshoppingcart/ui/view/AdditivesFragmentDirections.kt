/*
 * Builds the navigation action from the additives screen to the product screen, carrying one
 * Product. Callers get a NavDirections from the companion factory, and the private data class
 * supplies the action id and packs the product under the key "product".
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.ui.model.Product
import java.io.Serializable

@Suppress("CLASSNAME")
class AdditivesFragmentDirections private constructor() {
  private data class ActionAdditivesFragmentToProductFragment(
    public val product: Product
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_additivesFragment_to_productFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The product's type is checked at runtime: Parcelable wins, Serializable is the fallback,
      // and a type implementing neither makes getArguments throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
        result.putParcelable("product", this.product as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
        result.putSerializable("product", this.product as Serializable)
      } else {
        throw UnsupportedOperationException(Product::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Callers only see the NavDirections interface, so the private class's constructor and field
     * stay out of reach.
     */
    fun actionAdditivesFragmentToProductFragment(product: Product): NavDirections =
        ActionAdditivesFragmentToProductFragment(product)
  }
}
