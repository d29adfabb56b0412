/*
 * Implements the product repository over ProductDAO, forwarding each call and returning its
 * results unchanged.
 */
package com.selnorix.healthyshoppingcart.data.db.model.impl

import com.selnorix.healthyshoppingcart.data.db.dao.ProductDAO
import com.selnorix.healthyshoppingcart.data.db.model.ProductDB
import com.selnorix.healthyshoppingcart.data.db.model.ProductDBRepository

class ProductDBRepositoryImpl(private val productDAO: ProductDAO): ProductDBRepository {

    override suspend fun findAll(): List<ProductDB> {
        return productDAO.findAll()
    }

    /**
     * Passes the whole id list to the DAO, so all matching products come back from one DAO call.
     */
    override suspend fun find(productIds: List<String>): List<ProductDB> {
        return productDAO.find(productIds)
    }

    override suspend fun insert(product: ProductDB) {
        productDAO.insert(product)
    }

    override suspend fun delete(product: ProductDB) {
        productDAO.delete(product)
    }
}
