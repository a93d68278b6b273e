/*
 * Declares reading all recent locations and inserting one, with the insert returning a long.
 */
package com.jalmezo.database;

import java.util.List;

@SuppressWarnings("unused")
public interface RecentLocationItemDao {
    List<RecentLocationItem> getAll();

    long insert(RecentLocationItem recentLocationItem);
}
