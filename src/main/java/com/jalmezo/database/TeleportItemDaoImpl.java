/*
 * Reads and writes the TeleportItem table through a Room database. insert binds both URLs into an
 * INSERT OR IGNORE statement inside a transaction. findByUrbanAreaUrl runs a one-argument SELECT
 * and turns its first row, if any, into a TeleportItem.
 */
package com.jalmezo.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

@SuppressWarnings({"unchecked", "deprecation"})
public class TeleportItemDaoImpl implements TeleportItemDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    public TeleportItemDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TeleportItem>(database) {
            @Override
            public String createQuery() {
                // A row that breaks a table constraint is skipped rather than failing, and insert
                // then returns -1 for it.
                return "INSERT OR IGNORE INTO `TeleportItem`(`urbanAreaUrl`,`photoUrl`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TeleportItem value) {
                // Position 1 is urbanAreaUrl and position 2 is photoUrl, in the order of the SQL
                // column list. Each takes bindNull when null.
                if (value.getUrbanAreaUrl() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUrbanAreaUrl());
                }
                if (value.getPhotoUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPhotoUrl());
                }
            }
        };
    }

    @Override
    public long insert(TeleportItem teleportItem) {
        // setTransactionSuccessful() is reached only when insertAndReturnId(teleportItem) returns
        // normally. endTransaction() runs in finally on every path.
        this.database.beginTransaction();
        try {
            long result = insertionAdapter.insertAndReturnId(teleportItem);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public TeleportItem findByUrbanAreaUrl(String urbanAreaUrl) {
        // The 1 is the number of ? placeholders in the query, which the binding below fills.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM TeleportItem WHERE TeleportItem.urbanAreaUrl = ?", 1);
        // A null argument takes _sql.bindNull instead of binding the string.
        if (urbanAreaUrl == null) {
            // In SQL, = with a NULL operand is never true, so a null argument matches no row and
            // the method returns null.
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, urbanAreaUrl);
        }
        final Cursor _cursor = this.database.query(_sql);
        try {
            final int _cursorIndexOfUrbanAreaUrl = _cursor.getColumnIndexOrThrow("urbanAreaUrl");
            final int _cursorIndexOfPhotoUrl = _cursor.getColumnIndexOrThrow("photoUrl");
            final TeleportItem _result;
            // Only the first row is read; if several rows share the URL the rest are ignored, and
            // an empty result gives null.
            if (_cursor.moveToFirst()) {
                final String _tmpUrbanAreaUrl;
                _tmpUrbanAreaUrl = _cursor.getString(_cursorIndexOfUrbanAreaUrl);
                final String _tmpPhotoUrl;
                _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
                // A NULL in either column reaches the constructor as null and makes its null check
                // throw.
                _result = new TeleportItem(_tmpUrbanAreaUrl, _tmpPhotoUrl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and _sql.release() is called even if reading the row throws.
            _cursor.close();
            _sql.release();
        }
    }
}
