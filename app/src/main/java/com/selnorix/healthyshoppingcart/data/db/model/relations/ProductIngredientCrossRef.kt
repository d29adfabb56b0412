/*
 * Room join table linking products and ingredients; each pair is stored once, and both columns are
 * indexed.
 */
package com.selnorix.healthyshoppingcart.data.db.model.relations

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["productId", "ingredientId"])
data class ProductIngredientCrossRef(
    @ColumnInfo(index = true)
    val productId: String,
    @ColumnInfo(index = true)
    val ingredientId: String
)
