/*
 * Moves the photo url and the title between a Bundle and a SavedStateHandle. The writers put both
 * strings under fixed keys. The factories read photoUrl first, then title, and throw
 * IllegalArgumentException at the first one that is missing or null.
 */
package com.selnorix.healthyshoppingcart.ui.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both arguments are required strings; the keys "photoUrl" and "title" must match the ones
 * ProductFragmentDirections writes.
 */
data class SeePhotoFragmentArgs(
  val photoUrl: String,
  val title: String
) : NavArgs {
  /**
   * Both keys are written on every call, so fromBundle on the result always succeeds.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("photoUrl", this.photoUrl)
    result.putString("title", this.title)
    return result
  }

  /**
   * Writes the same two keys as toBundle, so fromSavedStateHandle accepts the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("photoUrl", this.photoUrl)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SeePhotoFragmentArgs {
      // Set before any read so values in the bundle are unpacked with this app's class loader.
      bundle.setClassLoader(SeePhotoFragmentArgs::class.java.classLoader)
      // A missing key and a key holding null both throw IllegalArgumentException; there is no
      // default value.
      val __photoUrl : String?
      if (bundle.containsKey("photoUrl")) {
        __photoUrl = bundle.getString("photoUrl")
        if (__photoUrl == null) {
          throw IllegalArgumentException("Argument \"photoUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoUrl\" is missing and does not have an android:defaultValue")
      }
      // title is checked only after photoUrl passes. A bundle lacking both keys therefore reports
      // photoUrl as the missing argument.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Both values are smart-cast to String here, since every null path has thrown.
      return SeePhotoFragmentArgs(__photoUrl, __title)
    }

    /**
     * Uses the same order and checks as fromBundle, without a class loader, since SavedStateHandle
     * stores plain values.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeePhotoFragmentArgs {
      val __photoUrl : String?
      if (savedStateHandle.contains("photoUrl")) {
        __photoUrl = savedStateHandle.get<String?>("photoUrl")
        if (__photoUrl == null) {
          throw IllegalArgumentException("Argument \"photoUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoUrl\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, a handle with neither key fails on photoUrl, so title is never looked
      // at.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle.get<String?>("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Both values are known non-null here and are passed in constructor order: photoUrl, then
      // title.
      return SeePhotoFragmentArgs(__photoUrl, __title)
    }
  }
}
