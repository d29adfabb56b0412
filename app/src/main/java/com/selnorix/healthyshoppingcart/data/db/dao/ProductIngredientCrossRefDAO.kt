/*
 * Join table that links products to ingredients by their String ids. It can be searched from
 * either side, for the ingredients of a product or the products that use an ingredient.
 */
package com.selnorix.healthyshoppingcart.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnorix.healthyshoppingcart.data.db.model.relations.ProductIngredientCrossRef

@Dao
interface ProductIngredientCrossRefDAO {

    /**
     * REPLACE means saving the same product and ingredient pair again leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg productIngredient: ProductIngredientCrossRef)

    @Query("SELECT * FROM product_ingredient_cross_refs")
    fun findAll(): List<ProductIngredientCrossRef>

    @Query("SELECT * FROM product_ingredient_cross_refs WHERE productId = :productId")
    fun findAllFromProduct(productId: String): List<ProductIngredientCrossRef>

    /**
     * Use this to find every product that uses an ingredient, for example before deleting that
     * ingredient.
     */
    @Query("SELECT * FROM product_ingredient_cross_refs WHERE ingredientId = :ingredientId")
    fun findAllFromIngredient(ingredientId: String): List<ProductIngredientCrossRef>

    @Delete
    fun delete(vararg productIngredient: ProductIngredientCrossRef): Unit
}
