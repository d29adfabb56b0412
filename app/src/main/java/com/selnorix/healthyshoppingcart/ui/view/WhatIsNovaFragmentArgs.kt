/*
 * Carries one required integer argument, a drawable resource id, between navigation destinations.
 * The writers and readers share one key, so toBundle pairs with fromBundle and toSavedStateHandle
 * with fromSavedStateHandle. Both readers throw IllegalArgumentException when the key is absent
 * instead of falling back to a default.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WhatIsNovaFragmentArgs(
  val novaGroupImageRes: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("novaGroupImageRes", this.novaGroupImageRes)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("novaGroupImageRes", this.novaGroupImageRes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WhatIsNovaFragmentArgs {
      // Set before reading so the bundle unparcels its contents with this app's class loader.
      bundle.classLoader = WhatIsNovaFragmentArgs::class.java.classLoader
      val __novaGroupImageRes : Int
      if (bundle.containsKey("novaGroupImageRes")) {
        // The key exists here, so a stored int comes back as is, while a value of another type
        // under this key yields 0.
        __novaGroupImageRes = bundle.getInt("novaGroupImageRes")
      } else {
        throw IllegalArgumentException("Required argument \"novaGroupImageRes\" is missing and does not have an android:defaultValue")
      }
      return WhatIsNovaFragmentArgs(__novaGroupImageRes)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhatIsNovaFragmentArgs {
      val __novaGroupImageRes : Int?
      if (savedStateHandle.contains("novaGroupImageRes")) {
        __novaGroupImageRes = savedStateHandle["novaGroupImageRes"]
        // The handle can map the key to null, which is refused because the id is a non-null Int.
        if (__novaGroupImageRes == null) {
          throw IllegalArgumentException("Argument \"novaGroupImageRes\" of type reference does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"novaGroupImageRes\" is missing and does not have an android:defaultValue")
      }
      return WhatIsNovaFragmentArgs(__novaGroupImageRes)
    }
  }
}
