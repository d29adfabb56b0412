/*
 * Builds the navigation action from the barcode scanner screen to the product screen, carrying the
 * scanned Product. The companion factory hands back an opaque NavDirections, whose action id and
 * argument bundle navigation reads when the action is performed.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnorix.healthyshoppingcart.R
import com.selnorix.healthyshoppingcart.ui.model.Product
import java.io.Serializable

class BarcodeScannerFragmentDirections private constructor() {
  /**
   * Being a private data class, it is seen only as NavDirections outside, and two actions with
   * equal products compare equal.
   */
  private data class ActionZxingFragmentToProductFragment(
    val product: Product
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_zxingFragment_to_productFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable wins over Serializable when Product implements both. If it implements
        // neither, getArguments throws UnsupportedOperationException during navigation.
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
    fun actionZxingFragmentToProductFragment(product: Product): NavDirections =
        ActionZxingFragmentToProductFragment(product)
  }
}
