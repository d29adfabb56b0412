/*
 * Moves the product screen's argument between its args object and a Bundle or a SavedStateHandle.
 * Writing decides between Parcelable and Serializable storage from Product's class. Reading checks
 * three things in turn, that the key exists, that the type is supported and that the value is not
 * null, and throws on the first that fails. Because toBundle and fromBundle, like the
 * SavedStateHandle pair, use the same key, each reads back what the other writes.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.selnorix.healthyshoppingcart.ui.model.Product
import java.io.Serializable

/**
 * Carries the one required argument of the product screen. Every method here uses the key
 * "product", the key every action to productFragment writes.
 */
data class ProductFragmentArgs(
  val product: Product
) : NavArgs {
  /**
   * The isAssignableFrom test above the cast guarantees it succeeds, so the warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a type implementing both is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.putParcelable("product", this.product as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.putSerializable("product", this.product as Serializable)
    } else {
      // Because the test looks at Product's class and not at this product, the outcome is the same
      // for every instance.
      throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle step for step, with the same key and the same preference order, so
    // fromSavedStateHandle accepts its output.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("product", this.product as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("product", this.product as Serializable)
    } else {
      throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductFragmentArgs {
      // Without this class's loader the bundle could not rebuild Product when it unparcels the
      // value.
      bundle.setClassLoader(ProductFragmentArgs::class.java.classLoader)
      val __product : Product?
      if (bundle.containsKey("product")) {
        // This only allows the read; if the stored value is some other type, the cast below throws
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __product = bundle.get("product") as Product?
        } else {
          throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value passes containsKey but fails here, so a null value and a
        // missing key are reported differently.
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return ProductFragmentArgs(__product)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductFragmentArgs {
      // No class loader is set here, unlike fromBundle.
      val __product : Product?
      if (savedStateHandle.contains("product")) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          __product = savedStateHandle.get<Product?>("product")
        } else {
          throw UnsupportedOperationException(Product::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return ProductFragmentArgs(__product)
    }
  }
}
