/*
 * Room queries for the carts table, covering checks for existence, writes and reads of carts with
 * or without their linked products.
 */
package com.selnorix.healthyshoppingcart.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartWithProducts

@Dao
interface CartDAO {

    /**
     * SQLite gives 0 or 1 for EXISTS, which Room maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT * FROM carts WHERE id = :id)")
    fun exists(id: Long): Boolean

    @Query("SELECT EXISTS(SELECT * FROM carts WHERE name = :name)")
    fun existsByName(name: String): Boolean

    /**
     * With IGNORE, rows that conflict are skipped with no error, so an existing cart keeps its
     * data.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertUnique(vararg carts: CartDB)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg carts: CartDB)

    /**
     * REPLACE on update means that if the changed row clashes with a unique constraint, the other
     * conflicting row is deleted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg carts: CartDB)

    @Transaction
    @Query("SELECT * FROM carts")
    fun findAllCartWithProducts(): List<CartWithProducts>

    @Query("SELECT * FROM carts")
    fun findAll(): List<CartDB>

    @Transaction
    @Query("SELECT * FROM carts WHERE id = :cartId")
    fun findCartWithProducts(cartId: Long): CartWithProducts

    @Delete
    fun delete(vararg carts: CartDB): Unit
}
