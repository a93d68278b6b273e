/*
 * Declares batch insertion of category rows and a count of stored categories.
 */
package com.jalmezo.database;

import java.util.List;

public abstract interface PlaceCategoryDao {
    public abstract long[] insert(List<PlaceCategoryItem> rows);

    public abstract int count();
}
