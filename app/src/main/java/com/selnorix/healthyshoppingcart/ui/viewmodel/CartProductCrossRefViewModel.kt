/*
 * Exposes cart-to-product link operations to the UI as cold flows, each wrapping one repository
 * call in a try block. Every flow first emits a loading state, then a success with the result, or
 * an error carrying the exception message if the call throws. Nothing touches the database until a
 * flow is collected, and each new collection repeats the call. The nested factory builds the view
 * model around the repository it is given.
 */
package com.selnorix.healthyshoppingcart.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selnorix.healthyshoppingcart.data.db.model.CartProductCrossRefDBRepository
import com.selnorix.healthyshoppingcart.utils.Resource
import com.selnorix.healthyshoppingcart.utils.toCartProductCrossRefList
import com.selnorix.healthyshoppingcart.utils.toCartProductCrossRef

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CartProductCrossRefViewModel(
    private val cartProductCrossRefDBRepository: CartProductCrossRefDBRepository
) : ViewModel() {

    /**
     * Converts the repository's rows for this product into the UI list type before wrapping them
     * in a success.
     */
    fun findAllFromProduct(productId: String): Flow<Resource<List<CartProductCrossRef>>> =
        flow {
            try {
                emit(Resource.loading(null))

                val response =
                    cartProductCrossRefDBRepository
                        .findAllFromProduct(productId)
                        .toCartProductCrossRefList()

                emit(Resource.success(response))
            } catch (ex: Exception) {
                // An exception without a message produces an error with empty text, and no data in
                // any case.
                emit(Resource.error(ex.message ?: "", null))
            }
        }

    fun deleteAllFromCartId(cartId: Long): Flow<Resource<Boolean>> =
        flow {
            try {
                emit(Resource.loading(null))

                // Success always carries true once the call returns without throwing; it does not
                // report how many links were removed.
                cartProductCrossRefDBRepository.deleteAllFromCartId(cartId)
                emit(Resource.success(true))
            } catch (ex: Exception) {
                emit(Resource.error(ex.message ?: "", null))
            }
        }

    fun insert(cartProductCrossRef: CartProductCrossRef): Flow<Resource<Boolean>> =
        flow {
            try {
                emit(Resource.loading(null))

                // The UI model is converted to the repository's form before insertion; a failure
                // in that conversion also lands in the error branch.
                cartProductCrossRefDBRepository
                    .insert(cartProductCrossRef.toCartProductCrossRef())

                emit(Resource.success(true))
            } catch (ex: Exception) {
                emit(Resource.error(ex.message ?: "", null))
            }
        }

    fun delete(cartProductCrossRef: CartProductCrossRef): Flow<Resource<Boolean>> =
        flow {
            try {
                emit(Resource.loading(null))

                cartProductCrossRefDBRepository
                    .delete(cartProductCrossRef.toCartProductCrossRef())

                emit(Resource.success(true))
            } catch (ex: Exception) {
                emit(Resource.error(ex.message ?: "", null))
            }
        }

    fun exists(cartId: Long, productId: String): Flow<Resource<Boolean>> =
        flow {
            try {
                emit(Resource.loading(null))

                // The repository's answer is passed through unchanged as the success value.
                val response =
                    cartProductCrossRefDBRepository.exists(cartId, productId)

                emit(Resource.success(response))
            } catch (ex: Exception) {
                emit(Resource.error(ex.message ?: "", null))
            }
        }

    class ModelFactory(
        private var cartProductCrossRefDBRepository: CartProductCrossRefDBRepository
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns this view model regardless of which class is requested.
            return CartProductCrossRefViewModel(cartProductCrossRefDBRepository) as T
        }
    }
}
