/*
 * Declares a batch insert of tag-to-place links that returns an array of longs.
 */
package com.jalmezo.database;

import java.util.List;

public interface PlaceTagJoinItemDao {
    @SuppressWarnings("unused")
    long[] insert(List<PlaceTagJoinItem> items);
}
