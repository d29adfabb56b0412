/*
 * Exposes product reads and writes on a ProductDBRepository as cold flows of Resource states for
 * the UI. Once collected, each flow emits loading, runs one repository call, then emits success
 * with the result or error with the exception's message. Nothing runs until a collector
 * subscribes, and each collection repeats the call. ModelFactory passes the repository to the
 * constructor.
 */
package com.selnorix.healthyshoppingcart.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selnorix.healthyshoppingcart.data.db.model.ProductDBRepository
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.toProductList
import com.selnorix.healthyshoppingcart.utils.toProductDB

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductViewModel(private val productDBRepository: ProductDBRepository) : ViewModel() {
    fun findAll(): Flow<Resource<List<Product>>> = flow {
        try {
            emit(Resource.loading(data = null))
            // Repository rows are mapped to UI Products before wrapping, so a failure in either
            // the query or the mapping lands in the catch.
            val data = productDBRepository.findAll().toProductList()
            emit(Resource.success(data = data))
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = e.message ?: ""))
        }
    }

    fun find(ids: List<String>): Flow<Resource<List<Product>>> = flow {
        try {
            emit(Resource.loading(data = null))
            val data = productDBRepository.find(ids).toProductList()
            emit(Resource.success(data = data))
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = e.message ?: ""))
        }
    }

    fun insert(product: Product): Flow<Resource<Boolean>> = flow {
        try {
            emit(Resource.loading(data = null))
            // The Product is converted to its database form first; success carries only true, not
            // the stored row.
            productDBRepository.insert(product.toProductDB())
            emit(Resource.success(data = true))
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = e.message ?: ""))
        }
    }

    fun delete(product: Product): Flow<Resource<Boolean>> = flow {
        try {
            emit(Resource.loading(data = null))
            productDBRepository.delete(product.toProductDB())
            emit(Resource.success(data = true))
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = e.message ?: ""))
        }
    }

    class ModelFactory(private var productDBRepository: ProductDBRepository) :
        ViewModelProvider.Factory {
        /**
         * Returns a ProductViewModel whatever modelClass is, so the unchecked cast holds only when
         * that class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ProductViewModel(productDBRepository) as T
        }
    }
}
