/*
 * Room row of the Ingredient table, keyed by a String ingredientId.
 */
package com.selnorix.healthyshoppingcart.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The four percent fields are nullable but default to -1F when omitted, so a missing value and an
 * explicit null stay distinct; the other optional fields default to null.
 */
@Entity(tableName = "Ingredient")
data class IngredientDB(@PrimaryKey val ingredientId: String,
                        val text: String,
                        val percentEstimate: Float? = -1F,
                        val percentMin: Float? = -1F,
                        val vegetarian: String? = null,
                        val fromPalmOil: String? = null,
                        val percentMax: Float? = -1F,
                        val percent: Float? = -1F,
                        val vegan: String? = null
)
