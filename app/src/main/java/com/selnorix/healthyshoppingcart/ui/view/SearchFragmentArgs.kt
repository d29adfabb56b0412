/*
 * Moves the search term between its Bundle and SavedStateHandle forms. toBundle and
 * toSavedStateHandle write it under the key "term", and the two companion factories read it back
 * from that key. The factories throw instead of building an args object when the term is absent or
 * null.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Carries the one required "term" string, written by MainFragmentDirections; every method below
 * uses this same key.
 */
data class SearchFragmentArgs(
  val term: String
) : NavArgs {
  /**
   * A round trip through fromBundle(toBundle()) gives an equal object, because data class equality
   * compares only term.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("term", this.term)
    return result
  }

  /**
   * The value is stored as a plain String, so fromSavedStateHandle reads it back without any class
   * loader.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("term", this.term)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // Set before any read so values in the bundle are unpacked with this app's class loader.
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      // A missing key and a key holding null both throw IllegalArgumentException; there is no
      // default value.
      val __term : String?
      if (bundle.containsKey("term")) {
        __term = bundle.getString("term")
        if (__term == null) {
          throw IllegalArgumentException("Argument \"term\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"term\" is missing and does not have an android:defaultValue")
      }
      // Every null path has thrown by here, so __term is smart-cast to String.
      return SearchFragmentArgs(__term)
    }

    /**
     * Applies the same two checks as fromBundle but sets no class loader, since SavedStateHandle
     * holds values in a map.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      val __term : String?
      if (savedStateHandle.contains("term")) {
        __term = savedStateHandle.get<String?>("term")
        if (__term == null) {
          throw IllegalArgumentException("Argument \"term\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"term\" is missing and does not have an android:defaultValue")
      }
      return SearchFragmentArgs(__term)
    }
  }
}
