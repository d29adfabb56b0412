/*
 * Implements the main-product repository over MainProductDAO, forwarding each call unchanged.
 */
package com.selnorix.healthyshoppingcart.data.db.model.impl

import com.selnorix.healthyshoppingcart.data.db.dao.MainProductDAO
import com.selnorix.healthyshoppingcart.data.db.model.MainProductDB
import com.selnorix.healthyshoppingcart.data.db.model.MainProductDBRepository

class MainProductDBRepositoryImpl(private val mainProductDAO: MainProductDAO): MainProductDBRepository {

    override suspend fun findAll(): List<MainProductDB> {
        return mainProductDAO.findAll()
    }

    /**
     * The list is copied into an array and spread, so the whole batch reaches the DAO's vararg
     * insert in one call; an empty list passes zero items.
     */
    override suspend fun insert(product: List<MainProductDB>) {
        mainProductDAO.insert(*product.toTypedArray())
    }

    override suspend fun delete(product: MainProductDB) {
        mainProductDAO.delete(product)
    }

    override suspend fun deleteAll() {
        mainProductDAO.deleteAll()
    }
}
