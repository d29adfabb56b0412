/*
 * Converts the UI-layer Product, Ingredient, Nutriments, Cart and cart–product link objects into
 * their database entity counterparts. There is one extension function per type, plus list
 * variants. Product conversion hands its nested nutriments and ingredients to the Nutriments and
 * Ingredient converters below, so a field change in a nested type touches those functions as well.
 * The eco-score, NOVA and nutrition-score grades on Product are flattened to their `code` values
 * for storage. Nothing here filters, validates or reorders: every list converter returns one
 * element per input element, in the same order.
 */
package com.selnorix.healthyshoppingcart.utils

import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.data.db.model.IngredientDB
import com.selnorix.healthyshoppingcart.data.db.model.MainProductDB
import com.selnorix.healthyshoppingcart.data.db.model.NutrimentsDB
import com.selnorix.healthyshoppingcart.data.db.model.ProductDB
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef
import com.selnorix.healthyshoppingcart.ui.model.Cart
import com.selnorix.healthyshoppingcart.ui.model.Ingredient
import com.selnorix.healthyshoppingcart.ui.model.Nutriments
import com.selnorix.healthyshoppingcart.ui.model.Product

/**
 * Builds a MainProductDB from a Product by copying fields one to one, with the UI id becoming
 * productId. Nullable nutriments and ingredients stay null rather than becoming empty objects. The
 * three grade fields are stored as their `code` values, not as the grade objects themselves.
 */
fun Product.toMainProductDB() : MainProductDB {

    // Takes exactly the same fields as toProductDB below, so one Product maps to identical data in
    // both entity types; a field added to only one of them makes the two entities diverge.
    return MainProductDB(
        productId = this.id,
        name = this.name,
        imageUrl = this.imageUrl,
        ingredientTags = this.ingredientTags,
        nutriments = this.nutriments?.toNutrimentDB(),
        brands = this.brands,
        ingredientsText = this.ingredientsText,
        imageFrontUrl = this.imageFrontUrl,
        stores = this.stores,
        storesTags = this.storesTags,
        ecoScoreGrade = this.ecoScoreGrade.code,
        ecoScoreScore = this.ecoScoreScore,
        novaGroups = this.novaGroups.code,
        nutritionScoreGrade = this.nutritionScoreGrade.code,
        nutritionScoreScore = this.nutritionScoreScore,
        nutritionScoreBeverage = this.nutritionScoreBeverage,
        ingredientsFromOrThatMayBeFromPalmOilN = this.ingredientsFromOrThatMayBeFromPalmOilN,
        productQuantity = this.productQuantity,
        ingredients = this.ingredients?.toIngredientDBList(),
        ingredientsHierarchy = this.ingredientsHierarchy,
        imageIngredientsUrl = this.imageIngredientsUrl,
        categories = this.categories,
        lang = this.lang,
        allergensTags = this.allergensTags,
        additivesTags = this.additivesTags,
        imageNutritionUrl = this.imageNutritionUrl,
        tracesTags = this.tracesTags,
        keywords = this.keywords,
        url = this.url,
        quantity = this.quantity,
        labels = this.labels,

    )

}

/**
 * Maps each Product through toMainProductDB into a new list of the same size and order; an empty
 * input gives an empty list.
 */
fun List<Product>.toMainProductDBList() : List<MainProductDB> {
    val returnList : MutableList<MainProductDB> = mutableListOf()
    this.forEach {
        returnList.add(it.toMainProductDB())
    }
    return returnList
}

/**
 * Same field-for-field copy as toMainProductDB, but producing a ProductDB. Nutriments and
 * ingredients go through the same nested converters, and grades are again stored by `code`.
 */
fun Product.toProductDB() : ProductDB{
    return ProductDB(
        productId = this.id,
        name = this.name,
        imageUrl = this.imageUrl,
        ingredientTags = this.ingredientTags,
        nutriments = this.nutriments?.toNutrimentDB(),
        brands = this.brands,
        ingredientsText = this.ingredientsText,
        imageFrontUrl = this.imageFrontUrl,
        stores = this.stores,
        storesTags = this.storesTags,
        ecoScoreGrade = this.ecoScoreGrade.code,
        ecoScoreScore = this.ecoScoreScore,
        novaGroups = this.novaGroups.code,
        nutritionScoreGrade = this.nutritionScoreGrade.code,
        nutritionScoreScore = this.nutritionScoreScore,
        nutritionScoreBeverage = this.nutritionScoreBeverage,
        ingredientsFromOrThatMayBeFromPalmOilN = this.ingredientsFromOrThatMayBeFromPalmOilN,
        productQuantity = this.productQuantity,
        ingredients = this.ingredients?.toIngredientDBList(),
        ingredientsHierarchy = this.ingredientsHierarchy,
        imageIngredientsUrl = this.imageIngredientsUrl,
        categories = this.categories,
        lang = this.lang,
        allergensTags = this.allergensTags,
        additivesTags = this.additivesTags,
        imageNutritionUrl = this.imageNutritionUrl,
        tracesTags = this.tracesTags,
        keywords = this.keywords,
        url = this.url,
        quantity = this.quantity,
        labels = this.labels,
    )
}

