/*
 * Models one ingredient entry as Gson parses it, mapping snake_case JSON keys onto Kotlin fields,
 * all of them nullable.
 */
package com.selnorix.healthyshoppingcart.data.model

import com.google.gson.annotations.SerializedName

data class IngredientRest(
        @SerializedName("id") val id: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("percent_estimate") val percentEstimate: Float?,
        @SerializedName("percent_min") val percentMin: Float?,
        @SerializedName("vegetarian") val vegetarian: String?,
        @SerializedName("from_palm_oil") val fromPalmOil: String?,
        @SerializedName("percent_max") val percentMax: Float?,
        @SerializedName("ingredients") val ingredients: List<IngredientRest>?,
        @SerializedName("percent") val percent: Float?,
        @SerializedName("vegan") val vegan: String?
)
