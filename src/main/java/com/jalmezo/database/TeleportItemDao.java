/*
 * Declares a lookup of one teleport pair by its urban-area URL and a single-row insert.
 */
package com.jalmezo.database;

@SuppressWarnings("unused")
public interface TeleportItemDao {
    TeleportItem findByUrbanAreaUrl(String urbanAreaUrl);

    long insert(TeleportItem teleportItem);
}
