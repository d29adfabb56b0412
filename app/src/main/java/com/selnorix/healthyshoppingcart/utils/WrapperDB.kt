/*
 * Converts database model types into the UI model types, with one extension per entity and a list
 * variant that maps each element in order. Nested conversions chain. A cart-with-products relation
 * converts its cart through toCart and its products through toProductList. Each product converts
 * its nutriments through toNutriments and its ingredients through toIngredientList. Each
 * conversion only reads its source and builds new objects, and none of them touches the database.
 */
package com.selnorix.healthyshoppingcart.utils

import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.data.db.model.IngredientDB
import com.selnorix.healthyshoppingcart.data.db.model.MainProductDB
import com.selnorix.healthyshoppingcart.data.db.model.NutrimentsDB
import com.selnorix.healthyshoppingcart.data.db.model.ProductDB
import com.selnorix.healthyshoppingcart.ui.model.Cart
import com.selnorix.healthyshoppingcart.ui.model.CartWithProducts
import com.selnorix.healthyshoppingcart.ui.model.EcoScore
import com.selnorix.healthyshoppingcart.ui.model.Ingredient
import com.selnorix.healthyshoppingcart.ui.model.NovaGroup
import com.selnorix.healthyshoppingcart.ui.model.Nutriments
import com.selnorix.healthyshoppingcart.ui.model.NutritionScore
import com.selnorix.healthyshoppingcart.ui.model.Product
import com.selnorix.healthyshoppingcart.ui.viewmodel.CartProductCrossRef
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartWithProducts as DbCartWithProducts
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef as DbCartProductCrossRef

/**
 * The stored key cartId becomes id; owner and name keep their names.
 */
fun CartDB.toCart(): Cart {
    return Cart(
        id = this.cartId,
        owner = this.owner,
        name = this.name
    )
}

/**
 * Keeps the input order, and an empty list gives an empty list.
 */
fun List<CartDB>.toCartList(): List<Cart> {
    return this.map { it.toCart() }
}

/**
 * Converts the cart and its product list together, so the UI object keeps the same pairing as the
 * database relation.
 */
fun DbCartWithProducts.toCartWithProducts(): CartWithProducts {
    return CartWithProducts(
        this.cart.toCart(),
        this.products.toProductList()
    )
}

/**
 * Builds each element exactly as toCartWithProducts does, only written inline; the order of the
 * carts is kept.
 */
fun List<DbCartWithProducts>.toCartListWithProducts(): List<CartWithProducts> {
    return this.map { CartWithProducts(it.cart.toCart(), it.products.toProductList()) }
}

/**
 * Most fields pass through under the same name, with productId becoming id. The three grade fields
 * go through EcoScore.from, NovaGroup.from and NutritionScore.from, while the matching score
 * numbers are copied as stored. The safe calls on nutriments and ingredients keep a missing value
 * null instead of building an empty object.
 */
fun ProductDB.toProduct(): Product {
    return Product(
        id = this.productId,
        name = this.name,
        imageUrl = this.imageUrl,
        imageFrontUrl = this.imageFrontUrl,
        imageIngredientsUrl = this.imageIngredientsUrl,
        imageNutritionUrl = this.imageNutritionUrl,
        ingredientTags = this.ingredientTags,
        nutriments = this.nutriments?.toNutriments(),
        brands = this.brands,
        ingredientsText = this.ingredientsText,
        stores = this.stores,
        storesTags = this.storesTags,
        ecoScoreGrade = EcoScore.from(this.ecoScoreGrade),
        ecoScoreScore = this.ecoScoreScore,
        novaGroups = NovaGroup.from(this.novaGroups),
        nutritionScoreGrade = NutritionScore.from(this.nutritionScoreGrade),
        nutritionScoreScore = this.nutritionScoreScore,
        ingredientsFromOrThatMayBeFromPalmOilN = this.ingredientsFromOrThatMayBeFromPalmOilN,
        productQuantity = this.productQuantity,
        ingredients = this.ingredients?.toIngredientList(),
        ingredientsHierarchy = this.ingredientsHierarchy,
        nutritionScoreBeverage = this.nutritionScoreBeverage,
        categories = this.categories,
        lang = this.lang,
        additivesTags = this.additivesTags,
        allergensTags = this.allergensTags,
        tracesTags = this.tracesTags,
        keywords = this.keywords,
        url = this.url,
        quantity = this.quantity,
        labels = this.labels
    )
}

/**
 * Each element is converted by toProduct, and the order is kept.
 */
fun List<ProductDB>.toProductList(): List<Product> {
    return this.map { it.toProduct() }
}

/**
 * Uses the same field mapping as toProduct, for the main-product entity. Both feed the one Product
 * type, and nothing passed to Product records which entity it came from. A change to one mapping
 * should be made in the other as well, or the same product would look different depending on which
 * entity it was read from.
 */
