/*
 * Inserts tag-to-place links into the PlaceTagJoinItem table through an insertion adapter bound to
 * the given Room database. The adapter's statement uses INSERT OR IGNORE, and insert writes one
 * whole batch inside a single transaction.
 */
package com.jalmezo.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class PlaceTagJoinItemDaoImpl implements PlaceTagJoinItemDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    public PlaceTagJoinItemDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PlaceTagJoinItem>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that breaks a table constraint instead of
                // failing the batch, and that row gets -1 in the returned array.
                return "INSERT OR IGNORE INTO `PlaceTagJoinItem`(`tagId`,`placeId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlaceTagJoinItem value) {
                // Positions 1 and 2 follow the column order tagId, placeId in the query; swapping
                // them would store each link reversed.
                stmt.bindLong(1, value.getTagId());
                stmt.bindLong(2, value.getPlaceId());
            }
        };
    }

    @Override
    public long[] insert(List<PlaceTagJoinItem> items) {
        // setTransactionSuccessful() is reached only when the insert returns normally. endTransaction()
        // runs in finally on every path, including when insertAndReturnIdsArray(items) throws.
        this.database.beginTransaction();
        try {
            long[] result = insertionAdapter.insertAndReturnIdsArray(items);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }
}
