/*
 * Maps PlaceItem objects to and from rows of the PlaceItem table, through Room's statement and
 * query classes over an Android SQLite database. Writes go through two adapters built once in the
 * constructor, one for INSERT OR IGNORE and one for UPDATE OR ABORT; each binds the 27 entity
 * fields to numbered placeholders in a fixed column order. Reads build a RoomSQLiteQuery, bind its
 * arguments, walk the returned Cursor, and turn each row into a PlaceItem by looking up the column
 * indexes by name. A single DateConverter is shared by every path that writes or reads
 * db_rec_last_updated. List writes open a database transaction, so a failure part way through
 * rolls back every row of that call.
 */
package com.jalmezo.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class PlaceItemDaoImpl implements PlaceItemDao {
    /**
     * The database every statement, query and transaction in this class runs against; the adapters
     * below are built on the same instance, so their writes join any transaction opened here.
     */
    private final RoomDatabase database;
    /**
     * Holds the INSERT statement and its binding logic; insert() hands it a whole list, and it
     * binds and runs the statement once for each item.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * One converter serves both adapters and all read methods, so a date written through
     * toTimestamp comes back through toDate the same way; a null date is stored as SQL NULL and
     * read back as null.
     */
    private final DateConverter dateConverter = new DateConverter();
    /**
     * Holds the UPDATE statement that matches rows by id; update() passes it the whole list.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Reusable DELETE that matches rows by exact name; a name bound as NULL matches no row,
     * because `=` against NULL is never true in SQL.
     */
    private final SharedSQLiteStatement deleteByNameStatement;
    /**
     * Reusable DELETE with no WHERE clause, so running it empties the PlaceItem table.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Builds the four statement holders once for this DAO; each supplies only SQL text through
     * createQuery and, for the adapters, a bind method, and Room's base classes prepare and reuse
     * the statement across calls.
     */
    public PlaceItemDaoImpl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new EntityInsertionAdapter<PlaceItem>(roomDatabase) {
            @Override
            public String createQuery() {
                // Lists 27 columns and 27 placeholders, and bind must fill them in this same
                // order. nullif(?, 0) passes NULL in place of an id of 0, so an item whose id is 0
                // is not written with 0 as its key. OR IGNORE means a row that breaks a
                // constraint, for example an id that already exists, is skipped without an error
                // and the stored row stays as it was.
                return "INSERT OR IGNORE INTO `PlaceItem`(`id`,`name`,`place_category_id`,`address`,`latitude`,`longitude`,`phone`,`content`,`website`,`featured_image_url`,`business_hours_monday_open`,`business_hours_monday_close`,`business_hours_tuesday_open`,`business_hours_tuesday_close`,`business_hours_wednesday_open`,`business_hours_wednesday_close`,`business_hours_thursday_open`,`business_hours_thursday_close`,`business_hours_friday_open`,`business_hours_friday_close`,`business_hours_saturday_open`,`business_hours_saturday_close`,`business_hours_sunday_open`,`business_hours_sunday_close`,`db_rec_last_updated`,`price_range`,`timezone_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PlaceItem placeItem) {
                // The id is always bound as a long, even when it is 0; the SQL's nullif, not this
                // code, is what turns 0 into NULL. The int-to-long widening cannot lose any value.
                supportSQLiteStatement.bindLong(1, (long) placeItem.getId());
                // Every nullable String follows this pattern: a null field is bound with bindNull,
                // because it cannot be passed to bindString, and any other value goes in as text.
                // The index is the 1-based position in the column list of createQuery.
                if (placeItem.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, placeItem.getName());
                }
                // The category id is a primitive int, so it is always bound and never NULL; 0 is
                // stored as 0 here, since only the id column goes through nullif.
                supportSQLiteStatement.bindLong(3, (long) placeItem.getPlaceCategoryId());
                if (placeItem.getAddress() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, placeItem.getAddress());
                }
                // Latitude and longitude are primitive doubles, so they are always bound as REAL;
                // a 0.0 coordinate is stored as 0.0, not as NULL.
                supportSQLiteStatement.bindDouble(5, placeItem.getLatitude());
                supportSQLiteStatement.bindDouble(6, placeItem.getLongitude());
                if (placeItem.getPhone() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, placeItem.getPhone());
                }
                if (placeItem.getContent() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, placeItem.getContent());
                }
                if (placeItem.getWebsite() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, placeItem.getWebsite());
                }
                if (placeItem.getFeaturedImageUrl() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, placeItem.getFeaturedImageUrl());
                }
                // Placeholders 11 to 24 hold the open/close pair for each weekday from Monday to
                // Sunday, open first, each stored as the string the item holds; for example,
                // Wednesday open goes to 15 and Wednesday close to 16.
                if (placeItem.getBusinessHoursMondayOpen() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, placeItem.getBusinessHoursMondayOpen());
                }
                if (placeItem.getBusinessHoursMondayClose() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, placeItem.getBusinessHoursMondayClose());
                }
                if (placeItem.getBusinessHoursTuesdayOpen() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, placeItem.getBusinessHoursTuesdayOpen());
                }
                if (placeItem.getBusinessHoursTuesdayClose() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, placeItem.getBusinessHoursTuesdayClose());
                }
                if (placeItem.getBusinessHoursWednesdayOpen() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, placeItem.getBusinessHoursWednesdayOpen());
                }
                if (placeItem.getBusinessHoursWednesdayClose() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, placeItem.getBusinessHoursWednesdayClose());
                }
                if (placeItem.getBusinessHoursThursdayOpen() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, placeItem.getBusinessHoursThursdayOpen());
                }
                if (placeItem.getBusinessHoursThursdayClose() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, placeItem.getBusinessHoursThursdayClose());
                }
                if (placeItem.getBusinessHoursFridayOpen() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, placeItem.getBusinessHoursFridayOpen());
                }
                if (placeItem.getBusinessHoursFridayClose() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, placeItem.getBusinessHoursFridayClose());
                }
                if (placeItem.getBusinessHoursSaturdayOpen() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, placeItem.getBusinessHoursSaturdayOpen());
                }
                if (placeItem.getBusinessHoursSaturdayClose() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, placeItem.getBusinessHoursSaturdayClose());
                }
                if (placeItem.getBusinessHoursSundayOpen() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, placeItem.getBusinessHoursSundayOpen());
                }
                if (placeItem.getBusinessHoursSundayClose() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, placeItem.getBusinessHoursSundayClose());
                }
                // The record date is turned into a Long by the shared converter; a null result is
                // bound as NULL, otherwise its long value is stored in column 25.
                Long dateToTimestamp = PlaceItemDaoImpl.this.dateConverter.toTimestamp(placeItem.getDbRecLastUpdated());
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindLong(25, dateToTimestamp.longValue());
                }
                // Price range and timezone id are the last two columns, 26 and 27, and are bound
                // the same null-aware way as the other strings.
                if (placeItem.getPriceRange() == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, placeItem.getPriceRange());
                }
                if (placeItem.getTimezoneId() == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindString(27, placeItem.getTimezoneId());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<PlaceItem>(roomDatabase) {
            @Override
            public String createQuery() {
                // SETs all 27 columns, id included, and matches the row by a 28th placeholder in
                // the WHERE clause. OR ABORT makes a constraint violation throw and undo this
                // statement's change, and update() then rolls back the rest of the list. An item
                // whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `PlaceItem` SET `id` = ?,`name` = ?,`place_category_id` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`phone` = ?,`content` = ?,`website` = ?,`featured_image_url` = ?,`business_hours_monday_open` = ?,`business_hours_monday_close` = ?,`business_hours_tuesday_open` = ?,`business_hours_tuesday_close` = ?,`business_hours_wednesday_open` = ?,`business_hours_wednesday_close` = ?,`business_hours_thursday_open` = ?,`business_hours_thursday_close` = ?,`business_hours_friday_open` = ?,`business_hours_friday_close` = ?,`business_hours_saturday_open` = ?,`business_hours_saturday_close` = ?,`business_hours_sunday_open` = ?,`business_hours_sunday_close` = ?,`db_rec_last_updated` = ?,`price_range` = ?,`timezone_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PlaceItem placeItem) {
                // Positions 1 to 27 are bound the same way as in the insertion adapter, so a
                // column added to one adapter must be added to the other at the same index. Here
                // the id at 1 is bound as is, since this SQL has no nullif.
                supportSQLiteStatement.bindLong(1, (long) placeItem.getId());
                if (placeItem.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, placeItem.getName());
                }
                supportSQLiteStatement.bindLong(3, (long) placeItem.getPlaceCategoryId());
                if (placeItem.getAddress() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, placeItem.getAddress());
                }
                supportSQLiteStatement.bindDouble(5, placeItem.getLatitude());
                supportSQLiteStatement.bindDouble(6, placeItem.getLongitude());
                if (placeItem.getPhone() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, placeItem.getPhone());
                }
                if (placeItem.getContent() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, placeItem.getContent());
                }
                if (placeItem.getWebsite() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, placeItem.getWebsite());
                }
                if (placeItem.getFeaturedImageUrl() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, placeItem.getFeaturedImageUrl());
                }
                if (placeItem.getBusinessHoursMondayOpen() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, placeItem.getBusinessHoursMondayOpen());
                }
                if (placeItem.getBusinessHoursMondayClose() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, placeItem.getBusinessHoursMondayClose());
                }
                if (placeItem.getBusinessHoursTuesdayOpen() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, placeItem.getBusinessHoursTuesdayOpen());
                }
                if (placeItem.getBusinessHoursTuesdayClose() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, placeItem.getBusinessHoursTuesdayClose());
                }
                if (placeItem.getBusinessHoursWednesdayOpen() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, placeItem.getBusinessHoursWednesdayOpen());
                }
                if (placeItem.getBusinessHoursWednesdayClose() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, placeItem.getBusinessHoursWednesdayClose());
                }
                if (placeItem.getBusinessHoursThursdayOpen() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, placeItem.getBusinessHoursThursdayOpen());
                }
                if (placeItem.getBusinessHoursThursdayClose() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, placeItem.getBusinessHoursThursdayClose());
                }
                if (placeItem.getBusinessHoursFridayOpen() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, placeItem.getBusinessHoursFridayOpen());
                }
                if (placeItem.getBusinessHoursFridayClose() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, placeItem.getBusinessHoursFridayClose());
                }
                if (placeItem.getBusinessHoursSaturdayOpen() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, placeItem.getBusinessHoursSaturdayOpen());
                }
                if (placeItem.getBusinessHoursSaturdayClose() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, placeItem.getBusinessHoursSaturdayClose());
                }
                if (placeItem.getBusinessHoursSundayOpen() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, placeItem.getBusinessHoursSundayOpen());
                }
                if (placeItem.getBusinessHoursSundayClose() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, placeItem.getBusinessHoursSundayClose());
                }
                Long dateToTimestamp = PlaceItemDaoImpl.this.dateConverter.toTimestamp(placeItem.getDbRecLastUpdated());
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindLong(25, dateToTimestamp.longValue());
                }
                if (placeItem.getPriceRange() == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, placeItem.getPriceRange());
                }
                if (placeItem.getTimezoneId() == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindString(27, placeItem.getTimezoneId());
                }
                // The same id is bound again for the WHERE clause, so the SET id = ? at position 1
                // writes back the value the row already has and the row keeps its key.
                supportSQLiteStatement.bindLong(28, (long) placeItem.getId());
            }
        };
        deleteByNameStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Matches on exact equality of name, so rows whose name is NULL are never deleted
                // by this statement.
                return "DELETE FROM PlaceItem WHERE PlaceItem.name = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Takes no arguments, so it can be run without binding anything.
                return "DELETE FROM PlaceItem";
            }
        };
    }

    @Override
    public List<PlaceItem> getAll() {
        // The second argument is the number of bind arguments; this query has none.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PlaceItem", 0);
        // The cursor must be closed after use; the finally block below does this on both the
        // normal and the exception path.
        Cursor query = database.query(acquire);
        try {
            // Column indexes are looked up once by name before the loop, so the order in which
            // SELECT * returns the columns does not matter; a column missing from the table makes
            // getColumnIndexOrThrow throw before any row is read.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("place_category_id");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("address");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("latitude");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("longitude");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("phone");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("content");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("website");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("featured_image_url");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("business_hours_monday_open");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("business_hours_monday_close");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("business_hours_tuesday_open");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("business_hours_tuesday_close");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("business_hours_wednesday_open");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("business_hours_wednesday_close");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("business_hours_thursday_open");
            int columnIndexOrThrow18 = query.getColumnIndexOrThrow("business_hours_thursday_close");
            int columnIndexOrThrow19 = query.getColumnIndexOrThrow("business_hours_friday_open");
            int columnIndexOrThrow20 = query.getColumnIndexOrThrow("business_hours_friday_close");
            int columnIndexOrThrow21 = query.getColumnIndexOrThrow("business_hours_saturday_open");
            int columnIndexOrThrow22 = query.getColumnIndexOrThrow("business_hours_saturday_close");
            int columnIndexOrThrow23 = query.getColumnIndexOrThrow("business_hours_sunday_open");
            int columnIndexOrThrow24 = query.getColumnIndexOrThrow("business_hours_sunday_close");
            int columnIndexOrThrow25 = query.getColumnIndexOrThrow("db_rec_last_updated");
            int columnIndexOrThrow26 = query.getColumnIndexOrThrow("price_range");
            int columnIndexOrThrow27 = query.getColumnIndexOrThrow("timezone_id");
            // The list is sized to the cursor's row count up front; an empty table gives an empty
            // list, never null.
            List<PlaceItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Arguments must follow the PlaceItem constructor's parameter order, which here
                // matches the column order of the insert. Column 25 is checked with isNull first
                // because getLong returns a primitive and cannot report NULL; doing this lets the
                // converter receive null and return a null date.
                PlaceItem placeItem = new PlaceItem(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getString(columnIndexOrThrow14), query.getString(columnIndexOrThrow15), query.getString(columnIndexOrThrow16), query.getString(columnIndexOrThrow17), query.getString(columnIndexOrThrow18), query.getString(columnIndexOrThrow19), query.getString(columnIndexOrThrow20), query.getString(columnIndexOrThrow21), query.getString(columnIndexOrThrow22), query.getString(columnIndexOrThrow23), query.getString(columnIndexOrThrow24), dateConverter.toDate(query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25))), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27));
                arrayList.add(placeItem);
            }
            // Returned from inside try, so the finally block still closes the cursor and releases
            // the query before the caller gets the list.
            return arrayList;
        } finally {
            // The cursor is closed first and the RoomSQLiteQuery is then released back to Room's
            // shared pool; neither may be used after this point, and the release happens even if
            // mapping a row threw.
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<PlaceItem> getByCategoryId(int categoryId) {
        // One placeholder, so the query is acquired with room for one argument.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PlaceItem WHERE PlaceItem.place_category_id = ?", 1);
        // The category id is bound at position 1 as a long; only rows whose place_category_id
        // equals it exactly are returned.
        acquire.bindLong(1, (long) categoryId);
        Cursor query = database.query(acquire);
        try {
            // From here the rows are mapped the same way as in getAll, so changes to the column
            // mapping must be made in every read method.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("place_category_id");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("address");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("latitude");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("longitude");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("phone");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("content");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("website");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("featured_image_url");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("business_hours_monday_open");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("business_hours_monday_close");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("business_hours_tuesday_open");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("business_hours_tuesday_close");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("business_hours_wednesday_open");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("business_hours_wednesday_close");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("business_hours_thursday_open");
            int columnIndexOrThrow18 = query.getColumnIndexOrThrow("business_hours_thursday_close");
            int columnIndexOrThrow19 = query.getColumnIndexOrThrow("business_hours_friday_open");
            int columnIndexOrThrow20 = query.getColumnIndexOrThrow("business_hours_friday_close");
            int columnIndexOrThrow21 = query.getColumnIndexOrThrow("business_hours_saturday_open");
            int columnIndexOrThrow22 = query.getColumnIndexOrThrow("business_hours_saturday_close");
            int columnIndexOrThrow23 = query.getColumnIndexOrThrow("business_hours_sunday_open");
            int columnIndexOrThrow24 = query.getColumnIndexOrThrow("business_hours_sunday_close");
            int columnIndexOrThrow25 = query.getColumnIndexOrThrow("db_rec_last_updated");
            int columnIndexOrThrow26 = query.getColumnIndexOrThrow("price_range");
            int columnIndexOrThrow27 = query.getColumnIndexOrThrow("timezone_id");
            List<PlaceItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                PlaceItem placeItem = new PlaceItem(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getString(columnIndexOrThrow14), query.getString(columnIndexOrThrow15), query.getString(columnIndexOrThrow16), query.getString(columnIndexOrThrow17), query.getString(columnIndexOrThrow18), query.getString(columnIndexOrThrow19), query.getString(columnIndexOrThrow20), query.getString(columnIndexOrThrow21), query.getString(columnIndexOrThrow22), query.getString(columnIndexOrThrow23), query.getString(columnIndexOrThrow24), dateConverter.toDate(query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25))), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27));
                arrayList.add(placeItem);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<PlaceItem> getByCategoryAndPriceRange(int categoryId, String priceRange) {
        // Two placeholders, both filters must match, so only rows with this category and this
        // exact price range are returned.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PlaceItem WHERE PlaceItem.place_category_id = ? AND price_range = ?", 2);
        acquire.bindLong(1, (long) categoryId);
        // A null priceRange is bound as NULL, and because the SQL compares with `=`, no row
        // matches and an empty list comes back, even for rows whose price_range is NULL.
        if (priceRange == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, priceRange);
        }
        Cursor query = database.query(acquire);
        try {
            // The mapping below repeats getAll's column lookups and constructor call unchanged.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("place_category_id");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("address");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("latitude");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("longitude");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("phone");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("content");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("website");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("featured_image_url");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("business_hours_monday_open");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("business_hours_monday_close");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("business_hours_tuesday_open");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("business_hours_tuesday_close");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("business_hours_wednesday_open");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("business_hours_wednesday_close");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("business_hours_thursday_open");
            int columnIndexOrThrow18 = query.getColumnIndexOrThrow("business_hours_thursday_close");
            int columnIndexOrThrow19 = query.getColumnIndexOrThrow("business_hours_friday_open");
            int columnIndexOrThrow20 = query.getColumnIndexOrThrow("business_hours_friday_close");
            int columnIndexOrThrow21 = query.getColumnIndexOrThrow("business_hours_saturday_open");
            int columnIndexOrThrow22 = query.getColumnIndexOrThrow("business_hours_saturday_close");
            int columnIndexOrThrow23 = query.getColumnIndexOrThrow("business_hours_sunday_open");
            int columnIndexOrThrow24 = query.getColumnIndexOrThrow("business_hours_sunday_close");
            int columnIndexOrThrow25 = query.getColumnIndexOrThrow("db_rec_last_updated");
            int columnIndexOrThrow26 = query.getColumnIndexOrThrow("price_range");
            int columnIndexOrThrow27 = query.getColumnIndexOrThrow("timezone_id");
            List<PlaceItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                PlaceItem placeItem = new PlaceItem(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getString(columnIndexOrThrow14), query.getString(columnIndexOrThrow15), query.getString(columnIndexOrThrow16), query.getString(columnIndexOrThrow17), query.getString(columnIndexOrThrow18), query.getString(columnIndexOrThrow19), query.getString(columnIndexOrThrow20), query.getString(columnIndexOrThrow21), query.getString(columnIndexOrThrow22), query.getString(columnIndexOrThrow23), query.getString(columnIndexOrThrow24), dateConverter.toDate(query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25))), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27));
                arrayList.add(placeItem);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<PlaceItem> getByCategoryPriceRangeAndTagIds(int categoryId, String priceRange, List<Integer> tagIds) {
        StringBuilder builder = StringUtil.newStringBuilder();
        // The inner SELECT DISTINCT joins each place to its tag links and keeps ids that pass all
        // the filters; the outer query then fetches the full rows for those ids. This way a place
        // linked to several of the requested tags appears only once.
        builder.append("SELECT * FROM PlaceItem WHERE id IN (SELECT DISTINCT PlaceItem.id FROM PlaceItem INNER JOIN PlaceTagJoinItem ON PlaceItem.id = PlaceTagJoinItem.placeId WHERE PlaceItem.place_category_id = ");
        builder.append("?");
        builder.append(" AND PlaceItem.price_range = ");
        builder.append("?");
        builder.append(" AND PlaceTagJoinItem.tagId IN (");
        // Reading the size here means a null tagIds list throws before any SQL is built or run.
        int size = tagIds.size();
        // Adds one comma-separated "?" per tag, for example "?,?,?" for three tags; an empty list
        // adds nothing and gives "IN ()", which SQLite accepts and which matches no row, so the
        // result is empty.
        StringUtil.appendPlaceholders(builder, size);
        builder.append("))");
        // The argument count is the tag count plus the two fixed parameters; with tagIds [4, 7,
        // null] the query holds 5 arguments: category at 1, price range at 2, and tags at 3, 4 and
        // 5.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), size + 2);
        acquire.bindLong(1, (long) categoryId);
        // As in getByCategoryAndPriceRange, a null priceRange is compared with `=` and never matches,
        // so the result is empty.
        if (priceRange == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, priceRange);
        }
        // Tag ids are bound after the two fixed parameters
        int argIndex = 3;
        // Tags are bound in list order. A null entry is bound as NULL, which an IN list never
        // matches, so it adds no places. The match is on any listed tag, not on all of them.
        for (Integer num : tagIds) {
            if (num == null) {
                acquire.bindNull(argIndex);
            } else {
                acquire.bindLong(argIndex, (long) num.intValue());
            }
            argIndex++;
        }
        // The query runs only after every placeholder is bound; an unbound position would be
        // passed as NULL.
        Cursor query = database.query(acquire);
        try {
            // Rows are mapped exactly as in getAll.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("place_category_id");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("address");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("latitude");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("longitude");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("phone");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("content");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("website");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("featured_image_url");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("business_hours_monday_open");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("business_hours_monday_close");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("business_hours_tuesday_open");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("business_hours_tuesday_close");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("business_hours_wednesday_open");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("business_hours_wednesday_close");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("business_hours_thursday_open");
            int columnIndexOrThrow18 = query.getColumnIndexOrThrow("business_hours_thursday_close");
            int columnIndexOrThrow19 = query.getColumnIndexOrThrow("business_hours_friday_open");
            int columnIndexOrThrow20 = query.getColumnIndexOrThrow("business_hours_friday_close");
            int columnIndexOrThrow21 = query.getColumnIndexOrThrow("business_hours_saturday_open");
            int columnIndexOrThrow22 = query.getColumnIndexOrThrow("business_hours_saturday_close");
            int columnIndexOrThrow23 = query.getColumnIndexOrThrow("business_hours_sunday_open");
            int columnIndexOrThrow24 = query.getColumnIndexOrThrow("business_hours_sunday_close");
            int columnIndexOrThrow25 = query.getColumnIndexOrThrow("db_rec_last_updated");
            int columnIndexOrThrow26 = query.getColumnIndexOrThrow("price_range");
            int columnIndexOrThrow27 = query.getColumnIndexOrThrow("timezone_id");
            List<PlaceItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                PlaceItem placeItem = new PlaceItem(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getString(columnIndexOrThrow14), query.getString(columnIndexOrThrow15), query.getString(columnIndexOrThrow16), query.getString(columnIndexOrThrow17), query.getString(columnIndexOrThrow18), query.getString(columnIndexOrThrow19), query.getString(columnIndexOrThrow20), query.getString(columnIndexOrThrow21), query.getString(columnIndexOrThrow22), query.getString(columnIndexOrThrow23), query.getString(columnIndexOrThrow24), dateConverter.toDate(query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25))), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27));
                arrayList.add(placeItem);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<PlaceItem> getByCategoryAndTagIds(int categoryId, List<Integer> tagIds) {
        StringBuilder builder = StringUtil.newStringBuilder();
        // Same join-and-DISTINCT shape as getByCategoryPriceRangeAndTagIds, without the price
        // range filter.
        builder.append("SELECT * FROM PlaceItem WHERE id IN (SELECT DISTINCT PlaceItem.id FROM PlaceItem INNER JOIN PlaceTagJoinItem ON PlaceItem.id = PlaceTagJoinItem.placeId WHERE PlaceItem.place_category_id = ");
        builder.append("?");
        builder.append(" AND PlaceTagJoinItem.tagId IN (");
        int size = tagIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append("))");
        // One fixed parameter plus one per tag; for tagIds [4, 7] the query takes 3 arguments,
        // category at 1 and tags at 2 and 3.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), size + 1);
        acquire.bindLong(1, (long) categoryId);
        // Tag binding starts at 2 because position 1 holds the category id; with no tags the loop
        // binds nothing and the empty IN list matches nothing.
        int argIndex = 2;
        for (Integer num : tagIds) {
            if (num == null) {
                acquire.bindNull(argIndex);
            } else {
                acquire.bindLong(argIndex, (long) num.intValue());
            }
            argIndex++;
        }
        Cursor query = database.query(acquire);
        try {
            // Rows are mapped exactly as in getAll.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("place_category_id");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("address");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("latitude");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("longitude");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("phone");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("content");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("website");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("featured_image_url");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("business_hours_monday_open");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("business_hours_monday_close");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("business_hours_tuesday_open");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("business_hours_tuesday_close");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("business_hours_wednesday_open");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("business_hours_wednesday_close");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("business_hours_thursday_open");
            int columnIndexOrThrow18 = query.getColumnIndexOrThrow("business_hours_thursday_close");
            int columnIndexOrThrow19 = query.getColumnIndexOrThrow("business_hours_friday_open");
            int columnIndexOrThrow20 = query.getColumnIndexOrThrow("business_hours_friday_close");
            int columnIndexOrThrow21 = query.getColumnIndexOrThrow("business_hours_saturday_open");
            int columnIndexOrThrow22 = query.getColumnIndexOrThrow("business_hours_saturday_close");
            int columnIndexOrThrow23 = query.getColumnIndexOrThrow("business_hours_sunday_open");
            int columnIndexOrThrow24 = query.getColumnIndexOrThrow("business_hours_sunday_close");
            int columnIndexOrThrow25 = query.getColumnIndexOrThrow("db_rec_last_updated");
            int columnIndexOrThrow26 = query.getColumnIndexOrThrow("price_range");
            int columnIndexOrThrow27 = query.getColumnIndexOrThrow("timezone_id");
            List<PlaceItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new PlaceItem(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getString(columnIndexOrThrow14), query.getString(columnIndexOrThrow15), query.getString(columnIndexOrThrow16), query.getString(columnIndexOrThrow17), query.getString(columnIndexOrThrow18), query.getString(columnIndexOrThrow19), query.getString(columnIndexOrThrow20), query.getString(columnIndexOrThrow21), query.getString(columnIndexOrThrow22), query.getString(columnIndexOrThrow23), query.getString(columnIndexOrThrow24), dateConverter.toDate(query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25))), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<PlaceItem> getByTagIds(List<Integer> tagIds) {
        StringBuilder builder = StringUtil.newStringBuilder();
        // Filters on tags alone, so places from any category that carry at least one of the listed
        // tags are returned, each once.
        builder.append("SELECT * FROM PlaceItem WHERE id IN (SELECT DISTINCT PlaceItem.id FROM PlaceItem INNER JOIN PlaceTagJoinItem ON PlaceItem.id = PlaceTagJoinItem.placeId WHERE PlaceTagJoinItem.tagId IN (");
        int size = tagIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append("))");
        // The "+ 0" means there are no fixed parameters; the argument count equals the number of
        // tags.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        // With no fixed parameters, the first tag goes to position 1.
        int argIndex = 1;
        for (Integer num : tagIds) {
            if (num == null) {
                acquire.bindNull(argIndex);
            } else {
                acquire.bindLong(argIndex, (long) num.intValue());
            }
            argIndex++;
        }
        Cursor query = database.query(acquire);
        try {
            // Rows are mapped exactly as in getAll.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("place_category_id");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("address");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("latitude");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("longitude");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("phone");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("content");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("website");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("featured_image_url");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("business_hours_monday_open");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("business_hours_monday_close");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("business_hours_tuesday_open");
            int columnIndexOrThrow14 = query.getColumnIndexOrThrow("business_hours_tuesday_close");
            int columnIndexOrThrow15 = query.getColumnIndexOrThrow("business_hours_wednesday_open");
            int columnIndexOrThrow16 = query.getColumnIndexOrThrow("business_hours_wednesday_close");
            int columnIndexOrThrow17 = query.getColumnIndexOrThrow("business_hours_thursday_open");
            int columnIndexOrThrow18 = query.getColumnIndexOrThrow("business_hours_thursday_close");
            int columnIndexOrThrow19 = query.getColumnIndexOrThrow("business_hours_friday_open");
            int columnIndexOrThrow20 = query.getColumnIndexOrThrow("business_hours_friday_close");
            int columnIndexOrThrow21 = query.getColumnIndexOrThrow("business_hours_saturday_open");
            int columnIndexOrThrow22 = query.getColumnIndexOrThrow("business_hours_saturday_close");
            int columnIndexOrThrow23 = query.getColumnIndexOrThrow("business_hours_sunday_open");
            int columnIndexOrThrow24 = query.getColumnIndexOrThrow("business_hours_sunday_close");
            int columnIndexOrThrow25 = query.getColumnIndexOrThrow("db_rec_last_updated");
            int columnIndexOrThrow26 = query.getColumnIndexOrThrow("price_range");
            int columnIndexOrThrow27 = query.getColumnIndexOrThrow("timezone_id");
            List<PlaceItem> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new PlaceItem(query.getInt(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getDouble(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getString(columnIndexOrThrow14), query.getString(columnIndexOrThrow15), query.getString(columnIndexOrThrow16), query.getString(columnIndexOrThrow17), query.getString(columnIndexOrThrow18), query.getString(columnIndexOrThrow19), query.getString(columnIndexOrThrow20), query.getString(columnIndexOrThrow21), query.getString(columnIndexOrThrow22), query.getString(columnIndexOrThrow23), query.getString(columnIndexOrThrow24), dateConverter.toDate(query.isNull(columnIndexOrThrow25) ? null : Long.valueOf(query.getLong(columnIndexOrThrow25))), query.getString(columnIndexOrThrow26), query.getString(columnIndexOrThrow27)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public long[] insert(List<PlaceItem> list) {
        // The whole list is inserted in one transaction; if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row this call
        // wrote.
        this.database.beginTransaction();
        try {
            // Returns one row id per item, in list order; because of OR IGNORE, an item that was
            // skipped gets -1 instead of a row id.
            long[] ids = this.insertionAdapter.insertAndReturnIdsArray(list);
            // Marks the transaction to be committed by endTransaction; it is reached only when
            // every insert has finished.
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            // Always runs, committing if the transaction was marked successful and rolling it back
            // otherwise, so the database is never left with a transaction open.
            this.database.endTransaction();
        }
    }

    @Override
    public void update(List<PlaceItem> list) {
        // Every item is updated inside one transaction; an OR ABORT failure on any item throws
        // past setTransactionSuccessful, so the updates already applied for earlier items are
        // rolled back too.
        this.database.beginTransaction();
        try {
            // Runs the UPDATE once per item, matching each by its id; items whose id has no row
            // are passed over without error.
            this.updateAdapter.handleMultiple((Iterable) list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts or updates the given items through PlaceItemDaoHelper, with the whole call run as one
     * transaction.
     */
    @Override
    public void insertOrUpdate(List<PlaceItem> list) {
        // Runs the helper's insertOrUpdate inside one transaction
        this.database.beginTransaction();
        try {
            // The helper receives this DAO, so any calls it makes on it join the transaction
            // opened just above. If it throws, the commit mark is skipped and endTransaction
            // undoes everything it wrote.
            PlaceItemDao.PlaceItemDaoHelper.insertOrUpdate(this, list);
            this.database.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether the helper returned or threw, so no transaction stays
            // open after this call.
            this.database.endTransaction();
        }
    }
}
