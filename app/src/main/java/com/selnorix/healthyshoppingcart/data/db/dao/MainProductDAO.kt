/*
 * Keeps the mainProducts table, which is written in batches and read or cleared as a whole.
 */
package com.selnorix.healthyshoppingcart.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnorix.healthyshoppingcart.data.db.model.MainProductDB

@Dao
interface MainProductDAO {

    @Query("SELECT * FROM mainProducts")
    fun findAll(): List<MainProductDB>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg products: MainProductDB): Unit

    @Delete
    fun delete(vararg product: MainProductDB): Unit

    /**
     * Deletes every row in one statement, without loading the entities first.
     */
    @Query("DELETE FROM mainProducts")
    fun deleteAll()
}
