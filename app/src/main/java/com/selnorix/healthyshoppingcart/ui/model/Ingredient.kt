/*
 * Parcelable ingredient entry that can nest sub-ingredients through its own ingredients list.
 */
package com.selnorix.healthyshoppingcart.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ingredient(
    val id: String,
    val text: String,
    val percentEstimate: Float? = 0.0F,
    val percentMin: Float? = 0.0F,
    val vegetarian: String? = null,
    val fromPalmOil: String? = null,
    val percentMax: Float? = 0.0F,
    val ingredients: List<Ingredient>? = null,
    val percent: Float? = 0.0F,
    val vegan: String? = null
) : Parcelable
