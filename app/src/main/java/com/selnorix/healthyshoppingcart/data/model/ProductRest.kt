/*
 * Describes one product record as read from JSON by Gson, with each property tied to a JSON key
 * through @SerializedName rather than through its Kotlin name. Every property is nullable, so a
 * key missing from the JSON leaves that property null. Nested data is held as NutrimentsRest and a
 * list of IngredientRest.
 */
package com.selnorix.healthyshoppingcart.data.model

import com.google.gson.annotations.SerializedName

/**
 * Several facts appear in two forms, such as stores and storesTags, or productQuantity and the
 * quantity text, and nothing here keeps them in step. novaGroups is filled from either
 * "nova_group" or "nova_groups". If both keys are present, Gson keeps the value it reads last.
 * Being a data class, equality and hashCode compare all of the properties, including the lists.
 */
data class ProductRest(
    @SerializedName("id")
    val id: String?,

    @SerializedName("product_name")
    val name: String?,

    @SerializedName("ingredients_tags")
    val ingredientTags: List<String>?,

    @SerializedName("nutriments")
    val nutriments: NutrimentsRest?,

    @SerializedName("brands")
    val brands: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("ingredients_text")
    val ingredientsText: String?,

    @SerializedName("image_front_thumb_url")
    val imageFrontThumbUrl: String?,

    @SerializedName("image_thumb_url")
    val imageThumbUrl: String?,

    @SerializedName("image_front_url")
    val imageFrontUrl: String?,

    @SerializedName("image_nutrition_thumb_url")
    val imageNutritionThumbUrl: String?,

    @SerializedName("image_ingredients_url")
    val imageIngredientsUrl: String?,

    @SerializedName("image_nutrition_url")
    val imageNutritionUrl: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("stores")
    val stores: String?,

    @SerializedName("stores_tags")
    val storesTags: List<String>?,

    @SerializedName("ecoscore_grade")
    val ecoScoreGrade: String?,

    @SerializedName("ecoscore_score")
    val ecoScoreScore: Int?,

    @SerializedName(value = "nova_group", alternate = ["nova_groups"])
    val novaGroups: Int?,

    @SerializedName("nutriscore_grade")
    val nutritionScoreGrade: String?,

    @SerializedName("nutriscore_score")
    val nutritionScoreScore: Int?,

    @SerializedName("ingredients_from_or_that_may_be_from_palm_oil_n")
    val ingredientsFromOrThatMayBeFromPalmOilN: Float?,

    @SerializedName("product_quantity")
    val productQuantity: Float?,

    @SerializedName("quantity")
    val quantity: String?,

    @SerializedName("ingredients")
    val ingredients: List<IngredientRest>?,

    @SerializedName("ingredients_hierarchy")
    val ingredientsHierarchy: List<String>?,

    @SerializedName("nutrition_score_beverage")
    val nutritionScoreBeverage: String?,

    @SerializedName("categories")
    val categories: String?,

    @SerializedName("lang")
    val lang: String?,

    @SerializedName("additives_tags")
    val additivesTags: List<String>?,

    @SerializedName("allergens_tags")
    val allergensTags: List<String>?,

    @SerializedName("traces_tags")
    val tracesTags: List<String>?,

    @SerializedName("_keywords")
    val keywords: List<String>?,

    @SerializedName("labels")
    val labels: String?
)
