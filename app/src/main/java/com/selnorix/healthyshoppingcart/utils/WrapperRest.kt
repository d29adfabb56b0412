/*
 * Turns network response objects (ProductRest, IngredientRest, NutrimentsRest) into UI models,
 * dropping entries that lack required identifying fields. toProduct and toIngredient return null
 * for such entries, and the list converters skip those nulls, so a converted list can be shorter
 * than its input. Ingredients are converted recursively through toIngredientList, so the same
 * filter applies at every nesting level. Raw grade values become EcoScore, NovaGroup and
 * NutritionScore through each type's from function.
 */
package com.selnorix.healthyshoppingcart.utils

import com.selnorix.healthyshoppingcart.data.model.IngredientRest
import com.selnorix.healthyshoppingcart.data.model.NutrimentsRest
import com.selnorix.healthyshoppingcart.data.model.ProductRest
import com.selnorix.healthyshoppingcart.ui.model.EcoScore
import com.selnorix.healthyshoppingcart.ui.model.Ingredient
import com.selnorix.healthyshoppingcart.ui.model.NovaGroup
import com.selnorix.healthyshoppingcart.ui.model.Nutriments
import com.selnorix.healthyshoppingcart.ui.model.NutritionScore
import com.selnorix.healthyshoppingcart.ui.model.Product

/**
 * Returns null unless id, name and imageUrl are all non-null and non-empty; for example, a
 * response with an id and an image but a null name yields null. Every other field is copied as
 * given, so it may still be null or empty in the resulting Product.
 */
fun ProductRest.toProduct() : Product? {
    if(id.isNullOrEmpty() || name.isNullOrEmpty() || imageUrl.isNullOrEmpty()) return null
    // Absent nutriments and ingredients stay null. A present ingredient list is filtered by
    // toIngredientList, so invalid ingredients are dropped without rejecting the product.
    return Product(
        id = this.id ,
        name = this.name ,
        imageUrl = this.imageUrl ,
        imageFrontUrl = this.imageFrontUrl ,
        imageIngredientsUrl = this.imageIngredientsUrl ,
        imageNutritionUrl = this.imageNutritionUrl ,
        ingredientTags = this.ingredientTags ,
        nutriments = this.nutriments?.toNutriments() ,
        brands = this.brands ,
        ingredientsText = this.ingredientsText ,
        stores = this.stores ,
        storesTags = this.storesTags ,
        ecoScoreGrade = EcoScore.from(this.ecoScoreGrade) ,
        ecoScoreScore = this.ecoScoreScore ,
        novaGroups = NovaGroup.from(this.novaGroups) ,
        nutritionScoreGrade = NutritionScore.from(this.nutritionScoreGrade) ,
        nutritionScoreScore = this.nutritionScoreScore ,
        ingredientsFromOrThatMayBeFromPalmOilN = this.ingredientsFromOrThatMayBeFromPalmOilN ,
        productQuantity = this.productQuantity ,
        ingredients = this.ingredients?.toIngredientList() ,
        ingredientsHierarchy = this.ingredientsHierarchy ,
        nutritionScoreBeverage = this.nutritionScoreBeverage ,
        categories = this.categories ,
        lang = this.lang ,
        additivesTags = this.additivesTags ,
        allergensTags = this.allergensTags ,
        tracesTags = this.tracesTags ,
        keywords = this.keywords ,
        url = this.url ,
        quantity = this.quantity ,
        labels = this.labels
    )
}

/**
 * Keeps only the products toProduct accepts, in input order. For example, five responses of which
 * two lack an imageUrl give a list of three; an empty input gives an empty list.
 */
fun List<ProductRest>.toProductList() : List<Product> {
    val productList = mutableListOf<Product>()
    forEach { productRest ->
        productRest.toProduct()?.let { product ->
            productList.add(product)
        }
    }
    return productList
}

/**
 * Copies NutrimentsRest into Nutriments field for field, with no checks. Unlike the product and
 * ingredient converters, this never returns null.
 */
fun NutrimentsRest.toNutriments() : Nutriments {
    return Nutriments(
        carbonFootprintFromKnownIngredients100g = this.carbonFootprintFromKnownIngredients100g,
        carbonFootprintFromKnownIngredientsProduct = this.carbonFootprintFromKnownIngredientsProduct,
        carbonFootprintFromKnownIngredientsServing = this.carbonFootprintFromKnownIngredientsServing,
        fruitsVegetablesNutsEstimateFromIngredients100f = this.fruitsVegetablesNutsEstimateFromIngredients100f,
        energy = this.energy,
        energyServing = this.energyServing,
        energyKcal = this.energyKcal,
        energyKcalServing = this.energyKcalServing,
        energyKcalUnit = this.energyKcalUnit,
        energyKcalValue = this.energyKcalValue,
        energyUnit = this.energyUnit,
        energyValue = this.energyValue,
        carbohydrates = this.carbohydrates,
        carbohydratesServing = this.carbohydratesServing,
        carbohydratesUnit = this.carbohydratesUnit,
        carbohydratesValue = this.carbohydratesValue,
        fat = this.fat,
        farServing = this.farServing,
        fatUnit = this.fatUnit,
        fatValue = this.fatValue,
        sugars = this.sugars,
        sugarsServing = this.sugarsServing,
        sugarsUnit = this.sugarsUnit,
        sugarsValue = this.sugarsValue,
        fiber = this.fiber,
        fiberServing = this.fiberServing,
        fiberUnit = this.fiberUnit,
        fiberValue = this.fiberValue,
        proteins = this.proteins,
        proteinsServing = this.proteinsServing,
        proteinsUnit = this.proteinsUnit,
        proteinsValue = this.proteinsValue,
        salt = this.salt,
        saltServing = this.saltServing,
        saltUnit = this.saltUnit,
        saltValue = this.saltValue,
        saturatedFat = this.saturatedFat,
        saturatedFatServing = this.saturatedFatServing,
        saturatedFatUnit = this.saturatedFatUnit,
        saturatedFatValue = this.saturatedFatValue,
        sodium = this.sodium,
        sodiumServing = this.sodiumServing,
        sodiumUnit = this.sodiumUnit,
        sodiumValue = this.sodiumValue,
        novaGroup100g = this.novaGroup100g,
        novaGroupServing = this.novaGroupServing,
    )
}

/**
 * Returns null when id or text is null or empty. Nested ingredients go through toIngredientList,
 * which calls back into this function, so the depth of the result follows the response and each
 * level drops its own invalid entries. A dropped parent takes all of its children with it.
 */
fun IngredientRest.toIngredient() : Ingredient? {
    if(id.isNullOrEmpty() || text.isNullOrEmpty() )return null
    return Ingredient(
        id = this.id ,
        text = this.text ,
        percentEstimate = this.percentEstimate ,
        percentMin = this.percentMin ,
        percentMax = this.percentMax ,
        vegan = this.vegan ,
        vegetarian = this.vegetarian ,
        ingredients = this.ingredients?.toIngredientList() ,
        fromPalmOil = this.fromPalmOil ,
        percent = this.percent ,
    )
}

/**
 * Collects the ingredients toIngredient accepts, in order, skipping the nulls. An empty or
 * all-invalid input gives an empty list, not null.
 */
fun List<IngredientRest>.toIngredientList() : List<Ingredient> {
    val ingredientList = mutableListOf<Ingredient>()
    forEach {
        it.toIngredient()?.let { ingredient ->
            ingredientList.add(ingredient)
        }
    }
    return ingredientList
}
