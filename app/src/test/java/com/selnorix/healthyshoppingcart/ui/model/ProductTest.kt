/*
 * Tests Product's Parcelable round trip and its tag accessors, with Robolectric supplying a
 * working Parcel.
 */
package com.selnorix.healthyshoppingcart.ui.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductTest {

    /** Written and read back field for field, nulls kept apart from values, and nothing left unread. */
    @Test
    fun parcelRoundTripWithNutrimentsAndIngredients() {
        // The fields are chosen to include null numbers, an empty list, a nested ingredient list,
        // float values and enum grades, so each kind is written and read.
        val product = Product(id = "1", name = "Bread", imageUrl = "u", ingredientTags = listOf("en:flour"),
            nutriments = Nutriments(fatValue = 3.4f, fatUnit = "g", saltValue = null, energyKcalServing = 106.9f, fiberUnit = "g"),
            ecoScoreGrade = EcoScore.NONE, ecoScoreScore = null, novaGroups = NovaGroup.FOUR, nutritionScoreGrade = NutritionScore.B,
            nutritionScoreScore = null, productQuantity = 800f,
            ingredients = listOf(Ingredient("en:flour", "flour", percent = null, ingredients = listOf(Ingredient("en:wheat", "wheat")))),
            allergensTags = listOf("en:gluten"), tracesTags = emptyList(), labels = "Vegan")
        val parcel = Parcel.obtain()
        product.writeToParcel(parcel, 0)
        // This sentinel is written after the product; reading "end" back later shows
        // createFromParcel stopped exactly where writeToParcel ended.
        parcel.writeString("end")
        // Rewinds so that reading starts at the first byte written.
        parcel.setDataPosition(0)
        // This depends on Product.equals comparing the fields read back.
        assertEquals(product, Product.createFromParcel(parcel))
        assertEquals("end", parcel.readString())
    }

    @Test
    fun tagsLoseTheirLanguagePrefix() {
        // Tags in two languages both lose their prefix, and a null trace list is included.
        val product = Product(id = "1", name = "Bread", imageUrl = "u", allergensTags = listOf("en:milk", "fr:lait"),
            additivesTags = listOf("en:e330"), tracesTags = null,
            ecoScoreGrade = EcoScore.A, novaGroups = NovaGroup.ONE, nutritionScoreGrade = NutritionScore.A)
        // "en:milk" becomes "milk" and "fr:lait" becomes "lait", in the original order.
        assertEquals(listOf("milk", "lait"), product.getAllergens())
        assertEquals(listOf("e330"), product.getAdditives())
        // A null tracesTags comes back as an empty list, not null.
        assertEquals(emptyList<String>(), product.getTraces())
    }
}
