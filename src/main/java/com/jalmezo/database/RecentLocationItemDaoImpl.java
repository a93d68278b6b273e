/*
 * Reads and writes the RecentLocationItem table through a Room database, using an INSERT OR IGNORE
 * insertion adapter, a shared statement that deletes every row, and a SELECT that maps rows back
 * into RecentLocationItem objects. insert writes one row in its own transaction. getAll reads
 * without a transaction and releases its cursor and query on every path.
 */
package com.jalmezo.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class RecentLocationItemDaoImpl implements RecentLocationItemDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter __insertionAdapter;

    private final SharedSQLiteStatement __deleteAllStatement;

    public RecentLocationItemDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapter = new EntityInsertionAdapter<RecentLocationItem>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row that breaks a table constraint rather than throwing, and
                // insert then returns -1 for it instead of a row id.
                return "INSERT OR IGNORE INTO `RecentLocationItem`(`locationId`,`primaryText`,`secondaryText`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentLocationItem value) {
                // Null and non-null strings go to bindNull and bindString, so each text column
                // takes this two-way branch at its own position.
                if (value.getLocationId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getLocationId());
                }
                if (value.getPrimaryText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPrimaryText());
                }
                if (value.getSecondaryText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSecondaryText());
                }
                // Positions 4 and 5 carry latitude and longitude as doubles, the fourth and fifth
                // columns of the query.
                stmt.bindDouble(4, value.getLatitude());
                stmt.bindDouble(5, value.getLongitude());
            }
        };
        this.__deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RecentLocationItem";
            }
        };
    }

    @Override
    public long insert(RecentLocationItem recentLocationItem) {
        // setTransactionSuccessful() is reached only when the insert returns normally.
        // endTransaction() runs in finally even if insertAndReturnId(recentLocationItem) throws.
        this.database.beginTransaction();
        try {
            long _result = __insertionAdapter.insertAndReturnId(recentLocationItem);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<RecentLocationItem> getAll() {
        // The query takes no arguments, hence 0 bind slots; the query object acquired here is
        // handed back by release in the finally block.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM RecentLocationItem", 0);
        final Cursor _cursor = this.database.query(_sql);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // throws if a column is missing, which ends the call before any row is read.
            final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
            final int _cursorIndexOfPrimaryText = _cursor.getColumnIndexOrThrow("primaryText");
            final int _cursorIndexOfSecondaryText = _cursor.getColumnIndexOrThrow("secondaryText");
            final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            // Sized to the row count up front; an empty table yields an empty list, not null.
            final List<RecentLocationItem> _result = new ArrayList<RecentLocationItem>(
                    _cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in
            // cursor order.
            while (_cursor.moveToNext()) {
                final RecentLocationItem _item;
                final String _tmpLocationId;
                _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                final String _tmpPrimaryText;
                _tmpPrimaryText = _cursor.getString(_cursorIndexOfPrimaryText);
                final String _tmpSecondaryText;
                _tmpSecondaryText = _cursor.getString(_cursorIndexOfSecondaryText);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                // The column values go straight into the constructor, so a NULL in any of the
                // three text columns makes its null check throw and getAll fails.
                _item = new RecentLocationItem(_tmpLocationId, _tmpPrimaryText, _tmpSecondaryText,
                        _tmpLatitude, _tmpLongitude);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and _sql.release() is called even when reading a row throws.
            _cursor.close();
            _sql.release();
        }
    }
}
