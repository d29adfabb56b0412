/*
 * Implements CartDAO on a Room database: it writes CartDB rows through four statement adapters and
 * reads carts either alone or together with their products. Each write call runs its whole batch
 * in one transaction, so a failure on any cart undoes the earlier carts of the same call. The
 * product lists come from a second query that joins the CartProductCrossRef junction to ProductDB.
 * The parent query's cart ids are first gathered into a LongSparseArray of empty lists,
 * __fetchRelationshipProductDB fills those lists, and the parent rows are then read again to pair
 * each cart with its list. Both relation reads hold a transaction so the two queries see the same
 * data, and every public method is blocking and checks that it is not running inside a suspending
 * transaction.
 */
package com.selnorix.healthyshoppingcart.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnorix.healthyshoppingcart.data.db.model.CartDB;
import com.selnorix.healthyshoppingcart.data.db.model.NutrimentsDB;
import com.selnorix.healthyshoppingcart.data.db.model.ProductDB;
import com.selnorix.healthyshoppingcart.data.db.model.relations.CartWithProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * An instance is bound to a single RoomDatabase for its whole life, and every adapter and query
 * below runs against that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDAO_Impl implements CartDAO {
  // The shared database handle. Each public method opens its transactions, runs its queries and
  // acquires its pooled statements through this one object.
  private final RoomDatabase __db;

  // Used only by insertUnique. Its ABORT conflict policy makes a duplicate key fail instead of
  // overwriting the existing row.
  private final EntityInsertionAdapter<CartDB> __insertionAdapterOfCartDB;

  // Used only by insert. Its REPLACE conflict policy lets a new cart overwrite an existing row
  // that has the same key.
  private final EntityInsertionAdapter<CartDB> __insertionAdapterOfCartDB_1;

  // Used by delete. It matches rows on cartId alone.
  private final EntityDeletionOrUpdateAdapter<CartDB> __deletionAdapterOfCartDB;

  // Used by update. It rewrites name and owner for the row whose cartId matches.
  private final EntityDeletionOrUpdateAdapter<CartDB> __updateAdapterOfCartDB;

  // Each adapter pairs one SQL text with a bind method that fills its placeholders from a CartDB.
  // Placeholder positions in the SQL and the bind calls must stay in the same order, or values
  // land in the wrong columns.
  public CartDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartDB = new EntityInsertionAdapter<CartDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores SQL NULL instead of 0 when the cart's id is 0, and any other id is
        // written as given. OR ABORT makes a constraint conflict throw, which stops the rest of
        // the batch.
        return "INSERT OR ABORT INTO `CartDB` (`cartId`,`name`,`owner`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CartDB modelParent) {
        // The three positions follow the column list cartId, name, owner in the INSERT text above.
        statement.bindLong(1, modelParent.getCartId());
        // bindString is called without a null check, so name and owner are expected to be non-null
        // here.
        statement.bindString(2, modelParent.getName());
        statement.bindString(3, modelParent.getOwner());
      }
    };
    this.__insertionAdapterOfCartDB_1 = new EntityInsertionAdapter<CartDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column binding as the ABORT variant, but OR REPLACE removes any existing row that
        // conflicts with the new one and then inserts the new row. A cart with id 0 becomes NULL
        // through nullif, so its id is not compared as 0.
        return "INSERT OR REPLACE INTO `CartDB` (`cartId`,`name`,`owner`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CartDB modelParent) {
        statement.bindLong(1, modelParent.getCartId());
        statement.bindString(2, modelParent.getName());
        statement.bindString(3, modelParent.getOwner());
      }
    };
    this.__deletionAdapterOfCartDB = new EntityDeletionOrUpdateAdapter<CartDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only cartId identifies the row to delete, so the name and owner held by the passed
        // CartDB play no part.
        return "DELETE FROM `CartDB` WHERE `cartId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CartDB modelParent) {
        // Only the id is bound. A cart whose id has no row deletes nothing and raises no error.
        statement.bindLong(1, modelParent.getCartId());
      }
    };
    this.__updateAdapterOfCartDB = new EntityDeletionOrUpdateAdapter<CartDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // cartId is both set and matched with the same value, so an update never changes a cart's
        // id. Name and owner are overwritten, and OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `CartDB` SET `cartId` = ?,`name` = ?,`owner` = ? WHERE `cartId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CartDB modelParent) {
        statement.bindLong(1, modelParent.getCartId());
        statement.bindString(2, modelParent.getName());
        statement.bindString(3, modelParent.getOwner());
        // Position 4 is the WHERE key. It receives the same id as position 1, which is why the SET
        // of cartId leaves the id unchanged.
        statement.bindLong(4, modelParent.getCartId());
      }
    };
  }

  @Override
  public void insertUnique(@NonNull final CartDB... carts) {
    // Throws when this blocking call is made inside a suspending transaction. That kind of
    // transaction cannot be joined from here.
    __db.assertNotSuspendingTransaction();
    // The transaction groups every cart of the varargs array. Without it, a failure halfway would
    // leave the earlier carts written.
    __db.beginTransaction();
    try {
      // Inserts the carts one by one in array order. For example, if insertUnique(a, b) is called
      // and b's id already exists, the insert of b throws and setTransactionSuccessful is skipped,
      // so a is rolled back too.
      __insertionAdapterOfCartDB.insert(carts);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached, and otherwise rolls
      // back. Keeping it in finally ensures the transaction is always closed, even when an
      // exception is thrown.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(@NonNull final CartDB... carts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insertUnique, but through the REPLACE adapter. Here a
      // duplicate id overwrites the stored row instead of throwing.
      __insertionAdapterOfCartDB_1.insert(carts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final CartDB... carts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per cart and returns the total number of affected
      // rows. This method ignores that count, so callers cannot tell whether anything was removed.
      __deletionAdapterOfCartDB.handleMultiple(carts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(@NonNull final CartDB... carts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per cart inside the one transaction. Carts whose id has no row are
      // skipped silently, because the affected-row count is discarded.
      __updateAdapterOfCartDB.handleMultiple(carts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<CartDB> findAll() {
    // SELECT * returns columns in table order, so the indices below are looked up by name rather
    // than assumed.
    final String _sql = "SELECT * FROM cartdb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag reads the cursor directly without copying it. That is enough for this single
    // pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the table lacks the column, so a schema mismatch fails
      // before any row is read.
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      // The list is presized to the row count, so no resizing happens while adding.
      final List<CartDB> _result = new ArrayList<CartDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartDB _item;
        final long _tmpCartId;
        _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
        final String _tmpName;
        // name and owner are read with getString and no isNull check, so a NULL in either column
        // reaches the CartDB constructor as null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item = new CartDB(_tmpCartId,_tmpName,_tmpOwner);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released. The statement must not be
      // used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NonNull
  public List<CartWithProducts> findAllCartWithProducts() {
    // Same parent query as findAll. Here each row also gets the products linked to it through the
    // junction table.
    final String _sql = "SELECT * FROM cartdb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Holding a transaction across the cart query and the product query means a write between them
    // cannot leave a cart paired with a stale product list.
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy the result into memory. This cursor is walked twice, with a
      // second query run in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
        // Keyed by cartId, each value is the product list that will be attached to that cart. The
        // lists start empty and are filled by __fetchRelationshipProductDB.
        final LongSparseArray<ArrayList<ProductDB>> _collectionProducts = new LongSparseArray<ArrayList<ProductDB>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCartId);
          // The containsKey guard keeps one list per id. If two rows ever shared an id, they would
          // share the same list instance.
          if (!_collectionProducts.containsKey(_tmpKey)) {
            _collectionProducts.put(_tmpKey, new ArrayList<ProductDB>());
          }
        }
        // Rewinds to before the first row, so the moveToNext loop below starts again at row 0.
        _cursor.moveToPosition(-1);
        // Must run after every key is collected and before the carts are built. The lists it fills
        // are the ones handed to CartWithProducts.
        __fetchRelationshipProductDB(_collectionProducts);
        final List<CartWithProducts> _result = new ArrayList<CartWithProducts>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CartWithProducts _item;
          final CartDB _tmpCartDB;
          final long _tmpCartId;
          _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpOwner;
          _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
          _tmpCartDB = new CartDB(_tmpCartId,_tmpName,_tmpOwner);
          // The product list is looked up again by the row's cartId instead of reusing the earlier
          // key.
          final ArrayList<ProductDB> _tmpProductsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfCartId);
          // Never null, because the first pass put a list for every cartId in the cursor. A cart
          // with no products gets an empty list.
          _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
          _item = new CartWithProducts(_tmpCartDB,_tmpProductsCollection);
          _result.add(_item);
        }
        // Only reached when every row was mapped. Any exception skips it, so the read-only
        // transaction is rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public CartWithProducts findCartWithProducts(final long cartId) {
    // The filter on cartId normally yields zero or one row, but the relation steps below still run
    // over whatever rows come back.
    final String _sql = "SELECT * FROM cartdb WHERE cartId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the requested id to the only placeholder, which is position 1.
    _statement.bindLong(_argIndex, cartId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
        // The same two-pass relation pattern as findAllCartWithProducts, limited to the rows
        // matching the id.
        final LongSparseArray<ArrayList<ProductDB>> _collectionProducts = new LongSparseArray<ArrayList<ProductDB>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfCartId);
          if (!_collectionProducts.containsKey(_tmpKey)) {
            _collectionProducts.put(_tmpKey, new ArrayList<ProductDB>());
          }
        }
        // Rewinds so moveToFirst below reads the same row that supplied the key.
        _cursor.moveToPosition(-1);
        __fetchRelationshipProductDB(_collectionProducts);
        final CartWithProducts _result;
        // Only the first row is turned into a result. If the id matches no cart, moveToFirst fails
        // and null is returned, while the transaction still commits.
        if (_cursor.moveToFirst()) {
          final CartDB _tmpCartDB;
          final long _tmpCartId;
          _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpOwner;
          _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
          _tmpCartDB = new CartDB(_tmpCartId,_tmpName,_tmpOwner);
          final ArrayList<ProductDB> _tmpProductsCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfCartId);
          // Present whenever a row exists, because the first pass added a list for its key. The
          // list is empty when the cart has no products.
          _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
          _result = new CartWithProducts(_tmpCartDB,_tmpProductsCollection);
        } else {
          // No matching cart gives a null result rather than an exception. This matches the
          // @Nullable return.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean exists(final long id) {
    // EXISTS always yields one row holding 1 or 0. It stops at the first match instead of
    // counting.
    final String _sql = "SELECT EXISTS(SELECT * FROM cartdb WHERE cartId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The moveToFirst check is defensive. The EXISTS query returns exactly one row.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any non-zero value means a cart with that id was found, so 1 maps to true and 0 to
        // false.
        _result = _tmp != 0;
      } else {
        // Reached only if the cursor returns no row at all, in which case the id is reported as
        // absent.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean existsByName(final String name) {
    // Matches the whole name with SQL equality rather than a pattern. How it treats letter case
    // depends on the column's collation.
    final String _sql = "SELECT EXISTS(SELECT * FROM cartdb WHERE name = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString is given the name directly, so the argument is expected to be non-null.
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because none of these queries use a custom type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the products linked to its cartId through CartProductCrossRef. It
  // only adds to the passed lists and returns nothing.
  private void __fetchRelationshipProductDB(
      @NonNull final LongSparseArray<ArrayList<ProductDB>> _map) {
    // With no keys the method returns at once, which avoids running a query with an empty IN ()
    // list.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps how many values can be bound in one statement. Past Room's limit (999),
    // RelationUtil splits the map into chunks of at most that size and calls this method on each
    // chunk, for example 2,500 carts become 999, 999 and 502. The chunk results are then put back
    // into the full map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipProductDB(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The SQL is built at run time, because the number of IN placeholders equals the number of
    // cart ids.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every ProductDB column is selected under its own name. The junction's cartId is appended as
    // the final column, so each result row states which cart it belongs to.
    _stringBuilder.append("SELECT `ProductDB`.`productId` AS `productId`,`ProductDB`.`name` AS `name`,`ProductDB`.`imageUrl` AS `imageUrl`,`ProductDB`.`brands` AS `brands`,`ProductDB`.`ingredientsText` AS `ingredientsText`,`ProductDB`.`imageFrontUrl` AS `imageFrontUrl`,`ProductDB`.`stores` AS `stores`,`ProductDB`.`ecoScoreGrade` AS `ecoScoreGrade`,`ProductDB`.`ecoScoreScore` AS `ecoScoreScore`,`ProductDB`.`novaGroups` AS `novaGroups`,`ProductDB`.`nutritionScoreGrade` AS `nutritionScoreGrade`,`ProductDB`.`nutritionScoreScore` AS `nutritionScoreScore`,`ProductDB`.`ingredientsFromOrThatMayBeFromPalmOilN` AS `ingredientsFromOrThatMayBeFromPalmOilN`,`ProductDB`.`productQuantity` AS `productQuantity`,`ProductDB`.`imageIngredientsUrl` AS `imageIngredientsUrl`,`ProductDB`.`nutritionScoreBeverage` AS `nutritionScoreBeverage`,`ProductDB`.`categories` AS `categories`,`ProductDB`.`lang` AS `lang`,`ProductDB`.`imageNutritionUrl` AS `imageNutritionUrl`,`ProductDB`.`url` AS `url`,`ProductDB`.`quantity` AS `quantity`,`ProductDB`.`labels` AS `labels`,`ProductDB`.`fatValue` AS `fatValue`,`ProductDB`.`sodiumUnit` AS `sodiumUnit`,`ProductDB`.`energyServing` AS `energyServing`,`ProductDB`.`energyUnit` AS `energyUnit`,`ProductDB`.`sodiumServing` AS `sodiumServing`,`ProductDB`.`proteinsValue` AS `proteinsValue`,`ProductDB`.`energyKcalUnit` AS `energyKcalUnit`,`ProductDB`.`sugars` AS `sugars`,`ProductDB`.`fatUnit` AS `fatUnit`,`ProductDB`.`energyKcal` AS `energyKcal`,`ProductDB`.`proteins` AS `proteins`,`ProductDB`.`fiberValue` AS `fiberValue`,`ProductDB`.`energyKcalValue` AS `energyKcalValue`,`ProductDB`.`carbonFootprintFromKnownIngredients100g` AS `carbonFootprintFromKnownIngredients100g`,`ProductDB`.`novaGroupServing` AS `novaGroupServing`,`ProductDB`.`energyValue` AS `energyValue`,`ProductDB`.`sodiumValue` AS `sodiumValue`,`ProductDB`.`carbohydratesUnit` AS `carbohydratesUnit`,`ProductDB`.`fat` AS `fat`,`ProductDB`.`farServing` AS `farServing`,`ProductDB`.`proteinsUnit` AS `proteinsUnit`,`ProductDB`.`carbonFootprintFromKnownIngredientsServing` AS `carbonFootprintFromKnownIngredientsServing`,`ProductDB`.`carbohydrates` AS `carbohydrates`,`ProductDB`.`sugarsValue` AS `sugarsValue`,`ProductDB`.`saltServing` AS `saltServing`,`ProductDB`.`salt` AS `salt`,`ProductDB`.`novaGroup100g` AS `novaGroup100g`,`ProductDB`.`energyKcalServing` AS `energyKcalServing`,`ProductDB`.`fiberServing` AS `fiberServing`,`ProductDB`.`carbonFootprintFromKnownIngredientsProduct` AS `carbonFootprintFromKnownIngredientsProduct`,`ProductDB`.`energy` AS `energy`,`ProductDB`.`saturatedFat` AS `saturatedFat`,`ProductDB`.`sodium` AS `sodium`,`ProductDB`.`saturatedFatUnit` AS `saturatedFatUnit`,`ProductDB`.`carbohydratesValue` AS `carbohydratesValue`,`ProductDB`.`saltValue` AS `saltValue`,`ProductDB`.`proteinsServing` AS `proteinsServing`,`ProductDB`.`saturatedFatValue` AS `saturatedFatValue`,`ProductDB`.`sugarsUnit` AS `sugarsUnit`,`ProductDB`.`fruitsVegetablesNutsEstimateFromIngredients100f` AS `fruitsVegetablesNutsEstimateFromIngredients100f`,`ProductDB`.`carbohydratesServing` AS `carbohydratesServing`,`ProductDB`.`sugarsServing` AS `sugarsServing`,`ProductDB`.`saltUnit` AS `saltUnit`,`ProductDB`.`fiber` AS `fiber`,`ProductDB`.`saturatedFatServing` AS `saturatedFatServing`,`ProductDB`.`fiberUnit` AS `fiberUnit`,_junction.`cartId` FROM `CartProductCrossRef` AS _junction INNER JOIN `ProductDB` ON (_junction.`productId` = `ProductDB`.`productId`) WHERE _junction.`cartId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, for example three carts give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The zero shows the query has no other parameters, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the order LongSparseArray stores them, which is ascending id order. The
    // bind position runs from 1 to the number of keys.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The false flag reads the cursor directly without copying it, since it is walked once and
    // nothing else runs while it is open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // There are 68 product columns at positions 0 to 67, so the appended junction cartId sits at
      // position 68.
      final int _itemKeyIndex = 68;
      // These positions are fixed rather than looked up by name. Reordering or adding a column in
      // the SELECT text means renumbering them and the key index.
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
      // Each row is one cart-product link. A product that belongs to two carts appears in two rows
      // and becomes two separate ProductDB objects.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The row's cartId picks which cart's list receives the product.
        final ArrayList<ProductDB> _tmpRelation = _map.get(_tmpKey);
        // A row whose cartId is not a key of this map is skipped. The IN filter normally makes
        // every row match.
        if (_tmpRelation != null) {
          final ProductDB _item_1;
          final String _tmpProductId;
          // productId, name and imageUrl are read with getString and no isNull check, so a NULL in
          // any of them reaches ProductDB as null.
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final String _tmpBrands;
          // From here on each nullable column is checked with isNull first, so SQL NULL becomes a
          // Java null instead of an empty string or zero.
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
          // Integer columns are boxed so that NULL stays null. A bare getInt would turn NULL into
          // 0.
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
          // Float columns use the same boxing, so a missing value stays null rather than becoming
          // 0.0f.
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
          // The nutriment columns, positions 22 to 67, are 46 fields that together form one
          // NutrimentsDB object nested inside ProductDB.
          final NutrimentsDB _tmpNutrimentsDB;
          // NutrimentsDB is left null only when all 46 nutriment columns are NULL. A column added
          // to NutrimentsDB has to be added to this check, or a row holding only that value would
          // lose it.
          if ((_cursor.isNull(_cursorIndexOfFatValue) && _cursor.isNull(_cursorIndexOfSodiumUnit) && _cursor.isNull(_cursorIndexOfEnergyServing) && _cursor.isNull(_cursorIndexOfEnergyUnit) && _cursor.isNull(_cursorIndexOfSodiumServing) && _cursor.isNull(_cursorIndexOfProteinsValue) && _cursor.isNull(_cursorIndexOfEnergyKcalUnit) && _cursor.isNull(_cursorIndexOfSugars) && _cursor.isNull(_cursorIndexOfFatUnit) && _cursor.isNull(_cursorIndexOfEnergyKcal) && _cursor.isNull(_cursorIndexOfProteins) && _cursor.isNull(_cursorIndexOfFiberValue) && _cursor.isNull(_cursorIndexOfEnergyKcalValue) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredients100g) && _cursor.isNull(_cursorIndexOfNovaGroupServing) && _cursor.isNull(_cursorIndexOfEnergyValue) && _cursor.isNull(_cursorIndexOfSodiumValue) && _cursor.isNull(_cursorIndexOfCarbohydratesUnit) && _cursor.isNull(_cursorIndexOfFat) && _cursor.isNull(_cursorIndexOfFarServing) && _cursor.isNull(_cursorIndexOfProteinsUnit) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsServing) && _cursor.isNull(_cursorIndexOfCarbohydrates) && _cursor.isNull(_cursorIndexOfSugarsValue) && _cursor.isNull(_cursorIndexOfSaltServing) && _cursor.isNull(_cursorIndexOfSalt) && _cursor.isNull(_cursorIndexOfNovaGroup100g) && _cursor.isNull(_cursorIndexOfEnergyKcalServing) && _cursor.isNull(_cursorIndexOfFiberServing) && _cursor.isNull(_cursorIndexOfCarbonFootprintFromKnownIngredientsProduct) && _cursor.isNull(_cursorIndexOfEnergy) && _cursor.isNull(_cursorIndexOfSaturatedFat) && _cursor.isNull(_cursorIndexOfSodium) && _cursor.isNull(_cursorIndexOfSaturatedFatUnit) && _cursor.isNull(_cursorIndexOfCarbohydratesValue) && _cursor.isNull(_cursorIndexOfSaltValue) && _cursor.isNull(_cursorIndexOfProteinsServing) && _cursor.isNull(_cursorIndexOfSaturatedFatValue) && _cursor.isNull(_cursorIndexOfSugarsUnit) && _cursor.isNull(_cursorIndexOfFruitsVegetablesNutsEstimateFromIngredients100f) && _cursor.isNull(_cursorIndexOfCarbohydratesServing) && _cursor.isNull(_cursorIndexOfSugarsServing) && _cursor.isNull(_cursorIndexOfSaltUnit) && _cursor.isNull(_cursorIndexOfFiber) && _cursor.isNull(_cursorIndexOfSaturatedFatServing) && _cursor.isNull(_cursorIndexOfFiberUnit))) {
            _tmpNutrimentsDB = null;
          } else {
            // If even one nutriment column holds a value, a NutrimentsDB is built. Each column
            // that is NULL stays null inside it, so a row with only energyKcal set gives an object
            // with that single value.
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
            // sugars and the unit columns are read as text, while the other amounts are read as
            // Float.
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
            // farServing is read at position 41, which matches its alias in the SELECT text.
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
            // The field keeps its name exactly as in the schema, and its position 61 matches its
            // alias in the SELECT text.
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
            // The arguments follow the NutrimentsDB constructor's parameter order, which is the
            // same as the cursor order from position 22 to 67. Reordering either side would mix up
            // the values silently.
            _tmpNutrimentsDB = new NutrimentsDB(_tmpFatValue,_tmpSodiumUnit,_tmpEnergyServing,_tmpEnergyUnit,_tmpSodiumServing,_tmpProteinsValue,_tmpEnergyKcalUnit,_tmpSugars,_tmpFatUnit,_tmpEnergyKcal,_tmpProteins,_tmpFiberValue,_tmpEnergyKcalValue,_tmpCarbonFootprintFromKnownIngredients100g,_tmpNovaGroupServing,_tmpEnergyValue,_tmpSodiumValue,_tmpCarbohydratesUnit,_tmpFat,_tmpFarServing,_tmpProteinsUnit,_tmpCarbonFootprintFromKnownIngredientsServing,_tmpCarbohydrates,_tmpSugarsValue,_tmpSaltServing,_tmpSalt,_tmpNovaGroup100g,_tmpEnergyKcalServing,_tmpFiberServing,_tmpCarbonFootprintFromKnownIngredientsProduct,_tmpEnergy,_tmpSaturatedFat,_tmpSodium,_tmpSaturatedFatUnit,_tmpCarbohydratesValue,_tmpSaltValue,_tmpProteinsServing,_tmpSaturatedFatValue,_tmpSugarsUnit,_tmpFruitsVegetablesNutsEstimateFromIngredients100f,_tmpCarbohydratesServing,_tmpSugarsServing,_tmpSaltUnit,_tmpFiber,_tmpSaturatedFatServing,_tmpFiberUnit);
          }
          // The nutriments object is passed fourth, between imageUrl and brands, even though its
          // columns come last in the cursor. The order here follows the ProductDB constructor, not
          // the SELECT text.
          _item_1 = new ProductDB(_tmpProductId,_tmpName,_tmpImageUrl,_tmpNutrimentsDB,_tmpBrands,_tmpIngredientsText,_tmpImageFrontUrl,_tmpStores,_tmpEcoScoreGrade,_tmpEcoScoreScore,_tmpNovaGroups,_tmpNutritionScoreGrade,_tmpNutritionScoreScore,_tmpIngredientsFromOrThatMayBeFromPalmOilN,_tmpProductQuantity,_tmpImageIngredientsUrl,_tmpNutritionScoreBeverage,_tmpCategories,_tmpLang,_tmpImageNutritionUrl,_tmpUrl,_tmpQuantity,_tmpLabels);
          // The product is added to the list the caller placed in the map. That is how the
          // products reach CartWithProducts without being returned.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if mapping a row throws, so no database cursor stays open.
      _cursor.close();
    }
  }
}
