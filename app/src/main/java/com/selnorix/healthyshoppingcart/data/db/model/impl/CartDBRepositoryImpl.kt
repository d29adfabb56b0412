/*
 * Implements the cart repository by handing each call straight to the injected CartDAO and
 * returning its results unchanged. The class holds no state of its own, so any ordering or
 * transaction rules come from the DAO.
 */
package com.selnorix.healthyshoppingcart.data.db.model.impl

import com.selnorix.healthyshoppingcart.data.db.dao.CartDAO
import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.data.db.model.CartDBRepository
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartWithProducts

/**
 * cartDAO is the only dependency, and the caller supplies it.
 */
class CartDBRepositoryImpl(private val cartDAO: CartDAO): CartDBRepository {

    override suspend fun findAll(): List<CartDB> {
        return cartDAO.findAll()
    }

    override suspend fun findAllWithProducts(): List<CartWithProducts> {
        return cartDAO.findAllCartWithProducts()
    }

    override suspend fun findWithProducts(cartId: Long): CartWithProducts {
        return cartDAO.findCartWithProducts(cartId)
    }

    /**
     * Delegates to the DAO's own insertUnique, which is a different call from insert.
     */
    override suspend fun insertUnique(cartDB: CartDB) {
        cartDAO.insertUnique(cartDB)
    }

    override suspend fun insert(cartDB: CartDB) {
        cartDAO.insert(cartDB)
    }

    override suspend fun delete(cartDB: CartDB) {
        cartDAO.delete(cartDB)
    }

}
