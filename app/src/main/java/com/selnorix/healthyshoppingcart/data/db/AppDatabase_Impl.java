/*
 * Defines, checks and opens the app's SQLite schema through Room, and hands out one data-access
 * object per table group. createOpenHelper wires a RoomOpenHelper delegate that builds six tables
 * on a fresh database, drops them on destructive migration, and on open compares each table's real
 * columns and indices with the expected layout. onOpen stores the database handle and starts the
 * invalidation tracker, which watches the same six tables listed in createInvalidationTracker. The
 * six DAO getters lock on this instance to build each implementation lazily, once, passing this
 * database to it. clearAllTables empties every table in one transaction, then checkpoints the log
 * and vacuums the file.
 */
package com.selnorix.healthyshoppingcart.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selnorix.healthyshoppingcart.data.db.dao.CartDAO;
import com.selnorix.healthyshoppingcart.data.db.dao.CartDAO_Impl;
import com.selnorix.healthyshoppingcart.data.db.dao.CartProductCrossRefDAO;
import com.selnorix.healthyshoppingcart.data.db.dao.CartProductCrossRefDAO_Impl;
import com.selnorix.healthyshoppingcart.data.db.dao.IngredientDAO;
import com.selnorix.healthyshoppingcart.data.db.dao.IngredientDAO_Impl;
import com.selnorix.healthyshoppingcart.data.db.dao.MainProductDAO;
import com.selnorix.healthyshoppingcart.data.db.dao.MainProductDAO_Impl;
import com.selnorix.healthyshoppingcart.data.db.dao.ProductDAO;
import com.selnorix.healthyshoppingcart.data.db.dao.ProductDAO_Impl;
import com.selnorix.healthyshoppingcart.data.db.dao.ProductIngredientCrossRefDAO;
import com.selnorix.healthyshoppingcart.data.db.dao.ProductIngredientCrossRefDAO_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class for AppDatabase: Room instantiates it through the builder and calls
 * createOpenHelper and createInvalidationTracker during setup, before any DAO getter is used. The
 * unchecked and deprecation warnings are suppressed for the raw generic maps and the older
 * RoomDatabase members it overrides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached MainProductDAO, null until getMainProductDAO first runs. It is volatile because the
  // getter reads it without a lock on its fast path. Without volatile, another thread could see a
  // reference to an object whose construction it has not yet observed.
  private volatile MainProductDAO _mainProductDAO;

  // Cached ProductDAO, filled lazily by getProductDAO under the same volatile, double-checked
  // scheme as the field above.
  private volatile ProductDAO _productDAO;

  // Cached IngredientDAO, filled lazily by getIngredientDAO. It stays null if that getter is never
  // called.
  private volatile IngredientDAO _ingredientDAO;

  // Cached ProductIngredientCrossRefDAO, filled lazily by getProductIngredientCrossRefDAO.
  private volatile ProductIngredientCrossRefDAO _productIngredientCrossRefDAO;

  // Cached CartDAO, filled lazily by getCartDAO.
  private volatile CartDAO _cartDAO;

  // Cached CartProductCrossRefDAO, filled lazily by getCartProductCrossRefDAO.
  private volatile CartProductCrossRefDAO _cartProductCrossRefDAO;

  // Builds the low-level open helper that Room uses for every connection. The RoomOpenHelper
  // callback decides, when the file is opened, whether to create tables, migrate, or only
  // validate. It compares the stored schema version and identity hash with the values passed here.
  // The helper itself is built by the factory taken from the configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 is the schema version. The first string passed after the delegate is the
    // identity hash, and it must match the one written into room_master_table in createAllTables.
    // Otherwise an existing file is treated as having a different schema. The second string is the
    // legacy hash Room also accepts for older files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only when the database file has no schema yet, or after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so running it on a partly built
      // file does not fail on tables that already exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Product table keyed by productId text. Only productId, name and imageUrl are NOT NULL,
        // so an insert with a null in any other of its 68 columns is accepted. Nutrient amounts
        // are REAL and grade-style fields are TEXT. Each column here must line up with the
        // matching entry in onValidateSchema, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MainProductDB` (`productId` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `brands` TEXT, `ingredientsText` TEXT, `imageFrontUrl` TEXT, `stores` TEXT, `ecoScoreGrade` TEXT, `ecoScoreScore` INTEGER, `novaGroups` INTEGER, `nutritionScoreGrade` TEXT, `nutritionScoreScore` INTEGER, `ingredientsFromOrThatMayBeFromPalmOilN` REAL, `productQuantity` REAL, `imageIngredientsUrl` TEXT, `nutritionScoreBeverage` TEXT, `categories` TEXT, `lang` TEXT, `imageNutritionUrl` TEXT, `url` TEXT, `quantity` TEXT, `labels` TEXT, `fatValue` REAL, `sodiumUnit` TEXT, `energyServing` REAL, `energyUnit` TEXT, `sodiumServing` REAL, `proteinsValue` REAL, `energyKcalUnit` TEXT, `sugars` TEXT, `fatUnit` TEXT, `energyKcal` REAL, `proteins` REAL, `fiberValue` REAL, `energyKcalValue` REAL, `carbonFootprintFromKnownIngredients100g` REAL, `novaGroupServing` REAL, `energyValue` REAL, `sodiumValue` REAL, `carbohydratesUnit` TEXT, `fat` REAL, `farServing` REAL, `proteinsUnit` TEXT, `carbonFootprintFromKnownIngredientsServing` REAL, `carbohydrates` REAL, `sugarsValue` REAL, `saltServing` REAL, `salt` REAL, `novaGroup100g` REAL, `energyKcalServing` REAL, `fiberServing` REAL, `carbonFootprintFromKnownIngredientsProduct` REAL, `energy` REAL, `saturatedFat` REAL, `sodium` REAL, `saturatedFatUnit` TEXT, `carbohydratesValue` REAL, `saltValue` REAL, `proteinsServing` REAL, `saturatedFatValue` REAL, `sugarsUnit` TEXT, `fruitsVegetablesNutsEstimateFromIngredients100f` REAL, `carbohydratesServing` REAL, `sugarsServing` REAL, `saltUnit` TEXT, `fiber` REAL, `saturatedFatServing` REAL, `fiberUnit` TEXT, PRIMARY KEY(`productId`))");
        // Same column list, types and key as MainProductDB, stored as a separate table. A row with
        // the same productId can therefore exist in both tables independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductDB` (`productId` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `brands` TEXT, `ingredientsText` TEXT, `imageFrontUrl` TEXT, `stores` TEXT, `ecoScoreGrade` TEXT, `ecoScoreScore` INTEGER, `novaGroups` INTEGER, `nutritionScoreGrade` TEXT, `nutritionScoreScore` INTEGER, `ingredientsFromOrThatMayBeFromPalmOilN` REAL, `productQuantity` REAL, `imageIngredientsUrl` TEXT, `nutritionScoreBeverage` TEXT, `categories` TEXT, `lang` TEXT, `imageNutritionUrl` TEXT, `url` TEXT, `quantity` TEXT, `labels` TEXT, `fatValue` REAL, `sodiumUnit` TEXT, `energyServing` REAL, `energyUnit` TEXT, `sodiumServing` REAL, `proteinsValue` REAL, `energyKcalUnit` TEXT, `sugars` TEXT, `fatUnit` TEXT, `energyKcal` REAL, `proteins` REAL, `fiberValue` REAL, `energyKcalValue` REAL, `carbonFootprintFromKnownIngredients100g` REAL, `novaGroupServing` REAL, `energyValue` REAL, `sodiumValue` REAL, `carbohydratesUnit` TEXT, `fat` REAL, `farServing` REAL, `proteinsUnit` TEXT, `carbonFootprintFromKnownIngredientsServing` REAL, `carbohydrates` REAL, `sugarsValue` REAL, `saltServing` REAL, `salt` REAL, `novaGroup100g` REAL, `energyKcalServing` REAL, `fiberServing` REAL, `carbonFootprintFromKnownIngredientsProduct` REAL, `energy` REAL, `saturatedFat` REAL, `sodium` REAL, `saturatedFatUnit` TEXT, `carbohydratesValue` REAL, `saltValue` REAL, `proteinsServing` REAL, `saturatedFatValue` REAL, `sugarsUnit` TEXT, `fruitsVegetablesNutsEstimateFromIngredients100f` REAL, `carbohydratesServing` REAL, `sugarsServing` REAL, `saltUnit` TEXT, `fiber` REAL, `saturatedFatServing` REAL, `fiberUnit` TEXT, PRIMARY KEY(`productId`))");
        // Ingredient table keyed by ingredientId. Only text is required besides the key. The
        // percentage fields are nullable REAL, and the vegan, vegetarian and palm-oil flags are
        // stored as nullable TEXT, not as booleans.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IngredientDB` (`ingredientId` TEXT NOT NULL, `text` TEXT NOT NULL, `percentEstimate` REAL, `percentMin` REAL, `vegetarian` TEXT, `fromPalmOil` TEXT, `percentMax` REAL, `percent` REAL, `vegan` TEXT, PRIMARY KEY(`ingredientId`))");
        // Join table linking products to ingredients. The composite key (productId, ingredientId)
        // allows each pair at most once, so inserting the same pair twice violates the key. No
        // foreign keys are declared, so the database does not check that either id exists, and
        // deleting a product leaves its link rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductIngredientCrossRef` (`productId` TEXT NOT NULL, `ingredientId` TEXT NOT NULL, PRIMARY KEY(`productId`, `ingredientId`))");
        // Cart table. AUTOINCREMENT makes SQLite assign a new cartId above every id ever used,
        // tracked in sqlite_sequence. If carts 1 to 3 are deleted, the next cart still gets id 4.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartDB` (`cartId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `owner` TEXT NOT NULL)");
        // Cart names must be unique. Inserting a second cart with an existing name violates this
        // index, and the outcome depends on the conflict handling of the insert statement that
        // does it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CartDB_name` ON `CartDB` (`name`)");
        // Join table linking carts to products. The key (cartId, productId) keeps a product from
        // being listed twice in one cart. There is no quantity column, and no foreign keys to
        // CartDB or the product tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartProductCrossRef` (`cartId` INTEGER NOT NULL, `productId` TEXT NOT NULL, PRIMARY KEY(`cartId`, `productId`))");
        // Room's bookkeeping table, holding the identity hash that later opens compare against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, so rewriting the hash on a
        // re-create overwrites it instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59d7d25669cca393c78de7ecdd6929fb')");
      }

      // Called by RoomOpenHelper for a destructive migration, when no migration path exists and
      // the builder allows destruction. All data in the six tables is lost, and createAllTables is
      // then run again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MainProductDB`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductDB`");
        _db.execSQL("DROP TABLE IF EXISTS `IngredientDB`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductIngredientCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `CartDB`");
        _db.execSQL("DROP TABLE IF EXISTS `CartProductCrossRef`");
        // mCallbacks comes from the callbacks registered on the Room builder and may be null when
        // none were added. Each one is told about the destructive migration after the drops, in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new or re-created database. It only notifies builder
      // callbacks, which can seed data on the same connection.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation, migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialized, since the tracker
        // and later queries work through this connection.
        mDatabase = _db;
        // Sets up the tracker's tracking table and state on this connection. It must run before
        // the callbacks below, so that writes they make can be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. Dropping FTS sync triggers lets migrations alter tables
      // freely, and Room recreates the triggers afterwards. This schema declares no FTS tables, so
      // there are normally none to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrations, because this schema has no FTS sync triggers to
      // restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Validates an existing database whose version and hash were accepted. For each table it
      // builds the expected TableInfo, reads the real one from SQLite, and returns a failing
      // result on the first mismatch. The tables are checked in creation order. RoomOpenHelper
      // turns a failing result into an exception naming the table, with the expected and found
      // layouts.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of MainProductDB, keyed by name. In each Column the arguments are name,
        // SQL type, not-null flag, position in the primary key (0 means not part of it), default
        // value (none here) and origin.
        final HashMap<String, TableInfo.Column> _columnsMainProductDB = new HashMap<String, TableInfo.Column>(68);
        // Primary key position 1 with notNull true. This matches PRIMARY KEY(productId) and TEXT
        // NOT NULL in the CREATE statement.
        _columnsMainProductDB.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on the columns are nullable and outside the key. A change to any entity
        // field's type or nullability must be made in the CREATE statement, this map and the
        // schema version together.
        _columnsMainProductDB.put("brands", new TableInfo.Column("brands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("ingredientsText", new TableInfo.Column("ingredientsText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("imageFrontUrl", new TableInfo.Column("imageFrontUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("stores", new TableInfo.Column("stores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("ecoScoreGrade", new TableInfo.Column("ecoScoreGrade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("ecoScoreScore", new TableInfo.Column("ecoScoreScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("novaGroups", new TableInfo.Column("novaGroups", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("nutritionScoreGrade", new TableInfo.Column("nutritionScoreGrade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("nutritionScoreScore", new TableInfo.Column("nutritionScoreScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("ingredientsFromOrThatMayBeFromPalmOilN", new TableInfo.Column("ingredientsFromOrThatMayBeFromPalmOilN", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("productQuantity", new TableInfo.Column("productQuantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("imageIngredientsUrl", new TableInfo.Column("imageIngredientsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("nutritionScoreBeverage", new TableInfo.Column("nutritionScoreBeverage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("imageNutritionUrl", new TableInfo.Column("imageNutritionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("fatValue", new TableInfo.Column("fatValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("sodiumUnit", new TableInfo.Column("sodiumUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("energyServing", new TableInfo.Column("energyServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("energyUnit", new TableInfo.Column("energyUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("sodiumServing", new TableInfo.Column("sodiumServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("proteinsValue", new TableInfo.Column("proteinsValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("energyKcalUnit", new TableInfo.Column("energyKcalUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("sugars", new TableInfo.Column("sugars", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("fatUnit", new TableInfo.Column("fatUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("energyKcal", new TableInfo.Column("energyKcal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("proteins", new TableInfo.Column("proteins", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("fiberValue", new TableInfo.Column("fiberValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("energyKcalValue", new TableInfo.Column("energyKcalValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("carbonFootprintFromKnownIngredients100g", new TableInfo.Column("carbonFootprintFromKnownIngredients100g", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("novaGroupServing", new TableInfo.Column("novaGroupServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("energyValue", new TableInfo.Column("energyValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("sodiumValue", new TableInfo.Column("sodiumValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("carbohydratesUnit", new TableInfo.Column("carbohydratesUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("fat", new TableInfo.Column("fat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("farServing", new TableInfo.Column("farServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("proteinsUnit", new TableInfo.Column("proteinsUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("carbonFootprintFromKnownIngredientsServing", new TableInfo.Column("carbonFootprintFromKnownIngredientsServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("carbohydrates", new TableInfo.Column("carbohydrates", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("sugarsValue", new TableInfo.Column("sugarsValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("saltServing", new TableInfo.Column("saltServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("salt", new TableInfo.Column("salt", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("novaGroup100g", new TableInfo.Column("novaGroup100g", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("energyKcalServing", new TableInfo.Column("energyKcalServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("fiberServing", new TableInfo.Column("fiberServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("carbonFootprintFromKnownIngredientsProduct", new TableInfo.Column("carbonFootprintFromKnownIngredientsProduct", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("energy", new TableInfo.Column("energy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("saturatedFat", new TableInfo.Column("saturatedFat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("sodium", new TableInfo.Column("sodium", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("saturatedFatUnit", new TableInfo.Column("saturatedFatUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("carbohydratesValue", new TableInfo.Column("carbohydratesValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("saltValue", new TableInfo.Column("saltValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("proteinsServing", new TableInfo.Column("proteinsServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("saturatedFatValue", new TableInfo.Column("saturatedFatValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("sugarsUnit", new TableInfo.Column("sugarsUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("fruitsVegetablesNutsEstimateFromIngredients100f", new TableInfo.Column("fruitsVegetablesNutsEstimateFromIngredients100f", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("carbohydratesServing", new TableInfo.Column("carbohydratesServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("sugarsServing", new TableInfo.Column("sugarsServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("saltUnit", new TableInfo.Column("saltUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("fiber", new TableInfo.Column("fiber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("saturatedFatServing", new TableInfo.Column("saturatedFatServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainProductDB.put("fiberUnit", new TableInfo.Column("fiberUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the real table must have no foreign keys and no indices either. An index
        // added by hand outside this class would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainProductDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainProductDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainProductDB = new TableInfo("MainProductDB", _columnsMainProductDB, _foreignKeysMainProductDB, _indicesMainProductDB);
        // Reads the live table layout from SQLite. For a table that does not exist, this yields an
        // empty layout that cannot equal the expected one.
        final TableInfo _existingMainProductDB = TableInfo.read(_db, "MainProductDB");
        // TableInfo equality compares the name, columns, foreign keys and indices. Column order in
        // the map plays no part, because lookups go by column name.
        if (! _infoMainProductDB.equals(_existingMainProductDB)) {
          // The message names the table and the entity class, then prints both layouts so a
          // maintainer can diff them.
          return new RoomOpenHelper.ValidationResult(false, "MainProductDB(com.selnorix.healthyshoppingcart.data.db.model.MainProductDB).\n"
                  + " Expected:\n" + _infoMainProductDB + "\n"
                  + " Found:\n" + _existingMainProductDB);
        }
        // Same expectation as for MainProductDB, with 68 columns, applied to the ProductDB table.
        final HashMap<String, TableInfo.Column> _columnsProductDB = new HashMap<String, TableInfo.Column>(68);
        _columnsProductDB.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("brands", new TableInfo.Column("brands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("ingredientsText", new TableInfo.Column("ingredientsText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("imageFrontUrl", new TableInfo.Column("imageFrontUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("stores", new TableInfo.Column("stores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("ecoScoreGrade", new TableInfo.Column("ecoScoreGrade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("ecoScoreScore", new TableInfo.Column("ecoScoreScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("novaGroups", new TableInfo.Column("novaGroups", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("nutritionScoreGrade", new TableInfo.Column("nutritionScoreGrade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("nutritionScoreScore", new TableInfo.Column("nutritionScoreScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("ingredientsFromOrThatMayBeFromPalmOilN", new TableInfo.Column("ingredientsFromOrThatMayBeFromPalmOilN", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("productQuantity", new TableInfo.Column("productQuantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("imageIngredientsUrl", new TableInfo.Column("imageIngredientsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("nutritionScoreBeverage", new TableInfo.Column("nutritionScoreBeverage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("imageNutritionUrl", new TableInfo.Column("imageNutritionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("labels", new TableInfo.Column("labels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("fatValue", new TableInfo.Column("fatValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("sodiumUnit", new TableInfo.Column("sodiumUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("energyServing", new TableInfo.Column("energyServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("energyUnit", new TableInfo.Column("energyUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("sodiumServing", new TableInfo.Column("sodiumServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("proteinsValue", new TableInfo.Column("proteinsValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("energyKcalUnit", new TableInfo.Column("energyKcalUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("sugars", new TableInfo.Column("sugars", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("fatUnit", new TableInfo.Column("fatUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("energyKcal", new TableInfo.Column("energyKcal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("proteins", new TableInfo.Column("proteins", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("fiberValue", new TableInfo.Column("fiberValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("energyKcalValue", new TableInfo.Column("energyKcalValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("carbonFootprintFromKnownIngredients100g", new TableInfo.Column("carbonFootprintFromKnownIngredients100g", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("novaGroupServing", new TableInfo.Column("novaGroupServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("energyValue", new TableInfo.Column("energyValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("sodiumValue", new TableInfo.Column("sodiumValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("carbohydratesUnit", new TableInfo.Column("carbohydratesUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("fat", new TableInfo.Column("fat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("farServing", new TableInfo.Column("farServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("proteinsUnit", new TableInfo.Column("proteinsUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("carbonFootprintFromKnownIngredientsServing", new TableInfo.Column("carbonFootprintFromKnownIngredientsServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("carbohydrates", new TableInfo.Column("carbohydrates", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("sugarsValue", new TableInfo.Column("sugarsValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("saltServing", new TableInfo.Column("saltServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("salt", new TableInfo.Column("salt", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("novaGroup100g", new TableInfo.Column("novaGroup100g", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("energyKcalServing", new TableInfo.Column("energyKcalServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("fiberServing", new TableInfo.Column("fiberServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("carbonFootprintFromKnownIngredientsProduct", new TableInfo.Column("carbonFootprintFromKnownIngredientsProduct", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("energy", new TableInfo.Column("energy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("saturatedFat", new TableInfo.Column("saturatedFat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("sodium", new TableInfo.Column("sodium", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("saturatedFatUnit", new TableInfo.Column("saturatedFatUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("carbohydratesValue", new TableInfo.Column("carbohydratesValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("saltValue", new TableInfo.Column("saltValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("proteinsServing", new TableInfo.Column("proteinsServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("saturatedFatValue", new TableInfo.Column("saturatedFatValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("sugarsUnit", new TableInfo.Column("sugarsUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("fruitsVegetablesNutsEstimateFromIngredients100f", new TableInfo.Column("fruitsVegetablesNutsEstimateFromIngredients100f", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("carbohydratesServing", new TableInfo.Column("carbohydratesServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("sugarsServing", new TableInfo.Column("sugarsServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("saltUnit", new TableInfo.Column("saltUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("fiber", new TableInfo.Column("fiber", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("saturatedFatServing", new TableInfo.Column("saturatedFatServing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDB.put("fiberUnit", new TableInfo.Column("fiberUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ProductDB is likewise expected to have no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductDB = new TableInfo("ProductDB", _columnsProductDB, _foreignKeysProductDB, _indicesProductDB);
        final TableInfo _existingProductDB = TableInfo.read(_db, "ProductDB");
        if (! _infoProductDB.equals(_existingProductDB)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductDB(com.selnorix.healthyshoppingcart.data.db.model.ProductDB).\n"
                  + " Expected:\n" + _infoProductDB + "\n"
                  + " Found:\n" + _existingProductDB);
        }
        // Expected layout of IngredientDB: ingredientId is the sole key column, and text is the
        // only other required column of its nine.
        final HashMap<String, TableInfo.Column> _columnsIngredientDB = new HashMap<String, TableInfo.Column>(9);
        _columnsIngredientDB.put("ingredientId", new TableInfo.Column("ingredientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientDB.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientDB.put("percentEstimate", new TableInfo.Column("percentEstimate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientDB.put("percentMin", new TableInfo.Column("percentMin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientDB.put("vegetarian", new TableInfo.Column("vegetarian", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientDB.put("fromPalmOil", new TableInfo.Column("fromPalmOil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientDB.put("percentMax", new TableInfo.Column("percentMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientDB.put("percent", new TableInfo.Column("percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIngredientDB.put("vegan", new TableInfo.Column("vegan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // IngredientDB is expected to carry no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysIngredientDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIngredientDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIngredientDB = new TableInfo("IngredientDB", _columnsIngredientDB, _foreignKeysIngredientDB, _indicesIngredientDB);
        final TableInfo _existingIngredientDB = TableInfo.read(_db, "IngredientDB");
        if (! _infoIngredientDB.equals(_existingIngredientDB)) {
          return new RoomOpenHelper.ValidationResult(false, "IngredientDB(com.selnorix.healthyshoppingcart.data.db.model.IngredientDB).\n"
                  + " Expected:\n" + _infoIngredientDB + "\n"
                  + " Found:\n" + _existingIngredientDB);
        }
        // Both columns are required. Their key positions 1 and 2 must match the order in PRIMARY
        // KEY(productId, ingredientId). Swapping them in the CREATE statement would fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsProductIngredientCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsProductIngredientCrossRef.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductIngredientCrossRef.put("ingredientId", new TableInfo.Column("ingredientId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key set is what lets link rows refer to ids absent from the product
        // and ingredient tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductIngredientCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductIngredientCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductIngredientCrossRef = new TableInfo("ProductIngredientCrossRef", _columnsProductIngredientCrossRef, _foreignKeysProductIngredientCrossRef, _indicesProductIngredientCrossRef);
        final TableInfo _existingProductIngredientCrossRef = TableInfo.read(_db, "ProductIngredientCrossRef");
        if (! _infoProductIngredientCrossRef.equals(_existingProductIngredientCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductIngredientCrossRef(com.selnorix.healthyshoppingcart.data.db.model.relations.ProductIngredientCrossRef).\n"
                  + " Expected:\n" + _infoProductIngredientCrossRef + "\n"
                  + " Found:\n" + _existingProductIngredientCrossRef);
        }
        // CartDB expects three required columns, with cartId as the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsCartDB = new HashMap<String, TableInfo.Column>(3);
        // The autoincrement behaviour does not show up in the column info, so only the type,
        // nullability and key position are compared here.
        _columnsCartDB.put("cartId", new TableInfo.Column("cartId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartDB.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartDB.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartDB = new HashSet<TableInfo.ForeignKey>(0);
        // Exactly one index is expected, the unique name index created in createAllTables.
        final HashSet<TableInfo.Index> _indicesCartDB = new HashSet<TableInfo.Index>(1);
        // Arguments are the index name, the unique flag, the columns and their sort orders.
        // Dropping the unique flag or renaming the index in the CREATE statement would fail this
        // check.
        _indicesCartDB.add(new TableInfo.Index("index_CartDB_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoCartDB = new TableInfo("CartDB", _columnsCartDB, _foreignKeysCartDB, _indicesCartDB);
        final TableInfo _existingCartDB = TableInfo.read(_db, "CartDB");
        if (! _infoCartDB.equals(_existingCartDB)) {
          return new RoomOpenHelper.ValidationResult(false, "CartDB(com.selnorix.healthyshoppingcart.data.db.model.CartDB).\n"
                  + " Expected:\n" + _infoCartDB + "\n"
                  + " Found:\n" + _existingCartDB);
        }
        // CartProductCrossRef expects cartId at key position 1 and productId at position 2, with
        // no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsCartProductCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCartProductCrossRef.put("cartId", new TableInfo.Column("cartId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartProductCrossRef.put("productId", new TableInfo.Column("productId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartProductCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartProductCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartProductCrossRef = new TableInfo("CartProductCrossRef", _columnsCartProductCrossRef, _foreignKeysCartProductCrossRef, _indicesCartProductCrossRef);
        final TableInfo _existingCartProductCrossRef = TableInfo.read(_db, "CartProductCrossRef");
        // This is the last table check. Any mismatch here is reported the same way as for the
        // earlier tables.
        if (! _infoCartProductCrossRef.equals(_existingCartProductCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "CartProductCrossRef(com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef).\n"
                  + " Expected:\n" + _infoCartProductCrossRef + "\n"
                  + " Found:\n" + _existingCartProductCrossRef);
        }
        // Every one of the six tables matched, so opening continues to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "59d7d25669cca393c78de7ecdd6929fb", "278177c5875d59d2c33176592b669d52");
    // A null config.name, as used by in-memory builders, yields an in-memory database. Otherwise
    // the name picks the file in the app's database directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, so a custom SQLite implementation can be swapped in
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Creates the tracker that tells observers when any of the six tables changes. Both maps are
  // empty because the schema has no FTS shadow tables and no views. A table left out of this list
  // would not trigger refreshes of observed queries.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MainProductDB","ProductDB","IngredientDB","ProductIngredientCrossRef","CartDB","CartProductCrossRef");
  }

  // Deletes every row from all six tables but keeps the schema and the stored identity hash.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries, since
    // the deletes and VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes share one transaction, so either all tables are emptied or, on failure,
      // none are.
      super.beginTransaction();
      // The deletion order carries no constraint, because no table declares foreign keys. DELETE
      // does not reset sqlite_sequence, so new cart ids continue from the highest one used before.
      _db.execSQL("DELETE FROM `MainProductDB`");
      _db.execSQL("DELETE FROM `ProductDB`");
      _db.execSQL("DELETE FROM `IngredientDB`");
      _db.execSQL("DELETE FROM `ProductIngredientCrossRef`");
      _db.execSQL("DELETE FROM `CartDB`");
      _db.execSQL("DELETE FROM `CartProductCrossRef`");
      // Without this mark, endTransaction would roll back all six deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is always closed. The cleanup after it
      // also runs in both cases.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file before VACUUM rebuilds
      // it. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer one, the vacuum
      // is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs. Room uses this
  // map to check that the converters supplied on the builder cover every DAO.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MainProductDAO.class, MainProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDAO.class, ProductDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(IngredientDAO.class, IngredientDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductIngredientCrossRefDAO.class, ProductIngredientCrossRefDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartDAO.class, CartDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartProductCrossRefDAO.class, CartProductCrossRefDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, since no auto-migration specs are declared for this schema.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, since no automatic migrations exist. Any version change needs a manual
  // migration or a destructive fallback set on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Lazily creates the DAO once per database instance, using double-checked locking. The fast path
  // is a volatile read with no lock. Only the first callers contend for the monitor on this
  // instance, which all six getters share.
  @Override
  public MainProductDAO getMainProductDAO() {
    if (_mainProductDAO != null) {
      return _mainProductDAO;
    } else {
      synchronized(this) {
        // Rechecked inside the lock, because another thread may have created the DAO between the
        // first check and acquiring the lock. This keeps it to a single instance.
        if(_mainProductDAO == null) {
          _mainProductDAO = new MainProductDAO_Impl(this);
        }
        return _mainProductDAO;
      }
    }
  }

  // Same lazy, single-instance scheme as getMainProductDAO, for ProductDAO.
  @Override
  public ProductDAO getProductDAO() {
    if (_productDAO != null) {
      return _productDAO;
    } else {
      synchronized(this) {
        // The second null check stops two racing threads from each building a ProductDAO_Impl.
        if(_productDAO == null) {
          _productDAO = new ProductDAO_Impl(this);
        }
        return _productDAO;
      }
    }
  }

  // Lazily builds the IngredientDAO once, holding this instance's lock only on the first call.
  @Override
  public IngredientDAO getIngredientDAO() {
    if (_ingredientDAO != null) {
      return _ingredientDAO;
    } else {
      synchronized(this) {
        // The recheck under the lock keeps exactly one IngredientDAO_Impl per database.
        if(_ingredientDAO == null) {
          _ingredientDAO = new IngredientDAO_Impl(this);
        }
        return _ingredientDAO;
      }
    }
  }

  // Lazily builds the product-ingredient link DAO once per database.
  @Override
  public ProductIngredientCrossRefDAO getProductIngredientCrossRefDAO() {
    if (_productIngredientCrossRefDAO != null) {
      return _productIngredientCrossRefDAO;
    } else {
      synchronized(this) {
        // The recheck under the lock prevents a second ProductIngredientCrossRefDAO_Impl when
        // threads race.
        if(_productIngredientCrossRefDAO == null) {
          _productIngredientCrossRefDAO = new ProductIngredientCrossRefDAO_Impl(this);
        }
        return _productIngredientCrossRefDAO;
      }
    }
  }

  // Lazily builds the CartDAO once per database.
  @Override
  public CartDAO getCartDAO() {
    if (_cartDAO != null) {
      return _cartDAO;
    } else {
      synchronized(this) {
        // The recheck under the lock prevents a second CartDAO_Impl when threads race.
        if(_cartDAO == null) {
          _cartDAO = new CartDAO_Impl(this);
        }
        return _cartDAO;
      }
    }
  }

  // Lazily builds the cart-product link DAO once per database.
  @Override
  public CartProductCrossRefDAO getCartProductCrossRefDAO() {
    if (_cartProductCrossRefDAO != null) {
      return _cartProductCrossRefDAO;
    } else {
      synchronized(this) {
        // The recheck under the lock prevents a second CartProductCrossRefDAO_Impl when threads
        // race.
        if(_cartProductCrossRefDAO == null) {
          _cartProductCrossRefDAO = new CartProductCrossRefDAO_Impl(this);
        }
        return _cartProductCrossRefDAO;
      }
    }
  }
}
