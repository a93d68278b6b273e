/*
 * Creates, checks and opens the SQLite schema behind JalmeZoDatabase and hands out its DAOs.
 * createOpenHelper builds a RoomOpenHelper delegate: Room calls createAllTables on a fresh file,
 * validateMigration after migrations run, and onOpen on every open; the helper itself comes from
 * the configuration's factory. The five tables named in createAllTables, dropAllTables,
 * validateMigration and createInvalidationTracker must stay in step. A column, key or index that
 * differs between creation and validation makes opening fail after a migration. The DAO getters
 * share this instance as their lock and cache each DAO in its own volatile field.
 */
package com.jalmezo.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of JalmeZoDatabase with five tables at schema version 6. Each DAO is
 * created lazily, at most once per database instance.
 */
public class JalmeZoDatabase_Impl extends JalmeZoDatabase {
  /**
   * Each of these five DAO fields is volatile so that a thread skipping the lock in its getter
   * still sees a fully built DAO written by another thread.
   */
  private volatile PlaceCategoryDao placeCategoryDao;

  private volatile PlaceItemDao placeItemDao;

  private volatile RecentLocationItemDao recentLocationDao;

  private volatile TeleportItemDao teleportDao;

  private volatile PlaceTagJoinItemDao placeTagJoinDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 6 passed to the delegate is the schema version; RoomOpenHelper compares it with the
    // file's version to decide whether to create tables or run migrations.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // An id of 0 inserted through the DAO is turned into NULL (see PlaceCategoryDao_Impl), so
        // AUTOINCREMENT assigns a fresh id that is never reused after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceCategoryItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titleResId` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX `index_PlaceCategoryItem_id` ON `PlaceCategoryItem` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `place_category_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `phone` TEXT NOT NULL, `content` TEXT NOT NULL, `website` TEXT NOT NULL, `featured_image_url` TEXT, `business_hours_monday_open` TEXT, `business_hours_monday_close` TEXT, `business_hours_tuesday_open` TEXT, `business_hours_tuesday_close` TEXT, `business_hours_wednesday_open` TEXT, `business_hours_wednesday_close` TEXT, `business_hours_thursday_open` TEXT, `business_hours_thursday_close` TEXT, `business_hours_friday_open` TEXT, `business_hours_friday_close` TEXT, `business_hours_saturday_open` TEXT, `business_hours_saturday_close` TEXT, `business_hours_sunday_open` TEXT, `business_hours_sunday_close` TEXT, `db_rec_last_updated` INTEGER NOT NULL, `price_range` TEXT, `timezone_id` TEXT, FOREIGN KEY(`place_category_id`) REFERENCES `PlaceCategoryItem`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column of the cascade so deleting a category finds its places without
        // scanning the whole table.
        _db.execSQL("CREATE  INDEX `index_PlaceItem_place_category_id` ON `PlaceItem` (`place_category_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentLocationItem` (`locationId` TEXT NOT NULL, `primaryText` TEXT NOT NULL, `secondaryText` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`locationId`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_RecentLocationItem_locationId` ON `RecentLocationItem` (`locationId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeleportItem` (`urbanAreaUrl` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, PRIMARY KEY(`urbanAreaUrl`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_TeleportItem_urbanAreaUrl` ON `TeleportItem` (`urbanAreaUrl`)");
        // The key is the (tagId, placeId) pair, so one place can carry many tags but each tag only
        // once; ON DELETE NO ACTION makes deleting a PlaceItem that still has join rows fail while
        // foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlaceTagJoinItem` (`tagId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, PRIMARY KEY(`tagId`, `placeId`), FOREIGN KEY(`placeId`) REFERENCES `PlaceItem`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Room reads the hash stored under id 42 on later opens and refuses a file whose stored
        // hash differs from the one given to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row when tables are recreated over an existing
        // room_master_table, which dropAllTables leaves in place.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e153de7af88404e6fe843c59182ad9e4\")");
      }

      // Used when Room rebuilds the file instead of migrating; all data in the five tables is lost
      // and createAllTables runs afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PlaceCategoryItem`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceItem`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentLocationItem`");
        _db.execSQL("DROP TABLE IF EXISTS `TeleportItem`");
        _db.execSQL("DROP TABLE IF EXISTS `PlaceTagJoinItem`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the database builder; it is null when none
        // were added, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before anything else so database operations started from callbacks below already
        // have this connection.
        mDatabase = _db;
        // SQLite keeps foreign key enforcement off per connection by default, so it must be
        // switched on at every open for the CASCADE and NO ACTION rules above to take effect.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection before user callbacks run, so writes they
        // make are seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares the expected schema of every table with the one found on disk.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the table's column count, 2 here and 27 for PlaceItem.
        final HashMap<String, TableInfo.Column> _columnsPlaceCategoryItem = new HashMap<String, TableInfo.Column>(2);
        // The last Column argument is the position in the primary key: 1 for the single key
        // column, 0 for every other column.
        _columnsPlaceCategoryItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlaceCategoryItem.put("titleResId", new TableInfo.Column("titleResId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceCategoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaceCategoryItem = new HashSet<TableInfo.Index>(1);
        _indicesPlaceCategoryItem.add(new TableInfo.Index("index_PlaceCategoryItem_id", true, Arrays.asList("id")));
        final TableInfo _infoPlaceCategoryItem = new TableInfo("PlaceCategoryItem", _columnsPlaceCategoryItem, _foreignKeysPlaceCategoryItem, _indicesPlaceCategoryItem);
        final TableInfo _existingPlaceCategoryItem = TableInfo.read(_db, "PlaceCategoryItem");
        // Any difference in columns, types, nullability, keys or indexes between the migrated file
        // and this description throws, so opening stops instead of running on a mismatched schema.
        if (! _infoPlaceCategoryItem.equals(_existingPlaceCategoryItem)) {
          throw new IllegalStateException("Migration didn't properly handle PlaceCategoryItem(com.jalmezo.database.PlaceCategoryItem).\n"
                  + " Expected:\n" + _infoPlaceCategoryItem + "\n"
                  + " Found:\n" + _existingPlaceCategoryItem);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaceItem = new HashMap<String, TableInfo.Column>(27);
        _columnsPlaceItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlaceItem.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPlaceItem.put("place_category_id", new TableInfo.Column("place_category_id", "INTEGER", true, 0));
        _columnsPlaceItem.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsPlaceItem.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsPlaceItem.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsPlaceItem.put("phone", new TableInfo.Column("phone", "TEXT", true, 0));
        _columnsPlaceItem.put("content", new TableInfo.Column("content", "TEXT", true, 0));
        _columnsPlaceItem.put("website", new TableInfo.Column("website", "TEXT", true, 0));
        // Passing false here matches the columns created without NOT NULL, so these can hold null
        // while the ones above cannot.
        _columnsPlaceItem.put("featured_image_url", new TableInfo.Column("featured_image_url", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_monday_open", new TableInfo.Column("business_hours_monday_open", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_monday_close", new TableInfo.Column("business_hours_monday_close", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_tuesday_open", new TableInfo.Column("business_hours_tuesday_open", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_tuesday_close", new TableInfo.Column("business_hours_tuesday_close", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_wednesday_open", new TableInfo.Column("business_hours_wednesday_open", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_wednesday_close", new TableInfo.Column("business_hours_wednesday_close", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_thursday_open", new TableInfo.Column("business_hours_thursday_open", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_thursday_close", new TableInfo.Column("business_hours_thursday_close", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_friday_open", new TableInfo.Column("business_hours_friday_open", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_friday_close", new TableInfo.Column("business_hours_friday_close", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_saturday_open", new TableInfo.Column("business_hours_saturday_open", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_saturday_close", new TableInfo.Column("business_hours_saturday_close", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_sunday_open", new TableInfo.Column("business_hours_sunday_open", "TEXT", false, 0));
        _columnsPlaceItem.put("business_hours_sunday_close", new TableInfo.Column("business_hours_sunday_close", "TEXT", false, 0));
        _columnsPlaceItem.put("db_rec_last_updated", new TableInfo.Column("db_rec_last_updated", "INTEGER", true, 0));
        _columnsPlaceItem.put("price_range", new TableInfo.Column("price_range", "TEXT", false, 0));
        _columnsPlaceItem.put("timezone_id", new TableInfo.Column("timezone_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceItem = new HashSet<TableInfo.ForeignKey>(1);
        // Argument order is referenced table, on-delete, on-update, local columns, referenced
        // columns, so CASCADE here must match ON DELETE CASCADE in createAllTables.
        _foreignKeysPlaceItem.add(new TableInfo.ForeignKey("PlaceCategoryItem", "CASCADE", "NO ACTION",Arrays.asList("place_category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPlaceItem = new HashSet<TableInfo.Index>(1);
        // false marks this index as non-unique, matching the plain CREATE INDEX, since many places
        // share one category.
        _indicesPlaceItem.add(new TableInfo.Index("index_PlaceItem_place_category_id", false, Arrays.asList("place_category_id")));
        final TableInfo _infoPlaceItem = new TableInfo("PlaceItem", _columnsPlaceItem, _foreignKeysPlaceItem, _indicesPlaceItem);
        final TableInfo _existingPlaceItem = TableInfo.read(_db, "PlaceItem");
        if (! _infoPlaceItem.equals(_existingPlaceItem)) {
          throw new IllegalStateException("Migration didn't properly handle PlaceItem(com.jalmezo.database.PlaceItem).\n"
                  + " Expected:\n" + _infoPlaceItem + "\n"
                  + " Found:\n" + _existingPlaceItem);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentLocationItem = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentLocationItem.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1));
        _columnsRecentLocationItem.put("primaryText", new TableInfo.Column("primaryText", "TEXT", true, 0));
        _columnsRecentLocationItem.put("secondaryText", new TableInfo.Column("secondaryText", "TEXT", true, 0));
        _columnsRecentLocationItem.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsRecentLocationItem.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentLocationItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentLocationItem = new HashSet<TableInfo.Index>(1);
        _indicesRecentLocationItem.add(new TableInfo.Index("index_RecentLocationItem_locationId", true, Arrays.asList("locationId")));
        final TableInfo _infoRecentLocationItem = new TableInfo("RecentLocationItem", _columnsRecentLocationItem, _foreignKeysRecentLocationItem, _indicesRecentLocationItem);
        final TableInfo _existingRecentLocationItem = TableInfo.read(_db, "RecentLocationItem");
        if (! _infoRecentLocationItem.equals(_existingRecentLocationItem)) {
          throw new IllegalStateException("Migration didn't properly handle RecentLocationItem(com.jalmezo.database.RecentLocationItem).\n"
                  + " Expected:\n" + _infoRecentLocationItem + "\n"
                  + " Found:\n" + _existingRecentLocationItem);
        }
        final HashMap<String, TableInfo.Column> _columnsTeleportItem = new HashMap<String, TableInfo.Column>(2);
        _columnsTeleportItem.put("urbanAreaUrl", new TableInfo.Column("urbanAreaUrl", "TEXT", true, 1));
        _columnsTeleportItem.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeleportItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeleportItem = new HashSet<TableInfo.Index>(1);
        _indicesTeleportItem.add(new TableInfo.Index("index_TeleportItem_urbanAreaUrl", true, Arrays.asList("urbanAreaUrl")));
        final TableInfo _infoTeleportItem = new TableInfo("TeleportItem", _columnsTeleportItem, _foreignKeysTeleportItem, _indicesTeleportItem);
        final TableInfo _existingTeleportItem = TableInfo.read(_db, "TeleportItem");
        if (! _infoTeleportItem.equals(_existingTeleportItem)) {
          throw new IllegalStateException("Migration didn't properly handle TeleportItem(com.jalmezo.database.TeleportItem).\n"
                  + " Expected:\n" + _infoTeleportItem + "\n"
                  + " Found:\n" + _existingTeleportItem);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaceTagJoinItem = new HashMap<String, TableInfo.Column>(2);
        _columnsPlaceTagJoinItem.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1));
        // Positions 1 and 2 give the order of the composite key, tagId then placeId, as in PRIMARY
        // KEY(`tagId`, `placeId`).
        _columnsPlaceTagJoinItem.put("placeId", new TableInfo.Column("placeId", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaceTagJoinItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPlaceTagJoinItem.add(new TableInfo.ForeignKey("PlaceItem", "NO ACTION", "NO ACTION",Arrays.asList("placeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPlaceTagJoinItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaceTagJoinItem = new TableInfo("PlaceTagJoinItem", _columnsPlaceTagJoinItem, _foreignKeysPlaceTagJoinItem, _indicesPlaceTagJoinItem);
        final TableInfo _existingPlaceTagJoinItem = TableInfo.read(_db, "PlaceTagJoinItem");
        if (! _infoPlaceTagJoinItem.equals(_existingPlaceTagJoinItem)) {
          throw new IllegalStateException("Migration didn't properly handle PlaceTagJoinItem(com.jalmezo.database.PlaceTagJoinItem).\n"
                  + " Expected:\n" + _infoPlaceTagJoinItem + "\n"
                  + " Found:\n" + _existingPlaceTagJoinItem);
        }
      }
    }, "e153de7af88404e6fe843c59182ad9e4", "1644e458edb115ecba543b15163f9596");
    // Only the file name and the callback come from config here; the factory in the same config
    // decides which SQLite helper implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers of these table names are notified when rows change, so the names must match the
    // CREATE TABLE statements exactly.
    return new InvalidationTracker(this, "PlaceCategoryItem","PlaceItem","RecentLocationItem","TeleportItem","PlaceTagJoinItem");
  }

  @Override
  public PlaceCategoryDao placeCategoryDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (placeCategoryDao != null) {
      return placeCategoryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads that both saw null above still create
        // only one DAO; the other getters below follow the same pattern.
        if(placeCategoryDao == null) {
          placeCategoryDao = new PlaceCategoryDao_Impl(this);
        }
        return placeCategoryDao;
      }
    }
  }

  @Override
  public PlaceItemDao placeItemDao() {
    if (placeItemDao != null) {
      return placeItemDao;
    } else {
      synchronized(this) {
        if(placeItemDao == null) {
          // Built with this database so the DAO shares its connection, transactions and
          // invalidation tracker.
          placeItemDao = new PlaceItemDaoImpl(this);
        }
        return placeItemDao;
      }
    }
  }

  @Override
  public RecentLocationItemDao recentLocationDao() {
    if (recentLocationDao != null) {
      return recentLocationDao;
    } else {
      synchronized(this) {
        if(recentLocationDao == null) {
          recentLocationDao = new RecentLocationItemDaoImpl(this);
        }
        return recentLocationDao;
      }
    }
  }

  @Override
  public TeleportItemDao teleportDao() {
    if (teleportDao != null) {
      return teleportDao;
    } else {
      synchronized(this) {
        if(teleportDao == null) {
          teleportDao = new TeleportItemDaoImpl(this);
        }
        return teleportDao;
      }
    }
  }

  @Override
  public PlaceTagJoinItemDao placeTagJoinDao() {
    if (placeTagJoinDao != null) {
      return placeTagJoinDao;
    } else {
      synchronized(this) {
        if(placeTagJoinDao == null) {
          placeTagJoinDao = new PlaceTagJoinItemDaoImpl(this);
        }
        return placeTagJoinDao;
      }
    }
  }
}
