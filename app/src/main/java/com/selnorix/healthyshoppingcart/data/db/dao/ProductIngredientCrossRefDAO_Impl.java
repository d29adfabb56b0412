/*
 * Maps ProductIngredientCrossRef objects to and from rows of the junction table. The constructor
 * builds two adapters once, and each holds the write SQL and binds the two string keys. Each of
 * the three read methods builds a query, runs it through DBUtil and turns every cursor row into a
 * new cross-ref. Every public call first checks that it is not inside a suspending transaction, so
 * all of them are blocking. Writes run between beginTransaction and endTransaction, and reads
 * return a pooled statement in a finally block.
 */
package com.selnorix.healthyshoppingcart.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnorix.healthyshoppingcart.data.db.model.relations.ProductIngredientCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's blocking implementation of ProductIngredientCrossRefDAO over the ProductIngredientCrossRef
 * junction table, keyed by (productId, ingredientId). Products and ingredients themselves are never
 * touched here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductIngredientCrossRefDAO_Impl implements ProductIngredientCrossRefDAO {
  // The database every statement runs against; both adapters are created against it too.
  private final RoomDatabase __db;

  // Built once and reused by every insert call, so the SQL is not rebuilt per call.
  private final EntityInsertionAdapter<ProductIngredientCrossRef> __insertionAdapterOfProductIngredientCrossRef;

  private final EntityDeletionOrUpdateAdapter<ProductIngredientCrossRef> __deletionAdapterOfProductIngredientCrossRef;

  // Only prepares the adapters; no database access happens here.
  public ProductIngredientCrossRefDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductIngredientCrossRef = new EntityInsertionAdapter<ProductIngredientCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: re-adding an existing link replaces it instead of failing on the composite
        // key.
        return "INSERT OR REPLACE INTO `ProductIngredientCrossRef` (`productId`,`ingredientId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductIngredientCrossRef modelParent) {
        // Bind order must match the column list (productId, ingredientId); swapping the two would
        // store every link reversed.
        statement.bindString(1, modelParent.getProductId());
        statement.bindString(2, modelParent.getIngredientId());
      }
    };
    this.__deletionAdapterOfProductIngredientCrossRef = new EntityDeletionOrUpdateAdapter<ProductIngredientCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both key columns pick the row, so only this one product-ingredient link is removed.
        return "DELETE FROM `ProductIngredientCrossRef` WHERE `productId` = ? AND `ingredientId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductIngredientCrossRef modelParent) {
        // Same order as the WHERE clause, so a link is matched only when both keys agree.
        statement.bindString(1, modelParent.getProductId());
        statement.bindString(2, modelParent.getIngredientId());
      }
    };
  }

  // Inserts all links or none, in one transaction.
  @Override
  public void insert(@NonNull final ProductIngredientCrossRef... productIngredient) {
    // Room's check that this blocking call is not being made inside a suspending transaction; it
    // runs before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductIngredientCrossRef.insert(productIngredient);
      // Only this mark lets endTransaction commit. If the insert throws for the second of three
      // links, this line is skipped and endTransaction rolls back the first as well.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each link is deleted by its (productId, ingredientId) key within one transaction.
  @Override
  public void delete(@NonNull final ProductIngredientCrossRef... productIngredient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per element. A link that is not stored matches zero rows and raises
      // no error, and the returned count is discarded.
      __deletionAdapterOfProductIngredientCrossRef.handleMultiple(productIngredient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every link, or an empty list when there are none.
  @Override
  @NonNull
  public List<ProductIngredientCrossRef> findAll() {
    final String _sql = "SELECT * FROM productingredientcrossref";
    // Zero argument slots because the query has no placeholders; the statement comes from a pool
    // and must be released afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is read directly rather than copied first, and null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, and this throws if the result lacks
      // the column.
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientId");
      // Sized to the row count so the list never grows while rows are added.
      final List<ProductIngredientCrossRef> _result = new ArrayList<ProductIngredientCrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductIngredientCrossRef _item;
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpIngredientId;
        _tmpIngredientId = _cursor.getString(_cursorIndexOfIngredientId);
        _item = new ProductIngredientCrossRef(_tmpProductId,_tmpIngredientId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to the pool sit in finally, so both happen
      // even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the links of one product, one row per ingredient it contains.
  @Override
  @NonNull
  public List<ProductIngredientCrossRef> findAllFromProduct(@NonNull final String productId) {
    final String _sql = "SELECT * FROM productingredientcrossref WHERE productId = ?";
    // One slot for the single placeholder; SQLite parameter indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter rather than joined into the SQL text, so any characters in it
    // are matched literally.
    _statement.bindString(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientId");
      final List<ProductIngredientCrossRef> _result = new ArrayList<ProductIngredientCrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductIngredientCrossRef _item;
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpIngredientId;
        _tmpIngredientId = _cursor.getString(_cursorIndexOfIngredientId);
        _item = new ProductIngredientCrossRef(_tmpProductId,_tmpIngredientId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the links of one ingredient, one row per product containing it.
  @Override
  @NonNull
  public List<ProductIngredientCrossRef> findAllFromIngredient(@NonNull final String ingredientId) {
    final String _sql = "SELECT * FROM productingredientcrossref WHERE ingredientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same binding as the product lookup; only the filtered column differs, so each returned item
    // keeps this ingredientId and a varying productId.
    _statement.bindString(_argIndex, ingredientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientId");
      final List<ProductIngredientCrossRef> _result = new ArrayList<ProductIngredientCrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductIngredientCrossRef _item;
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        final String _tmpIngredientId;
        _tmpIngredientId = _cursor.getString(_cursorIndexOfIngredientId);
        _item = new ProductIngredientCrossRef(_tmpProductId,_tmpIngredientId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO uses no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
