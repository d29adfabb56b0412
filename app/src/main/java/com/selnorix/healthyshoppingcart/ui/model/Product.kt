/*
 * Holds one shopping product's catalogue data and turns its score enums and tag lists into display
 * resources and plain names. The three score fields each map to a drawable, and the NOVA group
 * also maps to a localized title. Allergen, additive and trace tags are stripped of their prefix
 * before display. Parceling is written by hand: writeToParcel and CREATOR.createFromParcel must
 * keep exactly the same field order and the same 0/1 presence flags, because the parcel carries no
 * field names.
 */
package com.selnorix.healthyshoppingcart.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.parcelableCreator

/**
 * Only id, name, imageUrl and the three score enums are required. nutritionScoreScore,
 * ingredientsFromOrThatMayBeFromPalmOilN and productQuantity default to zero rather than null, yet
 * still accept null, and parceling keeps that null.
 */
data class Product(
    val id: String,
    val name: String,
    val imageUrl: String,
    val imageFrontUrl: String? = null,
    val imageIngredientsUrl: String? = null,
    val imageNutritionUrl: String? = null,
    val ingredientTags: List<String>? = null,
    val nutriments: Nutriments? = null,
    val brands: String? = null,
    val ingredientsText: String? = null,
    val stores: String? = null,
    val storesTags: List<String>? = null,
    val ecoScoreGrade: EcoScore,
    val ecoScoreScore: Int? = null,
    val novaGroups: NovaGroup,
    val nutritionScoreGrade: NutritionScore,
    val nutritionScoreScore: Int? = 0,
    val ingredientsFromOrThatMayBeFromPalmOilN: Float? = 0F,
    val productQuantity: Float? = 0F,
    val ingredients: List<Ingredient>? = null,
    val ingredientsHierarchy: List<String>? = null,
    val nutritionScoreBeverage: String? = null,
    val categories: String? = null,
    val lang: String? = null,
    val additivesTags: List<String>? = null,
    val allergensTags: List<String>? = null,
    val tracesTags: List<String>? = null,
    val keywords: List<String>? = null,
    val url: String? = null,
    val quantity: String? = null,
    val labels: String? = null
): Parcelable {
    @DrawableRes
    fun getNutritionScoreImageResource(): Int {
        // Each grade A to E returns its own constant's drawable. Any other constant, NONE
        // included, falls through to the NONE drawable, so the result is always a usable resource
        // id.
        return when (nutritionScoreGrade) {
            NutritionScore.A -> NutritionScore.A.imageResId
            NutritionScore.B -> NutritionScore.B.imageResId
            NutritionScore.C -> NutritionScore.C.imageResId
            NutritionScore.D -> NutritionScore.D.imageResId
            NutritionScore.E -> NutritionScore.E.imageResId
            else -> {
                NutritionScore.NONE.imageResId
            }
        }
    }

    @DrawableRes
    fun getNovaGroupsImageResource(): Int {
        // Same pattern as the nutrition score: ONE to FOUR (TREE included) map to their own
        // drawable, and every other value falls back to NONE.
        return when (novaGroups) {
            NovaGroup.ONE -> NovaGroup.ONE.imageResId
            NovaGroup.TWO -> NovaGroup.TWO.imageResId
            NovaGroup.TREE -> NovaGroup.TREE.imageResId
            NovaGroup.FOUR -> NovaGroup.FOUR.imageResId
            else -> {
                NovaGroup.NONE.imageResId
            }
        }
    }

    /**
     * Picks the same constant as getNovaGroupsImageResource but resolves its titleResId through
     * the given Context. The text therefore follows that Context's locale and resources.
     */
    fun getNovaGroupsText(context: Context): String {
        return context.getString(when (novaGroups) {
            NovaGroup.ONE -> NovaGroup.ONE.titleResId
            NovaGroup.TWO -> NovaGroup.TWO.titleResId
            NovaGroup.TREE -> NovaGroup.TREE.titleResId
            NovaGroup.FOUR -> NovaGroup.FOUR.titleResId
            else -> {
                NovaGroup.NONE.titleResId
            }
        })
    }

    @DrawableRes
    fun getEcoScoreGradeImageResource(): Int {
        // A to E map to their own badge, and anything else maps to the NONE badge.
        return when (ecoScoreGrade) {
            EcoScore.A -> EcoScore.A.imageResId
            EcoScore.B -> EcoScore.B.imageResId
            EcoScore.C -> EcoScore.C.imageResId
            EcoScore.D -> EcoScore.D.imageResId
            EcoScore.E -> EcoScore.E.imageResId
            else -> {
                EcoScore.NONE.imageResId
            }
        }
    }

    fun getAllergens(): List<String> {
        val allergens = mutableListOf<String>()
        // A null or empty tag list gives an empty result instead of null, so callers can always
        // iterate.
        if (!this.allergensTags.isNullOrEmpty()) {
            this.allergensTags.forEach {
                // Keeps the piece after the first colon, for example "en:milk" gives "milk" and
                // "en:milk:x" also gives "milk". A tag with no colon makes index 1 throw
                // IndexOutOfBoundsException.
                allergens.add(it.split(":")[1])
            }
        }

        return allergens
    }

    fun getAdditives(): List<String> {
        val additives = mutableListOf<String>()
        if (!this.additivesTags.isNullOrEmpty()) {
            this.additivesTags.forEach {
                // Same prefix stripping as getAllergens, applied to additivesTags.
                additives.add(it.split(":")[1])
            }
        }

        return additives
    }

    fun getTraces(): List<String> {
        val traces = mutableListOf<String>()
        if (!this.tracesTags.isNullOrEmpty()) {
            this.tracesTags.forEach {
                // Same prefix stripping as getAllergens, applied to tracesTags.
                traces.add(it.split(":")[1])
            }
        }

        return traces
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the read order in createFromParcel. Adding, removing or moving a
     * field means changing both in the same place, or every later field is read misaligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
            writeString(imageUrl)
            writeString(imageFrontUrl)
            writeString(imageIngredientsUrl)
            writeString(imageNutritionUrl)
            writeStringList(ingredientTags)
            // An int flag of 0 or 1 comes before the nested Nutriments. On read, the flag decides
            // whether Nutriments.CREATOR is called at all.
            if (nutriments == null) {
                writeInt(0)
            } else {
                writeInt(1)
                nutriments.writeToParcel(out, flags)
            }
            writeString(brands)
            writeString(ingredientsText)
            writeString(stores)
            writeStringList(storesTags)
            // Enums travel as their constant name and are rebuilt with valueOf. A name the reading
            // side lacks throws IllegalArgumentException.
            writeString(ecoScoreGrade.name)
            // A nullable Int can't be written directly, so a 0 flag stands for null. A 1 flag is
            // followed by the value, for example 55 is written as 1 then 55.
            if (ecoScoreScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ecoScoreScore)
            }
            writeString(novaGroups.name)
            writeString(nutritionScoreGrade.name)
            if (nutritionScoreScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(nutritionScoreScore)
            }
            if (ingredientsFromOrThatMayBeFromPalmOilN == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(ingredientsFromOrThatMayBeFromPalmOilN)
            }
            if (productQuantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(productQuantity)
            }
            // The layout is flag, then count, then each Ingredient's own fields with no class
            // name. This is why the reader uses Ingredient's creator directly.
            if (ingredients == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ingredients.size)
                for (i in ingredients) {
                    i.writeToParcel(out, flags)
                }
            }
            writeStringList(ingredientsHierarchy)
            writeString(nutritionScoreBeverage)
            writeString(categories)
            writeString(lang)
            writeStringList(additivesTags)
            writeStringList(allergensTags)
            writeStringList(tracesTags)
            writeStringList(keywords)
            writeString(url)
            writeString(quantity)
            writeString(labels)
        }
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * The reads mirror writeToParcel one for one. Each conditional reads its flag before the
         * value because the condition is evaluated first.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The !! matches the non-null constructor parameters. A null written for id, name or
            // imageUrl would throw NullPointerException here.
            val id = readString()!!
            val name = readString()!!
            val imageUrl = readString()!!
            val imageFrontUrl = readString()
            val imageIngredientsUrl = readString()
            val imageNutritionUrl = readString()
            // createStringArrayList returns null when writeStringList was given null, so null
            // lists round-trip as null rather than empty.
            val ingredientTags = createStringArrayList()
            val nutriments = if (readInt() == 0) null else Nutriments.CREATOR.createFromParcel(parcel)
            val brands = readString()
            val ingredientsText = readString()
            val stores = readString()
            val storesTags = createStringArrayList()
            // This fails if the parcel holds a null or an unknown grade name.
            val ecoScoreGrade = EcoScore.valueOf(readString()!!)
            val ecoScoreScore = if (readInt() == 0) null else readInt()
            val novaGroups = NovaGroup.valueOf(readString()!!)
            val nutritionScoreGrade = NutritionScore.valueOf(readString()!!)
            val nutritionScoreScore = if (readInt() == 0) null else readInt()
            val ingredientsFromOrThatMayBeFromPalmOilN = if (readInt() == 0) null else readFloat()
            val productQuantity = if (readInt() == 0) null else readFloat()
            // The size is read only after a 1 flag. The list is pre-sized to it and filled by
            // calling Ingredient's creator size times in order.
            val ingredients = if (readInt() == 0) null else {
                val size = readInt()
                ArrayList<Ingredient>(size).also {
                    for (index in 0 until size) {
                        it.add(parcelableCreator<Ingredient>().createFromParcel(parcel))
                    }
                }
            }
            val ingredientsHierarchy = createStringArrayList()
            val nutritionScoreBeverage = readString()
            val categories = readString()
            val lang = readString()
            val additivesTags = createStringArrayList()
            val allergensTags = createStringArrayList()
            val tracesTags = createStringArrayList()
            val keywords = createStringArrayList()
            val url = readString()
            val quantity = readString()
            val labels = readString()

            // The arguments are positional and must follow the constructor's parameter order.
            // Several neighbours share a type, so a swap would still compile.
            Product(
                id,
                name,
                imageUrl ,
                imageFrontUrl ,
                imageIngredientsUrl ,
                imageNutritionUrl ,
                ingredientTags ,
                nutriments ,
                brands ,
                ingredientsText,
                stores ,
                storesTags ,
                ecoScoreGrade ,
                ecoScoreScore ,
                novaGroups ,
                nutritionScoreGrade ,
                nutritionScoreScore ,
                ingredientsFromOrThatMayBeFromPalmOilN ,
                productQuantity ,
                ingredients ,
                ingredientsHierarchy ,
                nutritionScoreBeverage ,
                categories ,
                lang ,
                additivesTags ,
                allergensTags ,
                tracesTags ,
                keywords ,
                url ,
                quantity ,
                labels

            )
        }

        /**
         * Required by Parcelable.Creator. It returns an array of nulls that the framework fills.
         */
        override fun newArray(size: Int) = arrayOfNulls<Product?>(size)
    }
}
