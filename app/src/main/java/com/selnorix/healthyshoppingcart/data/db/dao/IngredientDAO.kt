/*
 * Room access to the ingredients table. It writes single rows or batches, and reads ingredients
 * alone or with the products that contain them.
 */
package com.selnorix.healthyshoppingcart.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.selnorix.healthyshoppingcart.data.db.model.IngredientDB
import com.selnorix.healthyshoppingcart.data.db.model.relations.IngredientInProducts

@Dao
interface IngredientDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg ingredients: IngredientDB): Unit

    /**
     * REPLACE deletes any other row that clashes with a unique constraint during the update.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(ingredient: IngredientDB): Unit

    @Query("SELECT * FROM ingredients")
    fun findAll(): List<IngredientDB>

    /**
     * The linked products come from extra queries, and the transaction keeps all of them
     * consistent.
     */
    @Transaction
    @Query("SELECT * FROM ingredients")
    fun findIngredientWithProducts(): List<IngredientInProducts>

    @Delete
    fun delete(ingredient: IngredientDB): Unit
}
