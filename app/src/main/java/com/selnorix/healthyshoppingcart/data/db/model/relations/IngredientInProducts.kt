/*
 * Room query result pairing one ingredient with every product that lists it, joined through
 * ProductIngredientCrossRef on ingredientId and productId; this is the reverse of
 * ProductWithIngredients.
 */
package com.selnorix.healthyshoppingcart.data.db.model.relations

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.selnorix.healthyshoppingcart.data.db.model.IngredientDB
import com.selnorix.healthyshoppingcart.data.db.model.ProductDB

data class IngredientInProducts(
    @Embedded val ingredient: IngredientDB,
    @Relation(
        parentColumn = "ingredientId",
        entityColumn = "productId",
        associateBy = Junction(ProductIngredientCrossRef::class)
    )
    val products: List<ProductDB>
)
