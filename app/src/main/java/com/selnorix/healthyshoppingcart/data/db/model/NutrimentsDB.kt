/*
 * Holds a product's nutrient figures as one immutable record: most fields are Float amounts in
 * plain, per-serving or value forms, and matching String fields hold units. The class has no
 * methods of its own, so the data-class equals, hashCode, copy and toString built from all
 * constructor properties are its only behavior.
 */
package com.selnorix.healthyshoppingcart.data.db.model

/**
 * Any omitted Float argument becomes -1f and any omitted String becomes null, yet every property
 * is nullable, so readers must handle both null and -1f; two instances are equal only when every
 * field matches.
 */
data class NutrimentsDB(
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
)
