package com.selnorix.healthyshoppingcart.data.domain

import com.selnorix.healthyshoppingcart.data.model.ProductRest

interface OpenFoodFactsRepository {

    suspend fun searchProductsByTerm(term: String): List<ProductRest>

    /**
     * Unlike the searches, this returns a single product rather than a list, or null when the
     * code is unknown.
     */
    suspend fun searchProductByCode(code: String): ProductRest?

    suspend fun searchProductsByAdditive(additive: String): List<ProductRest>

    suspend fun searchProductsByAllergen(allergen: String): List<ProductRest>

    suspend fun searchProductsByNutritionScore(nutritionScore: String): List<ProductRest>
}
