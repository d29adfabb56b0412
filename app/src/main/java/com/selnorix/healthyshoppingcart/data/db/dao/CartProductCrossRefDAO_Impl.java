/*
 * Reads and writes the rows that link a cart to a product, through a RoomDatabase passed in at
 * construction. The constructor builds three reusable writers: an insert adapter, a delete-by-key
 * adapter and a shared delete-by-cart statement. The write methods run these inside a transaction
 * on that same database. The read methods take a pooled query, bind their arguments from index 1,
 * open a cursor and turn each row into a CartProductCrossRef. Every method blocks its caller, and
 * each one closes or releases what it acquired in a finally block, so a failing call still returns
 * it.
 */
package com.selnorix.healthyshoppingcart.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnorix.healthyshoppingcart.data.db.model.relations.CartProductCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's blocking implementation of CartProductCrossRefDAO over the CartProductCrossRef junction
 * table, keyed by (cartId, productId). Only link rows are read or written here; carts and products
 * are left untouched.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartProductCrossRefDAO_Impl implements CartProductCrossRefDAO {
  // Every adapter, statement and query in this class runs against this database, and each write
  // begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Reused by every insert call. Its bind method below fills the two placeholders once for each
  // link passed in.
  private final EntityInsertionAdapter<CartProductCrossRef> __insertionAdapterOfCartProductCrossRef;

  // Reused by every delete call. It binds the same two key columns as the insert, so a link is
  // removed only when both values match.
  private final EntityDeletionOrUpdateAdapter<CartProductCrossRef> __deletionAdapterOfCartProductCrossRef;

  // Shared statement for the cart-wide delete. deleteAllFromCartId pairs each acquire with a
  // release, so the statement is free again after every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromCartId;

  public CartProductCrossRefDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartProductCrossRef = new EntityInsertionAdapter<CartProductCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: re-adding a link that already exists replaces it instead of failing on the
        // composite key.
        return "INSERT OR REPLACE INTO `CartProductCrossRef` (`cartId`,`productId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CartProductCrossRef modelParent) {
        // Index 1 is cartId and index 2 is productId, matching the column list above. productId is
        // bound with no null check, so every link must carry one.
        statement.bindLong(1, modelParent.getCartId());
        statement.bindString(2, modelParent.getProductId());
      }
    };
    this.__deletionAdapterOfCartProductCrossRef = new EntityDeletionOrUpdateAdapter<CartProductCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both key columns pick the row, so only this one cart-product link is removed.
        return "DELETE FROM `CartProductCrossRef` WHERE `cartId` = ? AND `productId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CartProductCrossRef modelParent) {
        // The indices follow the order of the WHERE clause, cartId first and then productId.
        // Swapping them would match no row.
        statement.bindLong(1, modelParent.getCartId());
        statement.bindString(2, modelParent.getProductId());
      }
    };
    this.__preparedStmtOfDeleteAllFromCartId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The name is unquoted and lower-case, but SQLite matches table names without regard to
        // case, so this is the same table the adapters write.
        final String _query = "DELETE FROM cartproductcrossref WHERE cartId = ?";
        return _query;
      }
    };
  }

  // Inserts all links or none, in one transaction.
  @Override
  public void insert(@NonNull final CartProductCrossRef... cartProduct) {
    // Fails fast inside a suspending transaction, before any blocking transaction is opened on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, passing the link (1, "p") twice in one call leaves a single row, not an
      // error and not two rows.
      __insertionAdapterOfCartProductCrossRef.insert(cartProduct);
      // Reached only when every link was written. If an insert throws, this is skipped and
      // endTransaction rolls back all links of the call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each link is deleted by its (cartId, productId) key within one transaction. A link that is not
  // stored deletes nothing.
  @Override
  public void delete(@NonNull final CartProductCrossRef... cartProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter sums the deleted counts, and that sum is dropped here, so a caller cannot tell
      // how many of the links existed.
      __deletionAdapterOfCartProductCrossRef.handleMultiple(cartProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every link of the cart. The cart row and the product rows stay.
  @Override
  public void deleteAllFromCartId(final long cartId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the outer try, so the release in its finally always pairs with an acquire
    // that succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromCartId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cartId);
    try {
      __db.beginTransaction();
      try {
        // One DELETE covers every row with this cartId. A cart with no links deletes zero rows and
        // still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllFromCartId.release(_stmt);
    }
  }

  // True when this product is linked to this cart.
  @Override
  public boolean exists(final long cartId, @NonNull final String productId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM cartproductcrossref WHERE cartId = ? AND productId = ?)";
    // Pooled query with two bind slots. It goes back to the pool only after the cursor is closed,
    // which the finally block ensures.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    _argIndex = 2;
    _statement.bindString(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null gives no cancellation signal, so the query runs to
    // completion on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // SELECT EXISTS returns one row holding 0 or 1.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Example: with the link (3, "x") stored, exists(3, "x") reads 1 and returns true, while
        // exists(3, "y") reads 0 and returns false.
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

  // Returns every link, or an empty list when there are none.
  @Override
  @NonNull
  public List<CartProductCrossRef> findAll() {
    final String _sql = "SELECT * FROM cartproductcrossref";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so a missing column throws here, before any
      // row is read.
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      // Sized from the row count, so the list does not have to grow while it fills.
      final List<CartProductCrossRef> _result = new ArrayList<CartProductCrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartProductCrossRef _item;
        final long _tmpCartId;
        _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        // Each row becomes a new object. The query has no ORDER BY, so the rows come in whatever
        // order SQLite returns them.
        _item = new CartProductCrossRef(_tmpCartId,_tmpProductId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the links of one cart, that is one row per product in it.
  @Override
  @NonNull
  public List<CartProductCrossRef> findAllFromCart(final long cartId) {
    final String _sql = "SELECT * FROM cartproductcrossref WHERE cartId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the cartId is bound. The mapping below is the same as in findAll.
    _statement.bindLong(_argIndex, cartId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final List<CartProductCrossRef> _result = new ArrayList<CartProductCrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartProductCrossRef _item;
        final long _tmpCartId;
        _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item = new CartProductCrossRef(_tmpCartId,_tmpProductId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the links of one product, that is one row per cart holding it. An empty list means no
  // cart holds the product any more.
  @Override
  @NonNull
  public List<CartProductCrossRef> findAllFromProduct(@NonNull final String productId) {
    final String _sql = "SELECT * FROM cartproductcrossref WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // productId is bound with bindString and no null check, so the argument must not be null.
    _statement.bindString(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final List<CartProductCrossRef> _result = new ArrayList<CartProductCrossRef>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartProductCrossRef _item;
        final long _tmpCartId;
        _tmpCartId = _cursor.getLong(_cursorIndexOfCartId);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        _item = new CartProductCrossRef(_tmpCartId,_tmpProductId);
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
