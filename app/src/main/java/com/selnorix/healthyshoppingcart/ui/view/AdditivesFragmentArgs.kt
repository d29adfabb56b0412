/*
 * Carries one required string argument, "additive", between a navigation destination and either a
 * Bundle or a SavedStateHandle. The to methods write the value under the key "additive". The from
 * methods read it back and throw IllegalArgumentException when the key is absent or holds null, so
 * a round trip yields an equal instance.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AdditivesFragmentArgs(
  val additive: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("additive", this.additive)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["additive"] = this.additive
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AdditivesFragmentArgs {
      // The class loader is set before any read so the bundle unparcels its contents with this
      // app's classes.
      bundle.setClassLoader(AdditivesFragmentArgs::class.java.classLoader)
      val __additive : String?
      if (bundle.containsKey("additive")) {
        __additive = bundle.getString("additive")
        if (__additive == null) {
          throw IllegalArgumentException("Argument \"additive\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"additive\" is missing and does not have an android:defaultValue")
      }
      return AdditivesFragmentArgs(__additive)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AdditivesFragmentArgs {
      val __additive : String?
      if (savedStateHandle.contains("additive")) {
        __additive = savedStateHandle["additive"]
        if (__additive == null) {
          throw IllegalArgumentException("Argument \"additive\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"additive\" is missing and does not have an android:defaultValue")
      }
      return AdditivesFragmentArgs(__additive)
    }
  }
}
