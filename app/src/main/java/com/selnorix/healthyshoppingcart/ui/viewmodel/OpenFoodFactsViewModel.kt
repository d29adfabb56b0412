/*
 * Turns Open Food Facts repository lookups into cold flows of Resource states for the UI. Each
 * search method builds a flow that emits a loading state, calls the matching repository method,
 * maps the result to Product models and emits success, or emits an error carrying the exception
 * message. Nothing runs until a collector subscribes, and every new collection repeats the
 * request. ModelFactory hands the repository to the view model when the framework creates it.
 */
package com.selnorix.healthyshoppingcart.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selnorix.healthyshoppingcart.data.domain.OpenFoodFactsRepository
import com.selnorix.healthyshoppingcart.ui.model.NutritionScore
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.toProduct
import com.selnorix.healthyshoppingcart.utils.toProductList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OpenFoodFactsViewModel(
    private val openFoodFactsRepository: OpenFoodFactsRepository
) : ViewModel() {

    /**
     * Retrieves a list of [Product]s from [term], query of products by search terms on Open Food Facts database
     */
    fun searchProductsByTerm(term: String): Flow<Resource<List<Product>>> = flow {
        try {
            // Loading is emitted before the repository call, so the collector can show progress
            // while the request is pending; it carries no data.
            emit(Resource.loading(data = null))
            val productList = openFoodFactsRepository.searchProductsByTerm(term).toProductList()
            emit(Resource.success(data = productList))
        } catch (exception: Exception) {
            // A null exception message becomes an empty string, so the error state always has a
            // non-null message.
            emit(Resource.error(data = null, message = exception.message ?: ""))
        }
    }

    /**
     * Search for a [Product] by [code], returns a product by its barcode on the Open Food Facts Database
     */
    fun searchProductByCode(code: String): Flow<Resource<Product?>> = flow {
        try {
            emit(Resource.loading(data = null))
            // A null result from the repository, such as a barcode with no match, is emitted as
            // success with null data rather than as an error.
            val product = openFoodFactsRepository.searchProductByCode(code)?.toProduct()
            emit(Resource.success(data = product))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: ""))
        }
    }

    /**
     * Search for Products by [additive]
     */
    fun searchProductsByAdditive(additive: String): Flow<Resource<List<Product>>> = flow {
        try {
            emit(Resource.loading(data = null))
            val productList = openFoodFactsRepository.searchProductsByAdditive(additive).toProductList()
            emit(Resource.success(data = productList))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: ""))
        }
    }

    /**
     * Search for Products by [allergen]
     */
    fun searchProductsByAllergen(allergen: String): Flow<Resource<List<Product>>> = flow {
        try {
            emit(Resource.loading(data = null))
            val productList = openFoodFactsRepository.searchProductsByAllergen(allergen).toProductList()
            emit(Resource.success(data = productList))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: ""))
        }
    }

    /**
     * Search for Products by [nutritionScore]; emits an error if the score has no code
     */
    fun searchProductsByNutritionScore(nutritionScore: NutritionScore): Flow<Resource<List<Product>>> = flow {
        try {
            // When the score has no code, no loading state is emitted and the flow emits only the
            // error from the run branch.
            nutritionScore.code?.let { code ->
                emit(Resource.loading(data = null))
                val productList = openFoodFactsRepository.searchProductsByNutritionScore(code).toProductList()
                emit(Resource.success(data = productList))
            } ?: run {
                emit(Resource.error(data = null, message = "Nutrition score $nutritionScore is not supported"))
            }
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: ""))
        }
    }

    class ModelFactory(
        private val openFoodFactsRepository: OpenFoodFactsRepository
    ): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: this view model is returned whatever modelClass is requested,
            // so the factory fits only requests for OpenFoodFactsViewModel.
            return OpenFoodFactsViewModel(openFoodFactsRepository) as T
        }
    }
}
