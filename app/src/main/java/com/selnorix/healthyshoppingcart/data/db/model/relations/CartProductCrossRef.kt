/*
 * Room join table linking carts and products; its composite key stores each pair once.
 */
package com.selnorix.healthyshoppingcart.data.db.model.relations

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["cartId", "productId"])
data class CartProductCrossRef(
    val cartId: Long,
    @ColumnInfo(index = true)
    val productId: String
)
