/*
 * Declares suspend operations on the rows that link carts to products, keyed by a Long cart id and
 * a String product id.
 */
package com.selnorix.healthyshoppingcart.data.db.model

import com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef

/**
 *  Interface for an object that relates with CartProductCrossRef
 */
interface CartProductCrossRefDBRepository {

    suspend fun findAllFromProduct(productId: String): List<CartProductCrossRef>

    suspend fun insert(cartProductCrossRef: CartProductCrossRef)

    suspend fun deleteAllFromCartId(cartId: Long)

    suspend fun delete(cartProductCrossRef: CartProductCrossRef)

    /**
     * Reports whether the given cart and product are already linked.
     */
    suspend fun exists(cartId: Long, productId: String): Boolean

}
