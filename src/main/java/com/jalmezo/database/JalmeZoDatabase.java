/*
 * Gives the app a single Room database in the file jalmezo.db, with five entity tables and
 * DateConverter registered as its type converter. Callers get the database through
 * Companion.getInstance, which builds it once behind a lock, and then reach each table through its
 * DAO accessor. clearAllTables is overridden so the five tables are wiped in a fixed order inside
 * one transaction.
 */
package com.jalmezo.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's Room database: five tables at schema version 6. Room builds JalmeZoDatabase_Impl by
 * name, and Companion.getInstance hands out the one instance of the process.
 */
@Database(entities = {PlaceCategoryItem.class, PlaceItem.class, RecentLocationItem.class, TeleportItem.class, PlaceTagJoinItem.class}, version = 6)
@TypeConverters({DateConverter.class})
public abstract class JalmeZoDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);

    // Volatile, so a thread that reads a non-null INSTANCE outside the lock also sees the fully
    // built database. It is written only inside getInstance's synchronized block.
    private static volatile JalmeZoDatabase INSTANCE;

    public abstract PlaceCategoryDao placeCategoryDao();

    public abstract PlaceItemDao placeItemDao();

    public abstract RecentLocationItemDao recentLocationDao();

    public abstract TeleportItemDao teleportDao();

    public abstract PlaceTagJoinItemDao placeTagJoinDao();

    /**
     * Empties every table in one transaction, join rows and places before their categories, so no
     * foreign key is broken on the way.
     */
    @Override
    public void clearAllTables() {
        // Fails on the main thread, before any table is touched.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // every delete made so far, so the tables are never left partly emptied.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `PlaceTagJoinItem`");
            db.execSQL("DELETE FROM `PlaceItem`");
            db.execSQL("DELETE FROM `PlaceCategoryItem`");
            db.execSQL("DELETE FROM `RecentLocationItem`");
            db.execSQL("DELETE FROM `TeleportItem`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the database on first use, over the application context, and returns that same
         * instance on every later call.
         */
        public final JalmeZoDatabase getInstance(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // First read, without the lock: once the database exists, every call returns from here
            // with no synchronization.
            JalmeZoDatabase instance = JalmeZoDatabase.INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    // Read again under the lock, because another thread may have built the
                    // database between the first check and entering the block; without this second
                    // check two databases could be built.
                    instance = JalmeZoDatabase.INSTANCE;
                    if (instance == null) {
                        // The application context is passed so the long-lived instance keeps no
                        // reference to a short-lived Activity context handed in by the caller.
                        instance = Room.databaseBuilder(context.getApplicationContext(), JalmeZoDatabase.class, "jalmezo.db").build();
                        JalmeZoDatabase.INSTANCE = instance;
                    }
                }
            }
            return instance;
        }
    }
}
