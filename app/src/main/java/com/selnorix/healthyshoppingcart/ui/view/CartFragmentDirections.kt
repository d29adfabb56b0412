/*
 * Builds the navigation actions that leave the cart screen: one to the product screen carrying a
 * required product, and one to the barcode scanner carrying an optional cart. The constructor and
 * both action classes are private, so callers can only use the companion factories. Each factory
 * returns a NavDirections whose action id and argument bundle a NavController consumes.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.ui.model.Cart
import java.io.Serializable

class CartFragmentDirections private constructor() {
  private data class ActionCartFragmentToProductFragment(
    val product: com.selnorix.healthyshoppingcart.ui.model.Product
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cartFragment_to_productFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is preferred over Serializable; a product type that implements neither makes
        // getArguments throw at navigation time.
        if (Parcelable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.Product::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(com.selnorix.healthyshoppingcart.ui.model.Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCartFragmentToBarcodeScannerFragment(
    val cart: Cart? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cartFragment_to_barcodeScannerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // With the default null cart, a null value is still stored under the "cart" key rather
        // than the key being left out; if Cart implements neither interface, the bundle is
        // returned empty.
        if (Parcelable::class.java.isAssignableFrom(Cart::class.java)) {
          result.putParcelable("cart", this.cart as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Cart::class.java)) {
          result.putSerializable("cart", this.cart as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionCartFragmentToProductFragment(product: com.selnorix.healthyshoppingcart.ui.model.Product):
        NavDirections = ActionCartFragmentToProductFragment(product)

    fun actionCartFragmentToBarcodeScannerFragment(cart: Cart? = null): NavDirections =
        ActionCartFragmentToBarcodeScannerFragment(cart)
  }
}
