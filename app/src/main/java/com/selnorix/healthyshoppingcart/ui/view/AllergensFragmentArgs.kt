/*
 * Carries one required allergen string to a navigation destination under the key "allergen",
 * converting it to and from a Bundle or a SavedStateHandle. Each writer has a matching reader in
 * the companion, so a value written by one reads back unchanged through its partner.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllergensFragmentArgs(
  val allergen: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("allergen", this.allergen)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("allergen", this.allergen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AllergensFragmentArgs {
      // Sets the bundle's class loader to this class's own loader before any value is read out of
      // it.
      bundle.setClassLoader(AllergensFragmentArgs::class.java.classLoader)
      val __allergen : String?
      if (bundle.containsKey("allergen")) {
        __allergen = bundle.getString("allergen")
        // A key that is present but holds null is rejected just like a missing key, so the
        // constructor always receives a non-null string.
        if (__allergen == null) {
          throw IllegalArgumentException("Argument \"allergen\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allergen\" is missing and does not have an android:defaultValue")
      }
      return AllergensFragmentArgs(__allergen)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllergensFragmentArgs {
      val __allergen : String?
      if (savedStateHandle.contains("allergen")) {
        __allergen = savedStateHandle.get<String?>("allergen")
        if (__allergen == null) {
          throw IllegalArgumentException("Argument \"allergen\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allergen\" is missing and does not have an android:defaultValue")
      }
      return AllergensFragmentArgs(__allergen)
    }
  }
}
