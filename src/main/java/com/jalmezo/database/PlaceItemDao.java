/*
 * Declares the reads and writes on PlaceItem rows: listing all places or filtering by category,
 * price range and tag ids, plus batch insert and update. The nested helper builds an
 * insert-or-update from insert and update by passing every row that the insert reports as skipped
 * to update.
 */
package com.jalmezo.database;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface PlaceItemDao {
    List<PlaceItem> getAll();

    @SuppressWarnings("WeakerAccess")
    List<PlaceItem> getByCategoryId(int placeCategoryId);

    List<PlaceItem> getByCategoryAndPriceRange(int placeCategoryId, String priceRange);

    List<PlaceItem> getByCategoryPriceRangeAndTagIds(int placeCategoryId, String priceRange, List<Integer> tagIds);

    List<PlaceItem> getByCategoryAndTagIds(int placeCategoryId, List<Integer> tagIds);

    List<PlaceItem> getByTagIds(List<Integer> tagIds);

    @SuppressWarnings("unused")
    long[] insert(List<PlaceItem> placeItems);

    @SuppressWarnings("unused")
    void update(List<PlaceItem> placeItem);

    @SuppressWarnings("unused")
    void insertOrUpdate(List<PlaceItem> placeItems);

    final class PlaceItemDaoHelper {
        public static void insertOrUpdate(PlaceItemDao dao, List<PlaceItem> items) {
            Intrinsics.checkParameterIsNotNull(items, "items");

            // Relies on insert returning one result per item in list order, so insertResult[i]
            // belongs to items.get(i); with items a, b, c and results 5, -1, 7, only b is updated.
            long[] insertResult = dao.insert(items);
            ArrayList<PlaceItem> itemsToUpdate = new ArrayList<>();
            int count = insertResult.length;
            for (int i = 0; i < count; i++) {
                // Item wasn't inserted
                // Add item to "needs update" list
                if (insertResult[i] == -1)
                    itemsToUpdate.add(items.get(i));
            }
            // update is skipped when every row was inserted or items is empty. The insert and
            // update run as two separate calls, and no transaction is opened here.
            if (!itemsToUpdate.isEmpty())
                dao.update(itemsToUpdate);
        }
    }
}
