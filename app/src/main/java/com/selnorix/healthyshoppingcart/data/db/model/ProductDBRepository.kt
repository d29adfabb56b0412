package com.selnorix.healthyshoppingcart.data.db.model

/**
 * Interface for an object that relates with ProductDB
 */
interface ProductDBRepository {

    suspend fun findAll(): List<ProductDB>

    /**
     * Fetches only the products whose ids are given, in one call.
     */
    suspend fun find(productIds: List<String>): List<ProductDB>

    suspend fun insert(product: ProductDB)

    suspend fun delete(product: ProductDB)
}
