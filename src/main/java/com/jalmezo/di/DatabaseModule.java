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
     * Binding names differ from the database accessors: dashboardDao uses placeDao, searchDao uses
     * dashDao, locationDao uses downloadDao, and teleportDao uses errorDao.
     */
    public PlaceCategoryDao dashboardDao() {
        return database().placeDao();
    }

    public PlaceItemDao searchDao() {
        return database().dashDao();
    }

    public RecentLocationItemDao locationDao() {
        return database().downloadDao();
    }

    public TeleportItemDao teleportDao() {
        return database().errorDao();
    }

    public PlaceTagJoinItemDao categoryDao() {
        return database().categoryDao();
    }
}
