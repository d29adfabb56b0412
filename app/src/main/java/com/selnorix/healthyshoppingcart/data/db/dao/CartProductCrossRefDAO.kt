/*
 * Join table that links carts to products. A cart id is a Long and a product id is a String.
 * Entries are added with REPLACE, so adding the same pair again does not create a duplicate.
 */
package com.selnorix.healthyshoppingcart.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef

@Dao
interface CartProductCrossRefDAO {

    /**
     * Checks one pair and is true only when that product is already in that cart.
     */
    @Query("SELECT EXISTS(SELECT * FROM cart_product_cross_refs WHERE cartId = :cartId AND productId = :productId)")
    fun exists(cartId: Long, productId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg cartProduct: CartProductCrossRef): Unit

    @Query("SELECT * FROM cart_product_cross_refs")
    fun findAll(): List<CartProductCrossRef>

    @Query("SELECT * FROM cart_product_cross_refs WHERE cartId = :cartId")
    fun findAllFromCart(cartId: Long): List<CartProductCrossRef>

    /**
     * Gives every cart link for a product, for example to see which carts hold it.
     */
    @Query("SELECT * FROM cart_product_cross_refs WHERE productId = :productId")
    fun findAllFromProduct(productId: String): List<CartProductCrossRef>

    @Delete
    fun delete(vararg cartProduct: CartProductCrossRef): Unit

    /**
     * Empties a cart but leaves its carts row in place.
     */
    @Query("DELETE FROM cart_product_cross_refs WHERE cartId = :cartId")
    fun deleteAllFromCartId(cartId: Long)
}
