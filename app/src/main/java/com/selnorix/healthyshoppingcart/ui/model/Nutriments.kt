/*
 * Holds a product's nutrient figures and moves them across a Parcel as one flat sequence of
 * values. writeToParcel emits the 46 fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that exact order into locals before calling the constructor, so the two methods
 * form a single format that must change together. Each nullable Float carries its own presence
 * flag, while Strings rely on the Parcel's own null encoding. Because Product embeds this sequence
 * inside its own parcel, any change in length or order also shifts everything Product reads
 * afterwards.
 */
package com.selnorix.healthyshoppingcart.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Same fields as NutrimentsDB, with the same -1f defaults, so a missing number may be either -1f
 * or null. Written by hand rather than with @Parcelize because Product reads and writes it inline
 * through Nutriments.CREATOR and writeToParcel.
 */
data class Nutriments(
    val fatValue: Float? = -1f,
    val sodiumUnit: String? = null,
    val energyServing: Float? = -1f,
    val energyUnit: String? = null,
    val sodiumServing: Float? = -1f,
    val proteinsValue: Float? = -1f,
    val energyKcalUnit: String? = null,
    val sugars: String? = null,
    val fatUnit: String? = null,
    val energyKcal: Float? = -1f,
    val proteins: Float? = -1f,
    val fiberValue: Float? = -1f,
    val energyKcalValue: Float? = -1f,
    val carbonFootprintFromKnownIngredients100g: Float? = -1f,
    val novaGroupServing: Float? = -1f,
    val energyValue: Float? = -1f,
    val sodiumValue: Float? = -1f,
    val carbohydratesUnit: String? = null,
    val fat: Float? = -1f,
    val farServing: Float? = -1f,
    val proteinsUnit: String? = null,
    val carbonFootprintFromKnownIngredientsServing: Float? = -1f,
    val carbohydrates: Float? = -1f,
    val sugarsValue: Float? = -1f,
    val saltServing: Float? = -1f,
    val salt: Float? = -1f,
    val novaGroup100g: Float? = -1f,
    val energyKcalServing: Float? = -1f,
    val fiberServing: Float? = -1f,
    val carbonFootprintFromKnownIngredientsProduct: Float? = -1f,
    val energy: Float? = -1f,
    val saturatedFat: Float? = -1f,
    val sodium: Float? = -1f,
    val saturatedFatUnit: String? = null,
    val carbohydratesValue: Float? = -1f,
    val saltValue: Float? = -1f,
    val proteinsServing: Float? = -1f,
    val saturatedFatValue: Float? = -1f,
    val sugarsUnit: String? = null,
    val fruitsVegetablesNutsEstimateFromIngredients100f: Float? = -1f,
    val carbohydratesServing: Float? = -1f,
    val sugarsServing: Float? = -1f,
    val saltUnit: String? = null,
    val fiber: Float? = -1f,
    val saturatedFatServing: Float? = -1f,
    val fiberUnit: String? = null
): Parcelable {

    /**
     * 0 means no file descriptors are among the written values.
     */
    override fun describeContents() = 0

    /**
     * Field order here is the wire format: createFromParcel reads the same fields in the same
     * order. Strings go through writeString, which has a null form; each Float is prefixed with an
     * int flag, 0 for null and 1 for present, because writeFloat has none.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Inside with, every bare write call goes to out, so the statements below form the stream
        // in the order they appear. That order is the constructor's parameter order, so a new
        // field needs a write here and a read in createFromParcel at the same position.
        with(out) {
            // For example, fatValue = 3.5f writes 1 then 3.5f, while null writes only 0 and no
            // float at all, so a null field is shorter in the stream.
            if (fatValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // fatValue is a val, so the null check above smart-casts it to Float for
                // writeFloat.
                writeFloat(fatValue)
            }
            // Strings sit between the floats rather than grouped together, so moving any single
            // write changes where every later value lands.
            writeString(sodiumUnit)
            // The -1f default is not null, so it takes the else branch and is written as flag 1
            // followed by -1f; a reader gets -1f back, not null.
            if (energyServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(energyServing)
            }
            writeString(energyUnit)
            if (sodiumServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(sodiumServing)
            }
            if (proteinsValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(proteinsValue)
            }
            writeString(energyKcalUnit)
            // sugars is declared as a String, unlike fat, salt and the other totals, so it travels
            // through writeString with no flag; changing its type means changing this write and
            // its read together.
            writeString(sugars)
            writeString(fatUnit)
            if (energyKcal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(energyKcal)
            }
            if (proteins == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(proteins)
            }
            if (fiberValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(fiberValue)
            }
            if (energyKcalValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(energyKcalValue)
            }
            // Parcel stores an int and a float in 4 bytes each, so a null here costs 4 bytes and a
            // present value costs 8.
            if (carbonFootprintFromKnownIngredients100g == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(carbonFootprintFromKnownIngredients100g)
            }
            if (novaGroupServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(novaGroupServing)
            }
            if (energyValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(energyValue)
            }
            if (sodiumValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(sodiumValue)
            }
            writeString(carbohydratesUnit)
            if (fat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(fat)
            }
            // The flag has to come before the float: createFromParcel calls readInt first, so
            // swapping the two calls would make the reader take the float's bits as a flag.
            if (farServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(farServing)
            }
            writeString(proteinsUnit)
            if (carbonFootprintFromKnownIngredientsServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(carbonFootprintFromKnownIngredientsServing)
            }
            if (carbohydrates == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(carbohydrates)
            }
            if (sugarsValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(sugarsValue)
            }
            if (saltServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(saltServing)
            }
            if (salt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(salt)
            }
            if (novaGroup100g == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(novaGroup100g)
            }
            if (energyKcalServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(energyKcalServing)
            }
            if (fiberServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(fiberServing)
            }
            if (carbonFootprintFromKnownIngredientsProduct == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(carbonFootprintFromKnownIngredientsProduct)
            }
            if (energy == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(energy)
            }
            if (saturatedFat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(saturatedFat)
            }
            if (sodium == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(sodium)
            }
            // saturatedFatUnit may be null; writeString records that, and readString on the other
            // side returns null for it.
            writeString(saturatedFatUnit)
            if (carbohydratesValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(carbohydratesValue)
            }
            if (saltValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(saltValue)
            }
            if (proteinsServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(proteinsServing)
            }
            if (saturatedFatValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(saturatedFatValue)
            }
            writeString(sugarsUnit)
            // Only null gets the 0 flag; NaN, negative or very large values are written as they
            // are, with no range check on any figure.
            if (fruitsVegetablesNutsEstimateFromIngredients100f == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(fruitsVegetablesNutsEstimateFromIngredients100f)
            }
            if (carbohydratesServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(carbohydratesServing)
            }
            if (sugarsServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(sugarsServing)
            }
            writeString(saltUnit)
            if (fiber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(fiber)
            }
            if (saturatedFatServing == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(saturatedFatServing)
            }
            // fiberUnit is the last value written. With every field present the data is 35
            // flag-and-float pairs plus 11 strings, and whatever Product writes next begins
            // straight after this string.
            writeString(fiberUnit)
        }
    }

    /**
     * Android looks up a static field named CREATOR. Naming the companion CREATOR makes Kotlin
     * emit that field, and lets Product call Nutriments.CREATOR directly.
     */
    companion object CREATOR : Parcelable.Creator<Nutriments> {
        /**
         * Reading into locals fixes the read order line by line, so the named arguments in the
         * constructor call below can be listed in any order without changing what is read.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The flag is read first and the float only when the flag is nonzero, mirroring the
            // write side; any nonzero flag counts as present, though writeToParcel emits only 0 or
            // 1.
            val fatValue = if (readInt() == 0) null else readFloat()
            val sodiumUnit = readString()
            val energyServing = if (readInt() == 0) null else readFloat()
            val energyUnit = readString()
            val sodiumServing = if (readInt() == 0) null else readFloat()
            val proteinsValue = if (readInt() == 0) null else readFloat()
            val energyKcalUnit = readString()
            // sugars is read as a string to match its writeString; a flag read here instead would
            // knock every value after it out of step.
            val sugars = readString()
            val fatUnit = readString()
            // energyKcal and energy are separate fields read far apart; each read is paired with
            // its write by position in the stream, not by name.
            val energyKcal = if (readInt() == 0) null else readFloat()
            val proteins = if (readInt() == 0) null else readFloat()
            val fiberValue = if (readInt() == 0) null else readFloat()
            val energyKcalValue = if (readInt() == 0) null else readFloat()
            val carbonFootprintFromKnownIngredients100g = if (readInt() == 0) null else readFloat()
            val novaGroupServing = if (readInt() == 0) null else readFloat()
            val energyValue = if (readInt() == 0) null else readFloat()
            val sodiumValue = if (readInt() == 0) null else readFloat()
            val carbohydratesUnit = readString()
            val fat = if (readInt() == 0) null else readFloat()
            // Each local has the name of the parameter it fills, and its type follows from the
            // read: Float? for a flagged read, String? for readString.
            val farServing = if (readInt() == 0) null else readFloat()
            val proteinsUnit = readString()
            val carbonFootprintFromKnownIngredientsServing = if (readInt() == 0) null else readFloat()
            val carbohydrates = if (readInt() == 0) null else readFloat()
            val sugarsValue = if (readInt() == 0) null else readFloat()
            val saltServing = if (readInt() == 0) null else readFloat()
            val salt = if (readInt() == 0) null else readFloat()
            val novaGroup100g = if (readInt() == 0) null else readFloat()
            val energyKcalServing = if (readInt() == 0) null else readFloat()
            val fiberServing = if (readInt() == 0) null else readFloat()
            val carbonFootprintFromKnownIngredientsProduct = if (readInt() == 0) null else readFloat()
            val energy = if (readInt() == 0) null else readFloat()
            val saturatedFat = if (readInt() == 0) null else readFloat()
            val sodium = if (readInt() == 0) null else readFloat()
            val saturatedFatUnit = readString()
            val carbohydratesValue = if (readInt() == 0) null else readFloat()
            val saltValue = if (readInt() == 0) null else readFloat()
            val proteinsServing = if (readInt() == 0) null else readFloat()
            val saturatedFatValue = if (readInt() == 0) null else readFloat()
            val sugarsUnit = readString()
            // No read checks what it gets back, so one flag out of step turns float bits into
            // flags and leaves every later field with the wrong value.
            val fruitsVegetablesNutsEstimateFromIngredients100f = if (readInt() == 0) null else readFloat()
            val carbohydratesServing = if (readInt() == 0) null else readFloat()
            val sugarsServing = if (readInt() == 0) null else readFloat()
            val saltUnit = readString()
            val fiber = if (readInt() == 0) null else readFloat()
            val saturatedFatServing = if (readInt() == 0) null else readFloat()
            // After this read the parcel position sits just past the Nutriments data, which is
            // where Product's own reading continues.
            val fiberUnit = readString()

            // An explicit null argument replaces the -1f default, so a field written as null comes
            // back null and one written as -1f comes back -1f; the round trip keeps the two apart.
            Nutriments(
                fatValue = fatValue,
                sodiumUnit = sodiumUnit,
                energyServing = energyServing,
                energyUnit = energyUnit,
                sodiumServing = sodiumServing,
                proteinsValue = proteinsValue,
                energyKcalUnit = energyKcalUnit,
                sugars = sugars,
                fatUnit = fatUnit,
                energyKcal = energyKcal,
                proteins = proteins,
                fiberValue = fiberValue,
                energyKcalValue = energyKcalValue,
                carbonFootprintFromKnownIngredients100g = carbonFootprintFromKnownIngredients100g,
                novaGroupServing = novaGroupServing,
                energyValue = energyValue,
                sodiumValue = sodiumValue,
                carbohydratesUnit = carbohydratesUnit,
                fat = fat,
                farServing = farServing,
                proteinsUnit = proteinsUnit,
                carbonFootprintFromKnownIngredientsServing = carbonFootprintFromKnownIngredientsServing,
                carbohydrates = carbohydrates,
                sugarsValue = sugarsValue,
                saltServing = saltServing,
                salt = salt,
                novaGroup100g = novaGroup100g,
                energyKcalServing = energyKcalServing,
                fiberServing = fiberServing,
                carbonFootprintFromKnownIngredientsProduct = carbonFootprintFromKnownIngredientsProduct,
                energy = energy,
                saturatedFat = saturatedFat,
                sodium = sodium,
                saturatedFatUnit = saturatedFatUnit,
                carbohydratesValue = carbohydratesValue,
                saltValue = saltValue,
                proteinsServing = proteinsServing,
                saturatedFatValue = saturatedFatValue,
                sugarsUnit = sugarsUnit,
                fruitsVegetablesNutsEstimateFromIngredients100f = fruitsVegetablesNutsEstimateFromIngredients100f,
                carbohydratesServing = carbohydratesServing,
                sugarsServing = sugarsServing,
                saltUnit = saltUnit,
                fiber = fiber,
                saturatedFatServing = saturatedFatServing,
                fiberUnit = fiberUnit
            )
        }

        /**
         * The Parcelable.Creator contract uses this when an array of Nutriments is read; every
         * entry starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<Nutriments?>(size)
    }
}
