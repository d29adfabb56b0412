package com.selnorix.healthyshoppingcart.data.db.model

/**
 * Interface for an object that relates with MainProducts
 */
interface MainProductDBRepository {

    suspend fun findAll(): List<MainProductDB>

    /**
     * Takes a whole list so many products are stored in one call.
     */
    suspend fun insert(product: List<MainProductDB>)

    suspend fun delete(product: MainProductDB)

    suspend fun deleteAll()
}