/**
 * List form of toProductDB: one output per input, in the original order, so three Products give
 * three ProductDB entries.
 */
fun List<Product>.toProductDBList() : List<ProductDB>{
    val returnList : MutableList<ProductDB> = mutableListOf()
    this.forEach {
        returnList.add(it.toProductDB())
    }
    return returnList
}

/**
 * Copies an Ingredient into an IngredientDB, with id becoming ingredientId. Only the flat fields
 * listed are passed on; any nested sub-ingredients an Ingredient carries are not given to
 * IngredientDB here, so through this path only the top level of an ingredient tree is converted.
 */
fun Ingredient.toIngredientDB() : IngredientDB {
    return IngredientDB(
        ingredientId = this.id,
        text = this.text,
        percent = this.percent,
        percentEstimate = this.percentEstimate,
        percentMax = this.percentMax,
        percentMin = this.percentMin,
        vegan = this.vegan,
        vegetarian = this.vegetarian,
        fromPalmOil = this.fromPalmOil
    )
}

/**
 * Converts every Ingredient in order. Both product converters call this only when a product's
 * ingredients list is non-null.
 */
fun List<Ingredient>.toIngredientDBList() : List<IngredientDB>{
    val returnList : MutableList<IngredientDB> = mutableListOf()
    this.forEach {
        returnList.add(it.toIngredientDB())
    }
    return returnList
}

/**
 * Copies each nutrient's total, per-serving, unit and value fields one to one into NutrimentsDB,
 * along with the carbon-footprint and NOVA fields. No unit conversion, rounding or validation
 * happens, and the names on both sides match, including farServing.
 */
fun Nutriments.toNutrimentDB() : NutrimentsDB {
    return NutrimentsDB(
        fruitsVegetablesNutsEstimateFromIngredients100f = this.fruitsVegetablesNutsEstimateFromIngredients100f,
        carbonFootprintFromKnownIngredients100g = this.carbonFootprintFromKnownIngredients100g,
        carbonFootprintFromKnownIngredientsProduct = this.carbonFootprintFromKnownIngredientsProduct,
        carbonFootprintFromKnownIngredientsServing = this.carbonFootprintFromKnownIngredientsServing,
        sugarsUnit = this.sugarsUnit,
        sugarsServing = this.sugarsServing,
        sugarsValue = this.sugarsValue,
        sugars = this.sugars,
        sodiumValue = this.sodiumValue,
        sodiumServing = this.sodiumServing,
        sodiumUnit = this.sodiumUnit,
        sodium = this.sodium,
        saturatedFatValue = this.saturatedFatValue,
        saturatedFatServing = this.saturatedFatServing,
        saturatedFatUnit = this.saturatedFatUnit,
        saturatedFat = this.saturatedFat,
        saltValue = this.saltValue,
        saltServing = this.saltServing,
        saltUnit = this.saltUnit,
        salt = this.salt,
        fiberValue = this.fiberValue,
        fiberServing = this.fiberServing,
        fiberUnit = this.fiberUnit,
        fiber = this.fiber,
        fatValue = this.fatValue,
        farServing = this.farServing,
        fatUnit = this.fatUnit,
        fat = this.fat,
        energyValue = this.energyValue,
        energyServing = this.energyServing,
        energyUnit = this.energyUnit,
        energy = this.energy,
        energyKcalUnit = this.energyKcalUnit,
        energyKcalServing = this.energyKcalServing,
        energyKcalValue = this.energyKcalValue,
        energyKcal = this.energyKcal,
        carbohydratesValue = this.carbohydratesValue,
        carbohydratesUnit = this.carbohydratesUnit,
        carbohydratesServing = this.carbohydratesServing,
        carbohydrates = this.carbohydrates,
        proteinsValue = this.proteinsValue,
        proteinsUnit = this.proteinsUnit,
        proteinsServing = this.proteinsServing,
        proteins = this.proteins,
        novaGroup100g = this.novaGroup100g,
        novaGroupServing = this.novaGroupServing,
    )
}

/**
 * Maps a Cart to its CartDB row: id becomes cartId, and only id, name and owner are copied.
 */
fun Cart.toCartDB() : CartDB {
    return CartDB(
        cartId = this.id,
        name = this.name,
        owner = this.owner
    )
}

/**
 * List form of toCartDB; the output has the same size and order as the input.
 */
fun List<Cart>.toCartDBList() : List<CartDB> {
    val returnList : MutableList<CartDB> = mutableListOf()
    this.forEach {
        returnList.add(it.toCartDB())
    }
    return returnList
}

/**
 * Converts the view-model link between a cart and a product into the database cross-reference
 * entity. Both classes share the simple name CartProductCrossRef, so the receiver and the
 * constructor are written fully qualified. The return type resolves through the import to the
 * database class.
 */
fun com.selnorix.healthyshoppingcart.ui.viewmodel.CartProductCrossRef.toCartProductCrossRef() : CartProductCrossRef {
    return com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef(
        cartId = this.cartId,
        productId = this.productId
    )
}
