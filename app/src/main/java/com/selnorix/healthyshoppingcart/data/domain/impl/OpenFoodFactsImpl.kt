/*
 * Implements the repository by passing each call straight to the Open Food Facts API client and
 * returning just the products list or single product from the response wrapper, with no caching,
 * mapping or error handling of its own.
 */
package com.selnorix.healthyshoppingcart.data.domain.impl

import com.selnorix.healthyshoppingcart.data.api.openfoodfacts.OpenFoodFactsAPI
import com.selnorix.healthyshoppingcart.data.domain.OpenFoodFactsRepository
import com.selnorix.healthyshoppingcart.data.model.ProductRest

class OpenFoodFactsImpl(private val openFoodFactsAPI: OpenFoodFactsAPI) : OpenFoodFactsRepository {

    override suspend fun searchProductsByTerm(term: String): List<ProductRest> =
        openFoodFactsAPI.search(term).products

    override suspend fun searchProductByCode(code: String): ProductRest? =
        openFoodFactsAPI.getProduct(code).product

    override suspend fun searchProductsByAdditive(additive: String): List<ProductRest> =
        openFoodFactsAPI.getProductsByAdditive(additive).products

    override suspend fun searchProductsByAllergen(allergen: String): List<ProductRest> =
        openFoodFactsAPI.getProductsByAllergen(allergen).products

    /**
     * The nutrition score string is passed on unchanged, and no check on its value happens here.
     */
    override suspend fun searchProductsByNutritionScore(nutritionScore: String): List<ProductRest> =
        openFoodFactsAPI.getProductsByNutritionScore(nutritionScore).products
}
