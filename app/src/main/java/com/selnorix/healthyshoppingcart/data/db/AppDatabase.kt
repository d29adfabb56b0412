/*
 * Room database that holds carts, products, ingredients and main products, plus two join tables
 * that link carts to products and products to ingredients. Each table is reached through one DAO,
 * which the database exposes as a property. Callers get the database through getInstance on the
 * companion, as App does.
 */
package com.selnorix.healthyshoppingcart.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selnorix.healthyshoppingcart.data.db.dao.CartDAO
import com.selnorix.healthyshoppingcart.data.db.dao.CartProductCrossRefDAO
import com.selnorix.healthyshoppingcart.data.db.dao.IngredientDAO
import com.selnorix.healthyshoppingcart.data.db.dao.MainProductDAO
import com.selnorix.healthyshoppingcart.data.db.dao.ProductDAO
import com.selnorix.healthyshoppingcart.data.db.dao.ProductIngredientCrossRefDAO
import com.selnorix.healthyshoppingcart.data.db.model.CartDB
import com.selnorix.healthyshoppingcart.data.db.model.IngredientDB
import com.selnorix.healthyshoppingcart.data.db.model.MainProductDB
import com.selnorix.healthyshoppingcart.data.db.model.ProductDB
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef
import com.selnorix.healthyshoppingcart.data.db.model.relations.ProductIngredientCrossRef
import com.selnorix.healthyshoppingcart.utils.SingletonHolder

/**
 * The schema is not exported and has no migrations. If any listed entity changes, the version must
 * be raised and a migration added, or Room fails when it opens an older database file.
 */
@Database(
    entities = [
        CartDB::class,
        ProductDB::class,
        IngredientDB::class,
        MainProductDB::class,
        CartProductCrossRef::class,
        ProductIngredientCrossRef::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract val cartDAO: CartDAO
    abstract val productDAO: ProductDAO
    abstract val ingredientDAO: IngredientDAO
    abstract val mainProductDAO: MainProductDAO
    abstract val cartProductCrossRefDAO: CartProductCrossRefDAO
    abstract val productIngredientCrossRefDAO: ProductIngredientCrossRefDAO

    /**
     * The builder gets the Context passed to getInstance, and only its applicationContext reaches
     * Room, so no Activity is held. The database file is named "healthyShoppingCart".
     */
    companion object : SingletonHolder<AppDatabase, Context>({
        Room.databaseBuilder(
            it.applicationContext,
            AppDatabase::class.java,
            "healthyShoppingCart"
        ).build()
    })
}
