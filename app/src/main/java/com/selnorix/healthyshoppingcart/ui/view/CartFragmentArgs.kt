/*
 * Carries the single required cartWithProducts argument for the cart screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "cartWithProducts". The two to-methods write
 * the value and the two from-methods read it back, so the key string and the
 * Parcelable-before-Serializable check must match in all four for a round trip to work.
 * CartsFragmentDirections writes this same key when navigating here. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so a caller gets either a
 * non-null cart or an exception.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Because this is a data class, two args holding equal carts compare equal, and copy() gives new
 * args with a different cart.
 */
data class CartFragmentArgs(
  val cartWithProducts: com.selnorix.healthyshoppingcart.ui.model.CartWithProducts
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as a
    // Parcelable; the check looks at the declared class, not at the runtime object.
    if (Parcelable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java)) {
      result.putParcelable("cartWithProducts", this.cartWithProducts as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java)) {
      result.putSerializable("cartWithProducts", this.cartWithProducts as Serializable)
    } else {
      // The exception replaces the return, so no half-filled bundle reaches the caller.
      throw UnsupportedOperationException(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java)) {
      result.set("cartWithProducts", this.cartWithProducts as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java)) {
      result.set("cartWithProducts", this.cartWithProducts as Serializable)
    } else {
      throw UnsupportedOperationException(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CartFragmentArgs {
      // The bundle's class loader is set to the app's loader so that a parcelled cart, whose class
      // is not a framework class, can be rebuilt when bundle.get unmarshals it.
      bundle.setClassLoader(CartFragmentArgs::class.java.classLoader)
      val __cartWithProducts : com.selnorix.healthyshoppingcart.ui.model.CartWithProducts?
      if (bundle.containsKey("cartWithProducts")) {
        if (Parcelable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java) ||
            Serializable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java)) {
          // bundle.get returns an untyped object; casting to the nullable type lets a stored null
          // pass to the null check below instead of failing here.
          __cartWithProducts = bundle.get("cartWithProducts") as com.selnorix.healthyshoppingcart.ui.model.CartWithProducts?
        } else {
          throw UnsupportedOperationException(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null and a key that is missing both end in
        // IllegalArgumentException, each with its own message.
        if (__cartWithProducts == null) {
          throw IllegalArgumentException("Argument \"cartWithProducts\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartWithProducts\" is missing and does not have an android:defaultValue")
      }
      return CartFragmentArgs(__cartWithProducts)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartFragmentArgs {
      val __cartWithProducts : com.selnorix.healthyshoppingcart.ui.model.CartWithProducts?
      if (savedStateHandle.contains("cartWithProducts")) {
        if (Parcelable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java) ||
            Serializable::class.java.isAssignableFrom(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is read with a typed get.
          __cartWithProducts = savedStateHandle.get<com.selnorix.healthyshoppingcart.ui.model.CartWithProducts?>("cartWithProducts")
        } else {
          throw UnsupportedOperationException(com.selnorix.healthyshoppingcart.ui.model.CartWithProducts::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cartWithProducts == null) {
          throw IllegalArgumentException("Argument \"cartWithProducts\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartWithProducts\" is missing and does not have an android:defaultValue")
      }
      return CartFragmentArgs(__cartWithProducts)
    }
  }
}