fun MainProductDB.toMainProduct(): Product {
    return Product(
        id = this.productId,
        name = this.name,
        imageUrl = this.imageUrl,
        imageFrontUrl = this.imageFrontUrl,
        imageIngredientsUrl = this.imageIngredientsUrl,
        imageNutritionUrl = this.imageNutritionUrl,
        ingredientTags = this.ingredientTags,
        nutriments = this.nutriments?.toNutriments(),
        brands = this.brands,
        ingredientsText = this.ingredientsText,
        stores = this.stores,
        storesTags = this.storesTags,
        ecoScoreGrade = EcoScore.from(this.ecoScoreGrade),
        ecoScoreScore = this.ecoScoreScore,
        novaGroups = NovaGroup.from(this.novaGroups),
        nutritionScoreGrade = NutritionScore.from(this.nutritionScoreGrade),
        nutritionScoreScore = this.nutritionScoreScore,
        ingredientsFromOrThatMayBeFromPalmOilN = this.ingredientsFromOrThatMayBeFromPalmOilN,
        productQuantity = this.productQuantity,
        ingredients = this.ingredients?.toIngredientList(),
        ingredientsHierarchy = this.ingredientsHierarchy,
        nutritionScoreBeverage = this.nutritionScoreBeverage,
        categories = this.categories,
        lang = this.lang,
        additivesTags = this.additivesTags,
        allergensTags = this.allergensTags,
        tracesTags = this.tracesTags,
        keywords = this.keywords,
        url = this.url,
        quantity = this.quantity,
        labels = this.labels
    )
}

/**
 * Each element is converted by toMainProduct, and the order is kept.
 */
fun List<MainProductDB>.toMainProductList(): List<Product> {
    return this.map { it.toMainProduct() }
}

/**
 * Copies every nutriment value, unit and per-serving field under the same name. No unit
 * conversion, rounding or defaulting happens here, so a change to either model's fields needs a
 * matching line here.
 */
fun NutrimentsDB.toNutriments(): Nutriments {
    return Nutriments(
        fatValue = this.fatValue,
        sodiumUnit = this.sodiumUnit,
        energyServing = this.energyServing,
        energyUnit = this.energyUnit,
        sodiumServing = this.sodiumServing,
        proteinsValue = this.proteinsValue,
        energyKcalUnit = this.energyKcalUnit,
        sugars = this.sugars,
        fatUnit = this.fatUnit,
        energyKcal = this.energyKcal,
        proteins = this.proteins,
        fiberValue = this.fiberValue,
        energyKcalValue = this.energyKcalValue,
        carbonFootprintFromKnownIngredients100g =
        this.carbonFootprintFromKnownIngredients100g,
        novaGroupServing = this.novaGroupServing,
        energyValue = this.energyValue,
        sodiumValue = this.sodiumValue,
        carbohydratesUnit = this.carbohydratesUnit,
        fat = this.fat,
        farServing = this.farServing,
        proteinsUnit = this.proteinsUnit,
        carbonFootprintFromKnownIngredientsServing =
        this.carbonFootprintFromKnownIngredientsServing,
        carbohydrates = this.carbohydrates,
        sugarsValue = this.sugarsValue,
        saltServing = this.saltServing,
        salt = this.salt,
        novaGroup100g = this.novaGroup100g,
        energyKcalServing = this.energyKcalServing,
        fiberServing = this.fiberServing,
        carbonFootprintFromKnownIngredientsProduct =
        this.carbonFootprintFromKnownIngredientsProduct,
        energy = this.energy,
        saturatedFat = this.saturatedFat,
        sodium = this.sodium,
        saturatedFatUnit = this.saturatedFatUnit,
        carbohydratesValue = this.carbohydratesValue,
        saltValue = this.saltValue,
        proteinsServing = this.proteinsServing,
        saturatedFatValue = this.saturatedFatValue,
        sugarsUnit = this.sugarsUnit,
        fruitsVegetablesNutsEstimateFromIngredients100f =
        this.fruitsVegetablesNutsEstimateFromIngredients100f,
        carbohydratesServing = this.carbohydratesServing,
        sugarsServing = this.sugarsServing,
        saltUnit = this.saltUnit,
        fiber = this.fiber,
        saturatedFatServing = this.saturatedFatServing,
        fiberUnit = this.fiberUnit,
    )
}

/**
 * Every field is copied unchanged.
 */
fun IngredientDB.toIngredient(): Ingredient {
    // Only the key is renamed, from ingredientId to id.
    return Ingredient(
        id = this.ingredientId,
        text = this.text,
        percentEstimate = this.percentEstimate,
        percentMin = this.percentMin,
        vegetarian = this.vegetarian,
        fromPalmOil = this.fromPalmOil,
        percentMax = this.percentMax,
        percent = this.percent,
        vegan = this.vegan
    )
}

/**
 * Used by both product mappings when the ingredients are present; the order of the ingredients is
 * kept.
 */
fun List<IngredientDB>.toIngredientList(): List<Ingredient> {
    return this.map { it.toIngredient() }
}

/**
 * Maps the database join row to the view-model type of the same name, keeping the cartId and
 * productId pair that links one cart to one product.
 */
fun DbCartProductCrossRef.toCartProductCrossRef(): CartProductCrossRef {
    return CartProductCrossRef(
        cartId = this.cartId,
        productId = this.productId
    )
}

/**
 * Each row converts on its own, so duplicate pairs in the input stay duplicated in the output.
 */
fun List<DbCartProductCrossRef>.toCartProductCrossRefList(): List<CartProductCrossRef> {
    return this.map { it.toCartProductCrossRef() }
}
