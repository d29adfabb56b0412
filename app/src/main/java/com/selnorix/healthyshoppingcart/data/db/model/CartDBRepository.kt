/*
 * Declares suspend operations for listing carts, loading them with their products one at a time or
 * all together, and inserting or deleting them.
 */
package com.selnorix.healthyshoppingcart.data.db.model

import com.selnorix.healthyshoppingcart.data.db.model.relations.CartWithProducts

/**
 * Interface for an object that relates with CartDB
 */
interface CartDBRepository {

    suspend fun findAll(): List<CartDB>

    suspend fun findAllWithProducts(): List<CartWithProducts>

    suspend fun findWithProducts(cartId: Long): CartWithProducts

    /**
     * Separate entry point from insert; the implementation decides what makes an insert unique.
     */
    suspend fun insertUnique(cartDB: CartDB)

    suspend fun insert(cartDB: CartDB)

    suspend fun delete(cartDB: CartDB)

}
