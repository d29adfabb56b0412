/*
 * Room query result pairing one product with its ingredients, joined through
 * ProductIngredientCrossRef on productId and ingredientId; this is the reverse of
 * IngredientInProducts.
 */
package com.selnorix.healthyshoppingcart.data.db.model.relations

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.selnorix.healthyshoppingcart.data.db.model.IngredientDB
import com.selnorix.healthyshoppingcart.data.db.model.ProductDB

data class ProductWithIngredients(
    @Embedded val product: ProductDB,
    @Relation(
        parentColumn = "productId",
        entityColumn = "ingredientId",
        associateBy = Junction(ProductIngredientCrossRef::class)
    )
    val ingredients: List<IngredientDB>
)
