/*
 * Wraps the single required argument of the nutrition score screen, an integer drawable resource
 * id. The writers and readers share one key, so a value of 7 written by toBundle comes back as 7
 * from fromBundle, and the same holds for toSavedStateHandle and fromSavedStateHandle. Both
 * readers throw IllegalArgumentException when the key is absent, since no default exists.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WhatIsNutritionScoreFragmentArgs(
  val nutritionScoreImageRes: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("nutritionScoreImageRes", this.nutritionScoreImageRes)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("nutritionScoreImageRes", this.nutritionScoreImageRes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WhatIsNutritionScoreFragmentArgs {
      bundle.classLoader = WhatIsNutritionScoreFragmentArgs::class.java.classLoader
      val __nutritionScoreImageRes : Int
      if (bundle.containsKey("nutritionScoreImageRes")) {
        // The key is present, so a stored int is returned unchanged, while a value of another type
        // under this key yields 0.
        __nutritionScoreImageRes = bundle.getInt("nutritionScoreImageRes")
      } else {
        throw IllegalArgumentException("Required argument \"nutritionScoreImageRes\" is missing and does not have an android:defaultValue")
      }
      return WhatIsNutritionScoreFragmentArgs(__nutritionScoreImageRes)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhatIsNutritionScoreFragmentArgs {
      val __nutritionScoreImageRes : Int?
      if (savedStateHandle.contains("nutritionScoreImageRes")) {
        __nutritionScoreImageRes = savedStateHandle["nutritionScoreImageRes"]
        // Refuses a key mapped to null, since the argument is a non-null Int.
        if (__nutritionScoreImageRes == null) {
          throw IllegalArgumentException("Argument \"nutritionScoreImageRes\" of type reference does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nutritionScoreImageRes\" is missing and does not have an android:defaultValue")
      }
      return WhatIsNutritionScoreFragmentArgs(__nutritionScoreImageRes)
    }
  }
}
