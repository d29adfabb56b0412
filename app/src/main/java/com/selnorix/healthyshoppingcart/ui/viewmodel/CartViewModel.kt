/*
 * Exposes the cart repository to the UI as cold flows of Resource. Each method emits loading, runs
 * one repository call, then emits success with the result, or true for writes. If anything in its
 * try block throws, it emits an error carrying the exception message instead. Nothing is cached in
 * the view model, so every collection repeats the repository call. ModelFactory passes the
 * repository to the constructor, because the constructor takes an argument.
 */
package com.selnorix.healthyshoppingcart.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.data.db.model.CartDBRepository
import com.selnorix.healthyshoppingcart.ui.model.CartWithProducts
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.toCartListWithProducts
import com.selnorix.healthyshoppingcart.utils.toCartWithProducts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The repository is the only state; the view model keeps no results between calls.
 */
class CartViewModel(private val cartDBRepository: CartDBRepository) : ViewModel() {

    /**
     * The flow is cold, so the repository is queried only when a collector starts, and again for
     * each new collection. Collectors see loading first, then either success or error.
     */
    fun findAllWithProducts(): Flow<Resource<List<CartWithProducts>?>> = flow {
        try {
            emit(Resource.loading(data = null))
            // The toCartListWithProducts mapping runs inside the try, so a failure while mapping
            // also ends in an error resource.
            val data = cartDBRepository.findAllWithProducts().toCartListWithProducts()
            emit(Resource.success(data = data))
        } catch (e: Exception) {
            // An exception without a message yields an error with an empty string, never null.
            emit(Resource.error(e.message ?: "", null))
        }
    }

    /**
     * Follows the same loading-then-result sequence as findAllWithProducts, for the cart with the
     * given id.
     */
    fun findWithProductsFromCart(cartId: Long): Flow<Resource<CartWithProducts?>> = flow {
        try {
            emit(Resource.loading(data = null))
            // The repository result is mapped with toCartWithProducts inside the try, so a mapping
            // failure becomes an error too.
            val data = cartDBRepository.findWithProducts(cartId).toCartWithProducts()
            emit(Resource.success(data = data))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "", null))
        }
    }

    /**
     * A write reports true on success; on failure the data is null and the message carries the
     * cause.
     */
    fun insert(cartDB: CartDB): Flow<Resource<Boolean?>> = flow {
        try {
            emit(Resource.loading(data = null))
            // Success with true is emitted only after insert returns without throwing.
            cartDBRepository.insert(cartDB)
            emit(Resource.success(data = true))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "", null))
        }
    }

    /**
     * Unlike insert, an existing cart is kept as it is; see CartDAO.insertUnique.
     */
    fun insertUnique(cartDB: CartDB): Flow<Resource<Boolean?>> = flow {
        try {
            emit(Resource.loading(data = null))
            cartDBRepository.insertUnique(cartDB)
            emit(Resource.success(data = true))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "", null))
        }
    }

    /**
     * Success means only that delete returned without throwing.
     */
    fun delete(cartDB: CartDB): Flow<Resource<Boolean?>> = flow {
        try {
            emit(Resource.loading(data = null))
            cartDBRepository.delete(cartDB)
            emit(Resource.success(data = true))
        } catch (e: Exception) {
            emit(Resource.error(e.message ?: "", null))
        }
    }

    /**
     * Holds the repository so that create can pass it to each new CartViewModel.
     */
    class ModelFactory(private var cartDBRepository: CartDBRepository) :
        ViewModelProvider.Factory {
        /**
         * This always builds a CartViewModel whatever modelClass is, so asking for another type
         * fails only where the caller uses the result.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast from CartViewModel to T cannot be checked at run time, hence the
            // suppression.
            @Suppress("UNCHECKED_CAST")
            return CartViewModel(cartDBRepository) as T
        }
    }
}
