package com.jalmezo.di;

import android.app.Application;

import com.jalmezo.database.JalmeZoDatabase;
import com.jalmezo.database.PlaceCategoryDao;
import com.jalmezo.database.PlaceItemDao;
import com.jalmezo.database.PlaceTagJoinItemDao;
import com.jalmezo.database.RecentLocationItemDao;
import com.jalmezo.database.TeleportItemDao;

/**
 * Hands out DAOs from JalmeZoDatabase.Companion.getInstance. Each DAO method asks for the
 * database again instead of keeping a reference.
 */
public class DatabaseModule {
    private final Application application;

    public DatabaseModule(Application application) {
        super();
        this.application = application;
    }

    public JalmeZoDatabase database() {
        return JalmeZoDatabase.Companion.getInstance(application);
    }

    /**
     * Binding names differ from the database accessors: dashboardDao uses placeCategoryDao, searchDao
     * uses placeItemDao, locationDao uses recentLocationDao, and categoryDao uses placeTagJoinDao.
     */
    public PlaceCategoryDao dashboardDao() {
        return database().placeCategoryDao();
    }

    public PlaceItemDao searchDao() {
        return database().placeItemDao();
    }

    public RecentLocationItemDao locationDao() {
        return database().recentLocationDao();
    }

    public TeleportItemDao teleportDao() {
        return database().teleportDao();
    }

    public PlaceTagJoinItemDao categoryDao() {
        return database().placeTagJoinDao();
    }
}
