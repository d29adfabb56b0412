/*
 * Room query result pairing a cart row with its products, which Room finds through
 * CartProductCrossRef by matching cartId on the cart and productId on each product.
 */
package com.selnorix.healthyshoppingcart.data.db.model.relations

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.data.db.model.ProductDB

data class CartWithProducts(
    @Embedded val cart: CartDB,
    @Relation(
        parentColumn = "cartId",
        entityColumn = "productId",
        associateBy = Junction(CartProductCrossRef::class)
    )
    val products: List<ProductDB>
)
