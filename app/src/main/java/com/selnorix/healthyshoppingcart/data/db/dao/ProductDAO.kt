/*
 * Room access to the products table. It can look up products by a list of ids and can load each
 * product with its ingredients through the join table.
 */
package com.selnorix.healthyshoppingcart.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.selnorix.healthyshoppingcart.data.db.model.ProductDB
import com.selnorix.healthyshoppingcart.data.db.model.relations.ProductWithIngredients

@Dao
interface ProductDAO {

    /**
     * REPLACE overwrites a product that has the same key, so saving a product fetched again
     * refreshes its stored data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg products: ProductDB): Unit

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg products: ProductDB): Unit

    @Query("SELECT * FROM products")
    fun findAll(): List<ProductDB>

    /**
     * Returns only the ids that exist, so the result may be shorter than the list given, and an
     * empty list returns nothing.
     */
    @Query("SELECT * FROM products WHERE id IN (:productIds)")
    fun find(productIds: List<String>): List<ProductDB>

    /**
     * The transaction keeps each product's ingredient list consistent with the product rows read.
     */
    @Transaction
    @Query("SELECT * FROM products")
    fun findAllProductWithIngredients(): List<ProductWithIngredients>

    @Delete
    fun delete(vararg product: ProductDB): Unit
}
