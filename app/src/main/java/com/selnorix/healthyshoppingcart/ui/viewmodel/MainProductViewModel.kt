/*
 * Exposes the repository's product read, insert and delete-all as cold flows that report loading,
 * then success or error, through Resource. Each method only builds a flow, so nothing runs until a
 * collector starts it, and every new collection repeats the repository call. Product lists are
 * converted to and from the database model with the list converters. A nested factory lets
 * ViewModelProvider build this model around a given repository.
 */
package com.selnorix.healthyshoppingcart.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selnorix.healthyshoppingcart.data.db.model.MainProductDBRepository
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.toMainProductDBList
import com.selnorix.healthyshoppingcart.utils.toMainProductList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainProductViewModel(private val mainProductDBRepository: MainProductDBRepository) : ViewModel(){

    fun findAll(): Flow<Resource<List<Product>?>> {
        return flow {
            try {
                emit(Resource.loading(null))
                val list = mainProductDBRepository.findAll().toMainProductList()
                emit(Resource.success(list))
            }
            catch (e: Exception) {
                // A null exception message becomes an empty string, and no data is returned with
                // the error.
                emit(Resource.error(e.message ?: "", null))
            }
        }
    }

    fun insert(product: List<Product>): Flow<Resource<Boolean>> {
        return flow {
            try {
                emit(Resource.loading(null))
                // Success is emitted only if the insert returns without throwing.
                mainProductDBRepository.insert(product.toMainProductDBList())
                emit(Resource.success(true))
            }
            catch (e: Exception) {
                emit(Resource.error(e.message ?: "", null))
            }
        }
    }

    fun deleteAll(): Flow<Resource<Boolean>>  {
        return flow {
            try {
                emit(Resource.loading(null))
                mainProductDBRepository.deleteAll()
                emit(Resource.success(true))
            }
            catch (e: Exception) {
                emit(Resource.error(e.message ?: "", null))
            }
        }
    }


    class ModelFactory(private var mainProductDBRepository: MainProductDBRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a MainProductViewModel whatever class is requested, so callers must request
            // this type.
            return MainProductViewModel(mainProductDBRepository) as T
        }
    }

}
