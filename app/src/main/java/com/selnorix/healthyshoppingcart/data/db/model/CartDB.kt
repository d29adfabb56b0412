/*
 * Room row of the cart table; leaving cartId at 0 lets Room generate the key.
 */
package com.selnorix.healthyshoppingcart.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cart")
data class CartDB(@PrimaryKey(autoGenerate = true) val cartId: Long = 0,
                  val name: String,
                  val owner: String
)
