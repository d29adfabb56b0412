/*
 * Holds one product's stored details as an immutable Kotlin data class, so equals, hashCode, copy
 * and the component functions cover every primary-constructor property. Plain text and number
 * fields sit beside nested nutriments and list-valued tags. A secondary constructor builds the
 * same object from the non-list inputs alone and leaves every list property null.
 */
package com.selnorix.healthyshoppingcart.data.db.model

/**
 * Most optional properties default to null, but a few numeric ones do not: novaGroups and
 * nutritionScoreScore default to 0, and ingredientsFromOrThatMayBeFromPalmOilN and productQuantity
 * default to -1f. So a stored 0 or -1f can mean the caller passed nothing, unless null was passed
 * on purpose.
 */
data class ProductDB(
    val productId: String,

    val name: String,

    val imageUrl: String,

    val ingredientTags: List<String>? = null,

    val nutriments: NutrimentsDB? = null,

    val brands: String? = null,

    val ingredientsText: String? = null,

    val imageFrontUrl: String? = null,

    val stores: String? = null,

    val storesTags: List<String>? = null,

    val ecoScoreGrade: String? = null,

    val ecoScoreScore: Int? = null,

    val novaGroups: Int? = 0,

    val nutritionScoreGrade: String? = null,

    val nutritionScoreScore: Int? = 0,

    val ingredientsFromOrThatMayBeFromPalmOilN: Float? = -1f,

    val productQuantity: Float? = -1f,

    val ingredients: List<IngredientDB>? = null,

    val ingredientsHierarchy: List<String>? = null,

    val imageIngredientsUrl: String? = null,

    val nutritionScoreBeverage: String? = null,

    val categories: String? = null,

    val lang: String? = null,

    val additivesTags: List<String>? = null,

    val allergensTags: List<String>? = null,

    val imageNutritionUrl: String? = null,

    val tracesTags: List<String>? = null,

    val keywords: List<String>? = null,

    val url: String? = null,

    val quantity: String? = null,

    val labels: String? = null
) {
    /**
     * Has no list-typed parameters and passes null for all eight list properties, ingredientTags
     * through keywords. Its ecoScoreScore default is 0, while the primary constructor's is null.
     * So when this constructor runs without an ecoScoreScore argument, the property ends up 0
     * rather than null.
     */
    constructor(
        productId: String,
        name: String,
        imageUrl: String,
        nutriments: NutrimentsDB? = null,
        brands: String? = null,
        ingredientsText: String? = null,
        imageFrontUrl: String? = null,
        stores: String? = null,
        ecoScoreGrade: String? = null,
        ecoScoreScore: Int? = 0,
        novaGroups: Int? = 0,
        nutritionScoreGrade: String? = null,
        nutritionScoreScore: Int? = 0,
        ingredientsFromOrThatMayBeFromPalmOilN: Float? = -1f,
        productQuantity: Float? = -1f,
        imageIngredientsUrl: String? = null,
        nutritionScoreBeverage: String? = null,
        categories: String? = null,
        lang: String? = null,
        imageNutritionUrl: String? = null,
        url: String? = null,
        quantity: String? = null,
        labels: String? = null
    ) : this(
        productId,
        name,
        imageUrl,
        ingredientTags = null,
        nutriments = nutriments,
        brands = brands,
        ingredientsText = ingredientsText,
        imageFrontUrl = imageFrontUrl,
        stores = stores,
        storesTags = null,
        ecoScoreGrade = ecoScoreGrade,
        ecoScoreScore = ecoScoreScore,
        novaGroups = novaGroups,
        nutritionScoreGrade = nutritionScoreGrade,
        nutritionScoreScore = nutritionScoreScore,
        ingredientsFromOrThatMayBeFromPalmOilN = ingredientsFromOrThatMayBeFromPalmOilN,
        productQuantity = productQuantity,
        ingredients = null,
        ingredientsHierarchy = null,
        imageIngredientsUrl = imageIngredientsUrl,
        nutritionScoreBeverage = nutritionScoreBeverage,
        categories = categories,
        lang = lang,
        additivesTags = null,
        allergensTags = null,
        imageNutritionUrl = imageNutritionUrl,
        tracesTags = null,
        keywords = null,
        url = url,
        quantity = quantity,
        labels = labels
    )
}
