/*
 * Stores, removes and loads ingredient rows in a Room database, and loads each ingredient together
 * with the products linked to it through the ProductIngredientCrossRef junction table. The
 * constructor builds three statement adapters: one for insert, one for delete and one for update.
 * Each write method runs its adapter inside a transaction of its own, and that transaction commits
 * only if the adapter call returns normally. The relation read walks the ingredient cursor twice.
 * The first pass collects ingredient ids as keys of a map of empty product lists, a helper fills
 * those lists with one IN query per batch of keys, and the second pass pairs each ingredient with
 * its list. Apart from the adapters, the only state the methods share is the __db handle.
 */
package com.selnorix.healthyshoppingcart.data.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnorix.healthyshoppingcart.data.db.model.IngredientDB;
import com.selnorix.healthyshoppingcart.data.db.model.NutrimentsDB;
import com.selnorix.healthyshoppingcart.data.db.model.ProductDB;
import com.selnorix.healthyshoppingcart.data.db.model.relations.IngredientInProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Every public method does its database work on the calling thread and returns only when SQLite
 * has answered. Each read copies its rows into new objects before the cursor is closed, so callers
 * never hold a live cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IngredientDAO_Impl implements IngredientDAO {
  // Single database handle behind all three adapters, all queries and every transaction opened
  // here. Each write and the relation read begin and end their transaction on this object.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the code that binds one IngredientDB to it. The adapter
  // can reuse its compiled statement across calls instead of preparing the SQL each time.
  private final EntityInsertionAdapter<IngredientDB> __insertionAdapterOfIngredientDB;

  // Deletes by primary key only. Its bind step reads nothing from the entity except ingredientId.
  private final EntityDeletionOrUpdateAdapter<IngredientDB> __deletionAdapterOfIngredientDB;

  // Rewrites every column of the row whose ingredientId matches the entity's own id. It shares the
  // column order of the insert adapter, with the id added again as a tenth parameter.
  private final EntityDeletionOrUpdateAdapter<IngredientDB> __updateAdapterOfIngredientDB;

  public IngredientDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, inserting an ingredient whose ingredientId already exists replaces the
    // stored row instead of failing. For example, inserting id a1 with text "salt" and then a1
    // with text "sea salt" leaves a single row holding "sea salt".
    this.__insertionAdapterOfIngredientDB = new EntityInsertionAdapter<IngredientDB>(__db) {
      @Override
      protected String createQuery() {
        // The nine placeholders follow the column list from left to right, and the bind method
        // below must fill parameters 1 to 9 in exactly that order.
        return "INSERT OR REPLACE INTO `IngredientDB` (`ingredientId`,`text`,`percentEstimate`,`percentMin`,`vegetarian`,`fromPalmOil`,`percentMax`,`percent`,`vegan`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IngredientDB value) {
        // The id and the text are bound without a null check. Android's bindString rejects null,
        // so both values must be non-null before insert is called.
        stmt.bindString(1, value.getIngredientId());
        stmt.bindString(2, value.getText());
        // Each nullable Float is either bound as SQL NULL or widened to double. A missing estimate
        // therefore stays NULL in the table rather than turning into 0. For example, null gives
        // NULL and 12.5f gives 12.5.
        if (value.getPercentEstimate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPercentEstimate());
        }
        if (value.getPercentMin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPercentMin());
        }
        // The vegetarian, fromPalmOil and vegan flags are stored as nullable text, and null is
        // kept as SQL NULL.
        if (value.getVegetarian() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVegetarian());
        }
        if (value.getFromPalmOil() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromPalmOil());
        }
        if (value.getPercentMax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPercentMax());
        }
        if (value.getPercent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPercent());
        }
        if (value.getVegan() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVegan());
        }
      }
    };
    // Only the key matters here. An IngredientDB whose other fields differ from the stored row
    // still deletes that row.
    this.__deletionAdapterOfIngredientDB = new EntityDeletionOrUpdateAdapter<IngredientDB>(__db) {
      @Override
      protected String createQuery() {
        // The single placeholder is parameter 1, and the bind method below fills it with the id.
        return "DELETE FROM `IngredientDB` WHERE `ingredientId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IngredientDB value) {
        stmt.bindString(1, value.getIngredientId());
      }
    };
    // The update adapter binds the same nine values as the insert adapter, followed by the key
    // again for the WHERE clause.
    this.__updateAdapterOfIngredientDB = new EntityDeletionOrUpdateAdapter<IngredientDB>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw. The row to change
        // is found only by ingredientId, so an id with no stored row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `IngredientDB` SET `ingredientId` = ?,`text` = ?,`percentEstimate` = ?,`percentMin` = ?,`vegetarian` = ?,`fromPalmOil` = ?,`percentMax` = ?,`percent` = ?,`vegan` = ? WHERE `ingredientId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IngredientDB value) {
        // Parameters 1 to 9 are bound exactly as the insert adapter binds them, so both adapters
        // must change together if a column is added or reordered.
        stmt.bindString(1, value.getIngredientId());
        stmt.bindString(2, value.getText());
        if (value.getPercentEstimate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPercentEstimate());
        }
        if (value.getPercentMin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPercentMin());
        }
        if (value.getVegetarian() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVegetarian());
        }
        if (value.getFromPalmOil() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromPalmOil());
        }
        if (value.getPercentMax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPercentMax());
        }
        if (value.getPercent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPercent());
        }
        if (value.getVegan() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVegan());
        }
        // Parameter 10 feeds the WHERE clause. It holds the same id as parameter 1, so the key
        // column is rewritten to its own value and this method never moves a row to a new id.
        stmt.bindString(10, value.getIngredientId());
      }
    };
  }

  // All given ingredients are written in one transaction, so if one insert throws, the rollback
  // removes the rows already written in this call. An empty argument list inserts nothing and
  // commits an empty transaction.
  @Override
  public void insert(final IngredientDB... ingredients) {
    // Room's guard before blocking work; it throws if a suspending transaction is active at this
    // point.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its cached statement once for each element of the array, in array order.
      __insertionAdapterOfIngredientDB.insert(ingredients);
      // Success is marked only after every row is written. The endTransaction call in the finally
      // block then commits, or rolls back if an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the stored row with the same ingredientId inside a transaction. The affected-row count
  // that handle returns is dropped, so deleting an ingredient that is not stored passes silently.
  @Override
  public void delete(final IngredientDB ingredient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the id and runs the DELETE once. The rest of the transaction follows the same
      // pattern as insert.
      __deletionAdapterOfIngredientDB.handle(ingredient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same ingredientId with every field of the given object,
  // inside a transaction. As with delete, a missing row is not reported.
  @Override
  public void update(final IngredientDB ingredient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped here too, so a caller cannot tell whether
      // any row matched.
      __updateAdapterOfIngredientDB.handle(ingredient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every stored ingredient as a new IngredientDB, in the order SQLite yields the rows. No
  // ordering is requested.
  @Override
  public List<IngredientDB> findAll() {
    // SQLite table names are case-insensitive, so this lowercase name reads the same table that
    // the adapters write as `IngredientDB`.
    final String _sql = "SELECT * FROM ingredientdb";
    // The statement comes from Room's pool with zero bind arguments, and the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor as SQLite returns it. Null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are looked up by name once, before the loop. A renamed or missing
      // column throws here instead of silently reading the wrong field.
      final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfPercentEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "percentEstimate");
      final int _cursorIndexOfPercentMin = CursorUtil.getColumnIndexOrThrow(_cursor, "percentMin");
      final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
      final int _cursorIndexOfFromPalmOil = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPalmOil");
      final int _cursorIndexOfPercentMax = CursorUtil.getColumnIndexOrThrow(_cursor, "percentMax");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfVegan = CursorUtil.getColumnIndexOrThrow(_cursor, "vegan");
      // The list is pre-sized to the row count. An empty table yields an empty list, never null.
      final List<IngredientDB> _result = new ArrayList<IngredientDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IngredientDB _item;
        final String _tmpIngredientId;
        _tmpIngredientId = _cursor.getString(_cursorIndexOfIngredientId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        // A REAL column is read back as a float and boxed, and SQL NULL becomes a null Float. A
        // value that was written from a Float through bindDouble comes back unchanged, because a
        // float widened to double narrows back exactly.
        final Float _tmpPercentEstimate;
        if (_cursor.isNull(_cursorIndexOfPercentEstimate)) {
          _tmpPercentEstimate = null;
        } else {
          _tmpPercentEstimate = _cursor.getFloat(_cursorIndexOfPercentEstimate);
        }
        final Float _tmpPercentMin;
        if (_cursor.isNull(_cursorIndexOfPercentMin)) {
          _tmpPercentMin = null;
        } else {
          _tmpPercentMin = _cursor.getFloat(_cursorIndexOfPercentMin);
        }
        final String _tmpVegetarian;
        if (_cursor.isNull(_cursorIndexOfVegetarian)) {
          _tmpVegetarian = null;
        } else {
          _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
        }
        final String _tmpFromPalmOil;
        if (_cursor.isNull(_cursorIndexOfFromPalmOil)) {
          _tmpFromPalmOil = null;
        } else {
          _tmpFromPalmOil = _cursor.getString(_cursorIndexOfFromPalmOil);
        }
        final Float _tmpPercentMax;
        if (_cursor.isNull(_cursorIndexOfPercentMax)) {
          _tmpPercentMax = null;
        } else {
          _tmpPercentMax = _cursor.getFloat(_cursorIndexOfPercentMax);
        }
        final Float _tmpPercent;
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _tmpPercent = null;
        } else {
          _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
        }
        final String _tmpVegan;
        if (_cursor.isNull(_cursorIndexOfVegan)) {
          _tmpVegan = null;
        } else {
          _tmpVegan = _cursor.getString(_cursorIndexOfVegan);
        }
        // The constructor arguments follow the IngredientDB constructor's parameter order, not the
        // order in which the columns were read.
        _item = new IngredientDB(_tmpIngredientId,_tmpText,_tmpPercentEstimate,_tmpPercentMin,_tmpVegetarian,_tmpFromPalmOil,_tmpPercentMax,_tmpPercent,_tmpVegan);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. After release the pooled statement
      // may be handed to another query, so it must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one IngredientInProducts for each ingredient row, each holding that ingredient and the
  // list of products linked to it through the junction table.
  @Override
  public List<IngredientInProducts> findIngredientWithProducts() {
    final String _sql = "SELECT * FROM ingredientdb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One transaction wraps the ingredient query and the product query in the helper, so both read
    // the same state of the database. Nothing is written inside it.
    __db.beginTransaction();
    try {
      // Here the flag is true, unlike in findAll. It lets DBUtil give back a copied cursor where
      // it chooses to, so the cursor can be walked twice below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfPercentEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "percentEstimate");
        final int _cursorIndexOfPercentMin = CursorUtil.getColumnIndexOrThrow(_cursor, "percentMin");
        final int _cursorIndexOfVegetarian = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetarian");
        final int _cursorIndexOfFromPalmOil = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPalmOil");
        final int _cursorIndexOfPercentMax = CursorUtil.getColumnIndexOrThrow(_cursor, "percentMax");
        final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
        final int _cursorIndexOfVegan = CursorUtil.getColumnIndexOrThrow(_cursor, "vegan");
        // The map is keyed by ingredient id, and each value starts as an empty list. An ingredient
        // that has no products therefore still ends up paired with an empty list rather than null.
        final ArrayMap<String, ArrayList<ProductDB>> _collectionProducts = new ArrayMap<String, ArrayList<ProductDB>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfIngredientId);
          // This check means a repeated id keeps the list already stored for it. The map ends with
          // one entry per distinct id.
          if (!_collectionProducts.containsKey(_tmpKey)) {
            _collectionProducts.put(_tmpKey, new ArrayList<ProductDB>());
          }
        }
        // Rewinds to just before the first row so the second loop starts again at row 0. Without
        // the rewind, the cursor would already be past the end and the result would be empty.
        _cursor.moveToPosition(-1);
        // Fills the map's lists in place. It must run after the first pass has collected every
        // key, and before the second pass reads the lists.
        __fetchRelationshipProductDBAscomSelnorixHealthyshoppingcartDataDbModelProductDB(_collectionProducts);
        // The result has one entry per cursor row, built in cursor order.
        final List<IngredientInProducts> _result = new ArrayList<IngredientInProducts>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final IngredientInProducts _item;
          // The ingredient fields are decoded exactly as in findAll, so a change to the column
          // handling there must be repeated here.
          final IngredientDB _tmpIngredient;
          final String _tmpIngredientId;
          _tmpIngredientId = _cursor.getString(_cursorIndexOfIngredientId);
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final Float _tmpPercentEstimate;
          if (_cursor.isNull(_cursorIndexOfPercentEstimate)) {
            _tmpPercentEstimate = null;
          } else {
            _tmpPercentEstimate = _cursor.getFloat(_cursorIndexOfPercentEstimate);
          }
          final Float _tmpPercentMin;
          if (_cursor.isNull(_cursorIndexOfPercentMin)) {
            _tmpPercentMin = null;
          } else {
            _tmpPercentMin = _cursor.getFloat(_cursorIndexOfPercentMin);
          }
          final String _tmpVegetarian;
          if (_cursor.isNull(_cursorIndexOfVegetarian)) {
            _tmpVegetarian = null;
          } else {
            _tmpVegetarian = _cursor.getString(_cursorIndexOfVegetarian);
          }
          final String _tmpFromPalmOil;
          if (_cursor.isNull(_cursorIndexOfFromPalmOil)) {
            _tmpFromPalmOil = null;
          } else {
            _tmpFromPalmOil = _cursor.getString(_cursorIndexOfFromPalmOil);
          }
          final Float _tmpPercentMax;
          if (_cursor.isNull(_cursorIndexOfPercentMax)) {
            _tmpPercentMax = null;
          } else {
            _tmpPercentMax = _cursor.getFloat(_cursorIndexOfPercentMax);
          }
          final Float _tmpPercent;
          if (_cursor.isNull(_cursorIndexOfPercent)) {
            _tmpPercent = null;
          } else {
            _tmpPercent = _cursor.getFloat(_cursorIndexOfPercent);
          }
          final String _tmpVegan;
          if (_cursor.isNull(_cursorIndexOfVegan)) {
            _tmpVegan = null;
          } else {
            _tmpVegan = _cursor.getString(_cursorIndexOfVegan);
          }
          _tmpIngredient = new IngredientDB(_tmpIngredientId,_tmpText,_tmpPercentEstimate,_tmpPercentMin,_tmpVegetarian,_tmpFromPalmOil,_tmpPercentMax,_tmpPercent,_tmpVegan);
          final ArrayList<ProductDB> _tmpProductsCollection;
          final String _tmpKey_1;
          // The id is read again as the lookup key into the map that the helper filled.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfIngredientId);
          // This lookup is always non-null, because the first pass put every id from this same
          // cursor into the map.
          _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
          // Worked example: ingredients A and B, with junction rows (P1, A) and (P2, A). The map
          // starts as {A: [], B: []}. The helper turns it into {A: [P1, P2], B: []}, so the result
          // is A paired with [P1, P2] and B paired with [].
          _item = new IngredientInProducts(_tmpIngredient,_tmpProductsCollection);
          _result.add(_item);
        }
        // The transaction is marked successful only after both passes finish. An exception in
        // either pass leaves it unmarked, and endTransaction then rolls it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // This call closes the read transaction opened above, on both the normal path and the
      // exception path.
      __db.endTransaction();
    }
  }

  // The queries in this class use no custom type converters, so the list of required converter
  // classes is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each list in _map every ProductDB joined to that map key through
  // ProductIngredientCrossRef. The caller's map must already hold a list for every id it wants
  // filled. Keys that no junction row matches keep the list they came with.
  private void __fetchRelationshipProductDBAscomSelnorixHealthyshoppingcartDataDbModelProductDB(
      final ArrayMap<String, ArrayList<ProductDB>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means there is no ingredient to look up, so no query is built or run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bind parameters per statement. A larger key set is handed to
    // RelationUtil, which splits it into smaller maps and calls this method again for each one, so
    // every IN list stays under the cap.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipProductDBAscomSelnorixHealthyshoppingcartDataDbModelProductDB(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The select list holds the 68 ProductDB columns at positions 0 to 67, followed by the
    // junction's ingredientId. The INNER JOIN drops any junction row whose productId has no
    // ProductDB row.
    _stringBuilder.append("SELECT `ProductDB`.`productId` AS `productId`,`ProductDB`.`name` AS `name`,`ProductDB`.`imageUrl` AS `imageUrl`,`ProductDB`.`brands` AS `brands`,`ProductDB`.`ingredientsText` AS `ingredientsText`,`ProductDB`.`imageFrontUrl` AS `imageFrontUrl`,`ProductDB`.`stores` AS `stores`,`ProductDB`.`ecoScoreGrade` AS `ecoScoreGrade`,`ProductDB`.`ecoScoreScore` AS `ecoScoreScore`,`ProductDB`.`novaGroups` AS `novaGroups`,`ProductDB`.`nutritionScoreGrade` AS `nutritionScoreGrade`,`ProductDB`.`nutritionScoreScore` AS `nutritionScoreScore`,`ProductDB`.`ingredientsFromOrThatMayBeFromPalmOilN` AS `ingredientsFromOrThatMayBeFromPalmOilN`,`ProductDB`.`productQuantity` AS `productQuantity`,`ProductDB`.`imageIngredientsUrl` AS `imageIngredientsUrl`,`ProductDB`.`nutritionScoreBeverage` AS `nutritionScoreBeverage`,`ProductDB`.`categories` AS `categories`,`ProductDB`.`lang` AS `lang`,`ProductDB`.`imageNutritionUrl` AS `imageNutritionUrl`,`ProductDB`.`url` AS `url`,`ProductDB`.`quantity` AS `quantity`,`ProductDB`.`labels` AS `labels`,`ProductDB`.`fatValue` AS `fatValue`,`ProductDB`.`sodiumUnit` AS `sodiumUnit`,`ProductDB`.`energyServing` AS `energyServing`,`ProductDB`.`energyUnit` AS `energyUnit`,`ProductDB`.`sodiumServing` AS `sodiumServing`,`ProductDB`.`proteinsValue` AS `proteinsValue`,`ProductDB`.`energyKcalUnit` AS `energyKcalUnit`,`ProductDB`.`sugars` AS `sugars`,`ProductDB`.`fatUnit` AS `fatUnit`,`ProductDB`.`energyKcal` AS `energyKcal`,`ProductDB`.`proteins` AS `proteins`,`ProductDB`.`fiberValue` AS `fiberValue`,`ProductDB`.`energyKcalValue` AS `energyKcalValue`,`ProductDB`.`carbonFootprintFromKnownIngredients100g` AS `carbonFootprintFromKnownIngredients100g`,`ProductDB`.`novaGroupServing` AS `novaGroupServing`,`ProductDB`.`energyValue` AS `energyValue`,`ProductDB`.`sodiumValue` AS `sodiumValue`,`ProductDB`.`carbohydratesUnit` AS `carbohydratesUnit`,`ProductDB`.`fat` AS `fat`,`ProductDB`.`farServing` AS `farServing`,`ProductDB`.`proteinsUnit` AS `proteinsUnit`,`ProductDB`.`carbonFootprintFromKnownIngredientsServing` AS `carbonFootprintFromKnownIngredientsServing`,`ProductDB`.`carbohydrates` AS `carbohydrates`,`ProductDB`.`sugarsValue` AS `sugarsValue`,`ProductDB`.`saltServing` AS `saltServing`,`ProductDB`.`salt` AS `salt`,`ProductDB`.`novaGroup100g` AS `novaGroup100g`,`ProductDB`.`energyKcalServing` AS `energyKcalServing`,`ProductDB`.`fiberServing` AS `fiberServing`,`ProductDB`.`carbonFootprintFromKnownIngredientsProduct` AS `carbonFootprintFromKnownIngredientsProduct`,`ProductDB`.`energy` AS `energy`,`ProductDB`.`saturatedFat` AS `saturatedFat`,`ProductDB`.`sodium` AS `sodium`,`ProductDB`.`saturatedFatUnit` AS `saturatedFatUnit`,`ProductDB`.`carbohydratesValue` AS `carbohydratesValue`,`ProductDB`.`saltValue` AS `saltValue`,`ProductDB`.`proteinsServing` AS `proteinsServing`,`ProductDB`.`saturatedFatValue` AS `saturatedFatValue`,`ProductDB`.`sugarsUnit` AS `sugarsUnit`,`ProductDB`.`fruitsVegetablesNutsEstimateFromIngredients100f` AS `fruitsVegetablesNutsEstimateFromIngredients100f`,`ProductDB`.`carbohydratesServing` AS `carbohydratesServing`,`ProductDB`.`sugarsServing` AS `sugarsServing`,`ProductDB`.`saltUnit` AS `saltUnit`,`ProductDB`.`fiber` AS `fiber`,`ProductDB`.`saturatedFatServing` AS `saturatedFatServing`,`ProductDB`.`fiberUnit` AS `fiberUnit`,_junction.`ingredientId` FROM `ProductIngredientCrossRef` AS _junction INNER JOIN `ProductDB` ON (_junction.`productId` = `ProductDB`.`productId`) WHERE _junction.`ingredientId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is written per key, separated by commas. For example, three keys give "IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only arguments are the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 1 in the key set's iteration order. This order only has to match
    // the placeholders, because rows are matched back to keys by value.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex ++;
    }
    // Runs the join without copying the cursor. The cursor is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction's ingredientId comes after the 68 product columns at positions 0 to 67, so it
      // lands at position 68.
      final int _itemKeyIndex = 68;
      // These indexes are fixed positions in the select list above rather than name lookups. If
      // that list is edited, every number from here to 68 must be updated to match.
      final int _cursorIndexOfProductId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfImageUrl = 2;
      final int _cursorIndexOfBrands = 3;
      final int _cursorIndexOfIngredientsText = 4;
      final int _cursorIndexOfImageFrontUrl = 5;
      final int _cursorIndexOfStores = 6;
      final int _cursorIndexOfEcoScoreGrade = 7;
      final int _cursorIndexOfEcoScoreScore = 8;
      final int _cursorIndexOfNovaGroups = 9;
      final int _cursorIndexOfNutritionScoreGrade = 10;
      final int _cursorIndexOfNutritionScoreScore = 11;
      final int _cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN = 12;
      final int _cursorIndexOfProductQuantity = 13;
      final int _cursorIndexOfImageIngredientsUrl = 14;
      final int _cursorIndexOfNutritionScoreBeverage = 15;
      final int _cursorIndexOfCategories = 16;
      final int _cursorIndexOfLang = 17;
      final int _cursorIndexOfImageNutritionUrl = 18;
      final int _cursorIndexOfUrl = 19;
      final int _cursorIndexOfQuantity = 20;
      final int _cursorIndexOfLabels = 21;
      final int _cursorIndexOfFatValue = 22;
      final int _cursorIndexOfSodiumUnit = 23;
      final int _cursorIndexOfEnergyServing = 24;
      final int _cursorIndexOfEnergyUnit = 25;
      final int _cursorIndexOfSodiumServing = 26;
      final int _cursorIndexOfProteinsValue = 27;
      final int _cursorIndexOfEnergyKcalUnit = 28;
      final int _cursorIndexOfSugars = 29;
      final int _cursorIndexOfFatUnit = 30;
      final int _cursorIndexOfEnergyKcal = 31;
      final int _cursorIndexOfProteins = 32;
      final int _cursorIndexOfFiberValue = 33;
      final int _cursorIndexOfEnergyKcalValue = 34;
      final int _cursorIndexOfCarbonFootprintFromKnownIngredients100g = 35;
      final int _cursorIndexOfNovaGroupServing = 36;
      final int _cursorIndexOfEnergyValue = 37;
      final int _cursorIndexOfSodiumValue = 38;
      final int _cursorIndexOfCarbohydratesUnit = 39;
      final int _cursorIndexOfFat = 40;
      final int _cursorIndexOfFarServing = 41;
      final int _cursorIndexOfProteinsUnit = 42;
      final int _cursorIndexOfCarbonFootprintFromKnownIngredientsServing = 43;
      final int _cursorIndexOfCarbohydrates = 44;
      final int _cursorIndexOfSugarsValue = 45;
      final int _cursorIndexOfSaltServing = 46;
      final int _cursorIndexOfSalt = 47;
      final int _cursorIndexOfNovaGroup100g = 48;
      final int _cursorIndexOfEnergyKcalServing = 49;
      final int _cursorIndexOfFiberServing = 50;
      final int _cursorIndexOfCarbonFootprintFromKnownIngredientsProduct = 51;
      final int _cursorIndexOfEnergy = 52;
      final int _cursorIndexOfSaturatedFat = 53;
      final int _cursorIndexOfSodium = 54;
      final int _cursorIndexOfSaturatedFatUnit = 55;
      final int _cursorIndexOfCarbohydratesValue = 56;
      final int _cursorIndexOfSaltValue = 57;
      final int _cursorIndexOfProteinsServing = 58;
      final int _cursorIndexOfSaturatedFatValue = 59;
      final int _cursorIndexOfSugarsUnit = 60;
      final int _cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f = 61;
      final int _cursorIndexOfCarbohydratesServing = 62;
      final int _cursorIndexOfSugarsServing = 63;
      final int _cursorIndexOfSaltUnit = 64;
      final int _cursorIndexOfFiber = 65;
      final int _cursorIndexOfSaturatedFatServing = 66;
      final int _cursorIndexOfFiberUnit = 67;
      // Each row is one link between a product and an ingredient. A product linked to several
      // requested ingredients appears once per link.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null here means the row's ingredient id is not a key of this map, and such a row is
        // skipped.
        final ArrayList<ProductDB> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductDB _item_1;
          final String _tmpProductId;
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final NutrimentsDB _tmpNutriments;
          // The nutriments object stays null only when all 46 nutriment columns, at positions 22
          // to 67, are NULL. If even one column has a value, an object is built. For example, a
          // product with only fat = 3.5 gets a NutrimentsDB with fat 3.5 and every other field
          // null.
          if (_cursor.isNull(_cursorIndexOfFatValue) && _cursor.isNull(_cursorIndexOfSodiumUnit) && _cursor.isNull(_cursorIndexOfEnergyServing) && _cursor.isNull(_cursorIndexOfEnergyUnit) && _cursor.isNull(_cursorIndexOfSodiumServing) && _cursor.isNull(_cursorIndexOfProteinsValue) && _cursor.isNull(_cursorIndexOfEnergyKcalUnit) && _cursor.isNull(_cursorIndexOfSugars) && _cursor.isNull(_cursorIndexOfFatUnit) && _cursor.isNull(_cursorIndexOfEnergyKcal) && _cursor.isNull(_cursorIndexOfProteins) && _cursor.isNull(_cursorIndexOfFiberValue) && _cursor.isNull(_cursorIndexOfEnergyKcalValue) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredients100g) && _cursor.isNull(_cursorIndexOfNovaGroupServing) && _cursor.isNull(_cursorIndexOfEnergyValue) && _cursor.isNull(_cursorIndexOfSodiumValue) && _cursor.isNull(_cursorIndexOfCarbohydratesUnit) && _cursor.isNull(_cursorIndexOfFat) && _cursor.isNull(_cursorIndexOfFarServing) && _cursor.isNull(_cursorIndexOfProteinsUnit) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing) && _cursor.isNull(_cursorIndexOfCarbohydrates) && _cursor.isNull(_cursorIndexOfSugarsValue) && _cursor.isNull(_cursorIndexOfSaltServing) && _cursor.isNull(_cursorIndexOfSalt) && _cursor.isNull(_cursorIndexOfNovaGroup100g) && _cursor.isNull(_cursorIndexOfEnergyKcalServing) && _cursor.isNull(_cursorIndexOfFiberServing) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct) && _cursor.isNull(_cursorIndexOfEnergy) && _cursor.isNull(_cursorIndexOfSaturatedFat) && _cursor.isNull(_cursorIndexOfSodium) && _cursor.isNull(_cursorIndexOfSaturatedFatUnit) && _cursor.isNull(_cursorIndexOfCarbohydratesValue) && _cursor.isNull(_cursorIndexOfSaltValue) && _cursor.isNull(_cursorIndexOfProteinsServing) && _cursor.isNull(_cursorIndexOfSaturatedFatValue) && _cursor.isNull(_cursorIndexOfSugarsUnit) && _cursor.isNull(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f) && _cursor.isNull(_cursorIndexOfCarbohydratesServing) && _cursor.isNull(_cursorIndexOfSugarsServing) && _cursor.isNull(_cursorIndexOfSaltUnit) && _cursor.isNull(_cursorIndexOfFiber) && _cursor.isNull(_cursorIndexOfSaturatedFatServing) && _cursor.isNull(_cursorIndexOfFiberUnit)) {
            _tmpNutriments = null;
          } else {
            // Each nutriment column becomes either a nullable Float or a String, and SQL NULL maps
            // to null, the same rule used for the ingredient columns.
            final Float _tmpFatValue;
            if (_cursor.isNull(_cursorIndexOfFatValue)) {
              _tmpFatValue = null;
            } else {
              _tmpFatValue = _cursor.getFloat(_cursorIndexOfFatValue);
            }
            final String _tmpSodiumUnit;
            if (_cursor.isNull(_cursorIndexOfSodiumUnit)) {
              _tmpSodiumUnit = null;
            } else {
              _tmpSodiumUnit = _cursor.getString(_cursorIndexOfSodiumUnit);
            }
            final Float _tmpEnergyServing;
            if (_cursor.isNull(_cursorIndexOfEnergyServing)) {
              _tmpEnergyServing = null;
            } else {
              _tmpEnergyServing = _cursor.getFloat(_cursorIndexOfEnergyServing);
            }
            final String _tmpEnergyUnit;
            if (_cursor.isNull(_cursorIndexOfEnergyUnit)) {
              _tmpEnergyUnit = null;
            } else {
              _tmpEnergyUnit = _cursor.getString(_cursorIndexOfEnergyUnit);
            }
            final Float _tmpSodiumServing;
            if (_cursor.isNull(_cursorIndexOfSodiumServing)) {
              _tmpSodiumServing = null;
            } else {
              _tmpSodiumServing = _cursor.getFloat(_cursorIndexOfSodiumServing);
            }
            final Float _tmpProteinsValue;
            if (_cursor.isNull(_cursorIndexOfProteinsValue)) {
              _tmpProteinsValue = null;
            } else {
              _tmpProteinsValue = _cursor.getFloat(_cursorIndexOfProteinsValue);
            }
            final String _tmpEnergyKcalUnit;
            if (_cursor.isNull(_cursorIndexOfEnergyKcalUnit)) {
              _tmpEnergyKcalUnit = null;
            } else {
              _tmpEnergyKcalUnit = _cursor.getString(_cursorIndexOfEnergyKcalUnit);
            }
            final String _tmpSugars;
            if (_cursor.isNull(_cursorIndexOfSugars)) {
              _tmpSugars = null;
            } else {
              _tmpSugars = _cursor.getString(_cursorIndexOfSugars);
            }
            final String _tmpFatUnit;
            if (_cursor.isNull(_cursorIndexOfFatUnit)) {
              _tmpFatUnit = null;
            } else {
              _tmpFatUnit = _cursor.getString(_cursorIndexOfFatUnit);
            }
            final Float _tmpEnergyKcal;
            if (_cursor.isNull(_cursorIndexOfEnergyKcal)) {
              _tmpEnergyKcal = null;
            } else {
              _tmpEnergyKcal = _cursor.getFloat(_cursorIndexOfEnergyKcal);
            }
            final Float _tmpProteins;
            if (_cursor.isNull(_cursorIndexOfProteins)) {
              _tmpProteins = null;
            } else {
              _tmpProteins = _cursor.getFloat(_cursorIndexOfProteins);
            }
            final Float _tmpFiberValue;
            if (_cursor.isNull(_cursorIndexOfFiberValue)) {
              _tmpFiberValue = null;
            } else {
              _tmpFiberValue = _cursor.getFloat(_cursorIndexOfFiberValue);
            }
            final Float _tmpEnergyKcalValue;
            if (_cursor.isNull(_cursorIndexOfEnergyKcalValue)) {
              _tmpEnergyKcalValue = null;
            } else {
              _tmpEnergyKcalValue = _cursor.getFloat(_cursorIndexOfEnergyKcalValue);
            }
            final Float _tmpCarbonFootprintFromKnownIngredients100g;
            if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredients100g)) {
              _tmpCarbonFootprintFromKnownIngredients100g = null;
            } else {
              _tmpCarbonFootprintFromKnownIngredients100g = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredients100g);
            }
            final Float _tmpNovaGroupServing;
            if (_cursor.isNull(_cursorIndexOfNovaGroupServing)) {
              _tmpNovaGroupServing = null;
            } else {
              _tmpNovaGroupServing = _cursor.getFloat(_cursorIndexOfNovaGroupServing);
            }
            final Float _tmpEnergyValue;
            if (_cursor.isNull(_cursorIndexOfEnergyValue)) {
              _tmpEnergyValue = null;
            } else {
              _tmpEnergyValue = _cursor.getFloat(_cursorIndexOfEnergyValue);
            }
            final Float _tmpSodiumValue;
            if (_cursor.isNull(_cursorIndexOfSodiumValue)) {
              _tmpSodiumValue = null;
            } else {
              _tmpSodiumValue = _cursor.getFloat(_cursorIndexOfSodiumValue);
            }
            final String _tmpCarbohydratesUnit;
            if (_cursor.isNull(_cursorIndexOfCarbohydratesUnit)) {
              _tmpCarbohydratesUnit = null;
            } else {
              _tmpCarbohydratesUnit = _cursor.getString(_cursorIndexOfCarbohydratesUnit);
            }
            final Float _tmpFat;
            if (_cursor.isNull(_cursorIndexOfFat)) {
              _tmpFat = null;
            } else {
              _tmpFat = _cursor.getFloat(_cursorIndexOfFat);
            }
            final Float _tmpFarServing;
            if (_cursor.isNull(_cursorIndexOfFarServing)) {
              _tmpFarServing = null;
            } else {
              _tmpFarServing = _cursor.getFloat(_cursorIndexOfFarServing);
            }
            final String _tmpProteinsUnit;
            if (_cursor.isNull(_cursorIndexOfProteinsUnit)) {
              _tmpProteinsUnit = null;
            } else {
              _tmpProteinsUnit = _cursor.getString(_cursorIndexOfProteinsUnit);
            }
            final Float _tmpCarbonFootprintFromKnownIngredientsServing;
            if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing)) {
              _tmpCarbonFootprintFromKnownIngredientsServing = null;
            } else {
              _tmpCarbonFootprintFromKnownIngredientsServing = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing);
            }
            final Float _tmpCarbohydrates;
            if (_cursor.isNull(_cursorIndexOfCarbohydrates)) {
              _tmpCarbohydrates = null;
            } else {
              _tmpCarbohydrates = _cursor.getFloat(_cursorIndexOfCarbohydrates);
            }
            final Float _tmpSugarsValue;
            if (_cursor.isNull(_cursorIndexOfSugarsValue)) {
              _tmpSugarsValue = null;
            } else {
              _tmpSugarsValue = _cursor.getFloat(_cursorIndexOfSugarsValue);
            }
            final Float _tmpSaltServing;
            if (_cursor.isNull(_cursorIndexOfSaltServing)) {
              _tmpSaltServing = null;
            } else {
              _tmpSaltServing = _cursor.getFloat(_cursorIndexOfSaltServing);
            }
            final Float _tmpSalt;
            if (_cursor.isNull(_cursorIndexOfSalt)) {
              _tmpSalt = null;
            } else {
              _tmpSalt = _cursor.getFloat(_cursorIndexOfSalt);
            }
            final Float _tmpNovaGroup100g;
            if (_cursor.isNull(_cursorIndexOfNovaGroup100g)) {
              _tmpNovaGroup100g = null;
            } else {
              _tmpNovaGroup100g = _cursor.getFloat(_cursorIndexOfNovaGroup100g);
            }
            final Float _tmpEnergyKcalServing;
            if (_cursor.isNull(_cursorIndexOfEnergyKcalServing)) {
              _tmpEnergyKcalServing = null;
            } else {
              _tmpEnergyKcalServing = _cursor.getFloat(_cursorIndexOfEnergyKcalServing);
            }
            final Float _tmpFiberServing;
            if (_cursor.isNull(_cursorIndexOfFiberServing)) {
              _tmpFiberServing = null;
            } else {
              _tmpFiberServing = _cursor.getFloat(_cursorIndexOfFiberServing);
            }
            final Float _tmpCarbonFootprintFromKnownIngredientsProduct;
            if (_cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct)) {
              _tmpCarbonFootprintFromKnownIngredientsProduct = null;
            } else {
              _tmpCarbonFootprintFromKnownIngredientsProduct = _cursor.getFloat(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct);
            }
            final Float _tmpEnergy;
            if (_cursor.isNull(_cursorIndexOfEnergy)) {
              _tmpEnergy = null;
            } else {
              _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
            }
            final Float _tmpSaturatedFat;
            if (_cursor.isNull(_cursorIndexOfSaturatedFat)) {
              _tmpSaturatedFat = null;
            } else {
              _tmpSaturatedFat = _cursor.getFloat(_cursorIndexOfSaturatedFat);
            }
            final Float _tmpSodium;
            if (_cursor.isNull(_cursorIndexOfSodium)) {
              _tmpSodium = null;
            } else {
              _tmpSodium = _cursor.getFloat(_cursorIndexOfSodium);
            }
            final String _tmpSaturatedFatUnit;
            if (_cursor.isNull(_cursorIndexOfSaturatedFatUnit)) {
              _tmpSaturatedFatUnit = null;
            } else {
              _tmpSaturatedFatUnit = _cursor.getString(_cursorIndexOfSaturatedFatUnit);
            }
            final Float _tmpCarbohydratesValue;
            if (_cursor.isNull(_cursorIndexOfCarbohydratesValue)) {
              _tmpCarbohydratesValue = null;
            } else {
              _tmpCarbohydratesValue = _cursor.getFloat(_cursorIndexOfCarbohydratesValue);
            }
            final Float _tmpSaltValue;
            if (_cursor.isNull(_cursorIndexOfSaltValue)) {
              _tmpSaltValue = null;
            } else {
              _tmpSaltValue = _cursor.getFloat(_cursorIndexOfSaltValue);
            }
            final Float _tmpProteinsServing;
            if (_cursor.isNull(_cursorIndexOfProteinsServing)) {
              _tmpProteinsServing = null;
            } else {
              _tmpProteinsServing = _cursor.getFloat(_cursorIndexOfProteinsServing);
            }
            final Float _tmpSaturatedFatValue;
            if (_cursor.isNull(_cursorIndexOfSaturatedFatValue)) {
              _tmpSaturatedFatValue = null;
            } else {
              _tmpSaturatedFatValue = _cursor.getFloat(_cursorIndexOfSaturatedFatValue);
            }
            final String _tmpSugarsUnit;
            if (_cursor.isNull(_cursorIndexOfSugarsUnit)) {
              _tmpSugarsUnit = null;
            } else {
              _tmpSugarsUnit = _cursor.getString(_cursorIndexOfSugarsUnit);
            }
            final Float _tmpFruitsVegetablesNutsEstimateFromIngredients100f;
            if (_cursor.isNull(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f)) {
              _tmpFruitsVegetablesNutsEstimateFromIngredients100f = null;
            } else {
              _tmpFruitsVegetablesNutsEstimateFromIngredients100f = _cursor.getFloat(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f);
            }
            final Float _tmpCarbohydratesServing;
            if (_cursor.isNull(_cursorIndexOfCarbohydratesServing)) {
              _tmpCarbohydratesServing = null;
            } else {
              _tmpCarbohydratesServing = _cursor.getFloat(_cursorIndexOfCarbohydratesServing);
            }
            final Float _tmpSugarsServing;
            if (_cursor.isNull(_cursorIndexOfSugarsServing)) {
              _tmpSugarsServing = null;
            } else {
              _tmpSugarsServing = _cursor.getFloat(_cursorIndexOfSugarsServing);
            }
            final String _tmpSaltUnit;
            if (_cursor.isNull(_cursorIndexOfSaltUnit)) {
              _tmpSaltUnit = null;
            } else {
              _tmpSaltUnit = _cursor.getString(_cursorIndexOfSaltUnit);
            }
            final Float _tmpFiber;
            if (_cursor.isNull(_cursorIndexOfFiber)) {
              _tmpFiber = null;
            } else {
              _tmpFiber = _cursor.getFloat(_cursorIndexOfFiber);
            }
            final Float _tmpSaturatedFatServing;
            if (_cursor.isNull(_cursorIndexOfSaturatedFatServing)) {
              _tmpSaturatedFatServing = null;
            } else {
              _tmpSaturatedFatServing = _cursor.getFloat(_cursorIndexOfSaturatedFatServing);
            }
            final String _tmpFiberUnit;
            if (_cursor.isNull(_cursorIndexOfFiberUnit)) {
              _tmpFiberUnit = null;
            } else {
              _tmpFiberUnit = _cursor.getString(_cursorIndexOfFiberUnit);
            }
            // Values are passed in the NutrimentsDB constructor's parameter order, which is also
            // the order in which the columns appear in the select list.
            _tmpNutriments = new NutrimentsDB(_tmpFatValue,_tmpSodiumUnit,_tmpEnergyServing,_tmpEnergyUnit,_tmpSodiumServing,_tmpProteinsValue,_tmpEnergyKcalUnit,_tmpSugars,_tmpFatUnit,_tmpEnergyKcal,_tmpProteins,_tmpFiberValue,_tmpEnergyKcalValue,_tmpCarbonFootprintFromKnownIngredients100g,_tmpNovaGroupServing,_tmpEnergyValue,_tmpSodiumValue,_tmpCarbohydratesUnit,_tmpFat,_tmpFarServing,_tmpProteinsUnit,_tmpCarbonFootprintFromKnownIngredientsServing,_tmpCarbohydrates,_tmpSugarsValue,_tmpSaltServing,_tmpSalt,_tmpNovaGroup100g,_tmpEnergyKcalServing,_tmpFiberServing,_tmpCarbonFootprintFromKnownIngredientsProduct,_tmpEnergy,_tmpSaturatedFat,_tmpSodium,_tmpSaturatedFatUnit,_tmpCarbohydratesValue,_tmpSaltValue,_tmpProteinsServing,_tmpSaturatedFatValue,_tmpSugarsUnit,_tmpFruitsVegetablesNutsEstimateFromIngredients100f,_tmpCarbohydratesServing,_tmpSugarsServing,_tmpSaltUnit,_tmpFiber,_tmpSaturatedFatServing,_tmpFiberUnit);
          }
          // The product columns at positions 3 to 21 follow. Each keeps SQL NULL as null.
          final String _tmpBrands;
          if (_cursor.isNull(_cursorIndexOfBrands)) {
            _tmpBrands = null;
          } else {
            _tmpBrands = _cursor.getString(_cursorIndexOfBrands);
          }
          final String _tmpIngredientsText;
          if (_cursor.isNull(_cursorIndexOfIngredientsText)) {
            _tmpIngredientsText = null;
          } else {
            _tmpIngredientsText = _cursor.getString(_cursorIndexOfIngredientsText);
          }
          final String _tmpImageFrontUrl;
          if (_cursor.isNull(_cursorIndexOfImageFrontUrl)) {
            _tmpImageFrontUrl = null;
          } else {
            _tmpImageFrontUrl = _cursor.getString(_cursorIndexOfImageFrontUrl);
          }
          final String _tmpStores;
          if (_cursor.isNull(_cursorIndexOfStores)) {
            _tmpStores = null;
          } else {
            _tmpStores = _cursor.getString(_cursorIndexOfStores);
          }
          final String _tmpEcoScoreGrade;
          if (_cursor.isNull(_cursorIndexOfEcoScoreGrade)) {
            _tmpEcoScoreGrade = null;
          } else {
            _tmpEcoScoreGrade = _cursor.getString(_cursorIndexOfEcoScoreGrade);
          }
          // The eco score, nova groups and nutrition score columns are read as integers and boxed,
          // so a missing score stays null instead of becoming 0.
          final Integer _tmpEcoScoreScore;
          if (_cursor.isNull(_cursorIndexOfEcoScoreScore)) {
            _tmpEcoScoreScore = null;
          } else {
            _tmpEcoScoreScore = _cursor.getInt(_cursorIndexOfEcoScoreScore);
          }
          final Integer _tmpNovaGroups;
          if (_cursor.isNull(_cursorIndexOfNovaGroups)) {
            _tmpNovaGroups = null;
          } else {
            _tmpNovaGroups = _cursor.getInt(_cursorIndexOfNovaGroups);
          }
          final String _tmpNutritionScoreGrade;
          if (_cursor.isNull(_cursorIndexOfNutritionScoreGrade)) {
            _tmpNutritionScoreGrade = null;
          } else {
            _tmpNutritionScoreGrade = _cursor.getString(_cursorIndexOfNutritionScoreGrade);
          }
          final Integer _tmpNutritionScoreScore;
          if (_cursor.isNull(_cursorIndexOfNutritionScoreScore)) {
            _tmpNutritionScoreScore = null;
          } else {
            _tmpNutritionScoreScore = _cursor.getInt(_cursorIndexOfNutritionScoreScore);
          }
          final Float _tmpIngredientsFromOrThatMayBeFromPalmOilN;
          if (_cursor.isNull(_cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN)) {
            _tmpIngredientsFromOrThatMayBeFromPalmOilN = null;
          } else {
            _tmpIngredientsFromOrThatMayBeFromPalmOilN = _cursor.getFloat(_cursorIndexOfIngredientsFromOrThatMayBeFromPalmOilN);
          }
          final Float _tmpProductQuantity;
          if (_cursor.isNull(_cursorIndexOfProductQuantity)) {
            _tmpProductQuantity = null;
          } else {
            _tmpProductQuantity = _cursor.getFloat(_cursorIndexOfProductQuantity);
          }
          final String _tmpImageIngredientsUrl;
          if (_cursor.isNull(_cursorIndexOfImageIngredientsUrl)) {
            _tmpImageIngredientsUrl = null;
          } else {
            _tmpImageIngredientsUrl = _cursor.getString(_cursorIndexOfImageIngredientsUrl);
          }
          final String _tmpNutritionScoreBeverage;
          if (_cursor.isNull(_cursorIndexOfNutritionScoreBeverage)) {
            _tmpNutritionScoreBeverage = null;
          } else {
            _tmpNutritionScoreBeverage = _cursor.getString(_cursorIndexOfNutritionScoreBeverage);
          }
          final String _tmpCategories;
          if (_cursor.isNull(_cursorIndexOfCategories)) {
            _tmpCategories = null;
          } else {
            _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
          }
          final String _tmpLang;
          if (_cursor.isNull(_cursorIndexOfLang)) {
            _tmpLang = null;
          } else {
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
          }
          final String _tmpImageNutritionUrl;
          if (_cursor.isNull(_cursorIndexOfImageNutritionUrl)) {
            _tmpImageNutritionUrl = null;
          } else {
            _tmpImageNutritionUrl = _cursor.getString(_cursorIndexOfImageNutritionUrl);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpQuantity;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmpQuantity = null;
          } else {
            _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
          }
          final String _tmpLabels;
          if (_cursor.isNull(_cursorIndexOfLabels)) {
            _tmpLabels = null;
          } else {
            _tmpLabels = _cursor.getString(_cursorIndexOfLabels);
          }
          // The arguments follow the ProductDB constructor's order, with the nutriments object
          // inserted fourth, after the image URL.
          _item_1 = new ProductDB(_tmpProductId,_tmpName,_tmpImageUrl,_tmpNutriments,_tmpBrands,_tmpIngredientsText,_tmpImageFrontUrl,_tmpStores,_tmpEcoScoreGrade,_tmpEcoScoreScore,_tmpNovaGroups,_tmpNutritionScoreGrade,_tmpNutritionScoreScore,_tmpIngredientsFromOrThatMayBeFromPalmOilN,_tmpProductQuantity,_tmpImageIngredientsUrl,_tmpNutritionScoreBeverage,_tmpCategories,_tmpLang,_tmpImageNutritionUrl,_tmpUrl,_tmpQuantity,_tmpLabels);
          // The product is appended to the list shared with the caller. A product linked to two
          // requested ingredients becomes two separate ProductDB objects, one in each ingredient's
          // list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is always closed, including when building a product throws partway through the
      // loop.
      _cursor.close();
    }
  }
}
