/*
 * Implements PlaceCategoryDao with Room statements bound to one database instance. Inserts go
 * through an insertion adapter inside a single transaction, and count runs a pooled one-off query
 * whose cursor and statement are released in finally. The adapters and shared statement are built
 * once in the constructor and reuse their compiled SQL across calls.
 */
package com.jalmezo.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.List;

public class PlaceCategoryDao_Impl implements PlaceCategoryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<PlaceCategoryItem> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<PlaceCategoryItem> deletionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public PlaceCategoryDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PlaceCategoryItem>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a bound id of 0 as NULL so SQLite assigns the next id:
        // PlaceCategoryItem(0, r) gets a new id, while (5, r) keeps 5 and, through OR ABORT, fails
        // if 5 already exists.
        return "INSERT OR ABORT INTO `PlaceCategoryItem`(`id`,`titleResId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaceCategoryItem value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTitleResId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PlaceCategoryItem>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlaceCategoryItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PlaceCategoryItem value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlaceCategoryItem";
        return _query;
      }
    };
  }

  @Override
  public int count() {
    final String _sql = "SELECT Count(*) FROM PlaceCategoryItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      int _result;
      // COUNT(*) always yields one row; the 0 branch only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement returns the query object to Room's
      // pool, so _statement must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insert(List<PlaceCategoryItem> rows) {
    // All rows are inserted in one transaction: if any insert aborts, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written, so the list is stored whole
    // or not at all.
    database.beginTransaction();
    try {
      // The returned array holds the new row ids in the order of the input list.
      long[] _result = insertionAdapter.insertAndReturnIdsArray(rows);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
