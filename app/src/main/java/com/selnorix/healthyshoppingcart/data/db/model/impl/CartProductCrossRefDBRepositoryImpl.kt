/*
 * Implements the cart-product link repository by passing every call to the injected
 * CartProductCrossRefDAO and returning its results unchanged. It adds no state or logic of its
 * own.
 */
package com.selnorix.healthyshoppingcart.data.db.model.impl

import com.selnorix.healthyshoppingcart.data.db.dao.CartProductCrossRefDAO
import com.selnorix.healthyshoppingcart.data.db.model.CartProductCrossRefDBRepository
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef

class CartProductCrossRefDBRepositoryImpl(private val cartProductCrossRefDAO: CartProductCrossRefDAO): CartProductCrossRefDBRepository {

    /**
     * Looks links up by product id, the reverse direction of the cart-keyed calls below.
     */
    override suspend fun findAllFromProduct(productId: String): List<CartProductCrossRef> {
        return cartProductCrossRefDAO.findAllFromProduct(productId)
    }

    override suspend fun insert(cartProductCrossRef: CartProductCrossRef) {
        cartProductCrossRefDAO.insert(cartProductCrossRef)
    }

    /**
     * Bulk removal keyed only by cart id, done in one DAO call rather than one delete per link.
     */
    override suspend fun deleteAllFromCartId(cartId: Long) {
        cartProductCrossRefDAO.deleteAllFromCartId(cartId)
    }

    override suspend fun delete(cartProductCrossRef: CartProductCrossRef) {
        cartProductCrossRefDAO.delete(cartProductCrossRef)
    }

    /**
     * Lets callers check for a link before inserting, getting a Boolean instead of the row itself.
     */
    override suspend fun exists(cartId: Long, productId: String): Boolean {
        return cartProductCrossRefDAO.exists(cartId, productId)
    }
}
