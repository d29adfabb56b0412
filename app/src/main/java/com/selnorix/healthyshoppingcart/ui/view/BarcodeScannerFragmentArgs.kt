/*
 * Carries an optional Cart, null by default, to the barcode scanner destination under the key
 * "cart", converting it to and from a Bundle or a SavedStateHandle. When writing, Parcelable
 * storage is chosen before Serializable. When reading, the code only checks that Cart is one of
 * the two and then casts whatever value is stored.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selnorix.healthyshoppingcart.ui.model.Cart
import java.io.Serializable

data class BarcodeScannerFragmentArgs(
  val cart: Cart? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If Cart is neither Parcelable nor Serializable, the key is silently left out instead of
    // throwing. A null cart is still written, as a null value under the key.
    if (Parcelable::class.java.isAssignableFrom(Cart::class.java)) {
      result.putParcelable("cart", this.cart as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Cart::class.java)) {
      result.putSerializable("cart", this.cart as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Cart::class.java)) {
      result.set("cart", this.cart as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Cart::class.java)) {
      result.set("cart", this.cart as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BarcodeScannerFragmentArgs {
      bundle.setClassLoader(BarcodeScannerFragmentArgs::class.java.classLoader)
      val __cart : Cart?
      if (bundle.containsKey("cart")) {
        if (Parcelable::class.java.isAssignableFrom(Cart::class.java) ||
            Serializable::class.java.isAssignableFrom(Cart::class.java)) {
          // bundle.get returns the stored object whatever its kind, and the nullable cast lets a
          // stored null through, so an explicit null and an absent key both give a null cart. A
          // value of another type would throw ClassCastException.
          __cart = bundle.get("cart") as Cart?
        } else {
          throw UnsupportedOperationException(Cart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is not an error here because the argument defaults to null, unlike the
        // required allergen string.
        __cart = null
      }
      return BarcodeScannerFragmentArgs(__cart)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BarcodeScannerFragmentArgs {
      val __cart : Cart?
      if (savedStateHandle.contains("cart")) {
        if (Parcelable::class.java.isAssignableFrom(Cart::class.java) ||
            Serializable::class.java.isAssignableFrom(Cart::class.java)) {
          // The type check above depends only on the Cart class, so it either passes or fails the
          // same way on every call, whatever is stored.
          __cart = savedStateHandle.get<Cart?>("cart")
        } else {
          throw UnsupportedOperationException(Cart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __cart = null
      }
      return BarcodeScannerFragmentArgs(__cart)
    }
  }
}
