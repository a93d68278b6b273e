/*
 * Opens the app's Room database through its shared instance and checks a round trip through each
 * DAO. One worker call clears the tables and writes categories, places, a tag join, a recent
 * location and a cached photo. Later worker calls read these back through the filtered queries. A
 * second test checks that the resource numbers pinned in the code match the generated R class.
 */
package com.jalmezo.database;

import com.jalmezo.R;
import com.jalmezo.ResourceIds;
import com.jalmezo.category2.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.jalmezo.Worker.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * Opens the Room database the way the app does and stores places through the DAOs.
 */
@RunWith(RobolectricTestRunner.class)
public class JalmeZoDatabaseTest {

    private static PlaceItem place(int id, String name, int categoryId, String priceRange) {
        return new PlaceItem(id, name, categoryId, "Main St 1", 10.5, -66.9, "+58 212", "content", "https://example.org",
                null, "09:00", "17:00", null, null, null, null, null, null, null, null, null, null, null, null,
                new Date(1546300800000L), priceRange, "America/Caracas");
    }

    @Test
    public void insertsPlacesAndReadsThemBack() throws Exception {
        final JalmeZoDatabase db = JalmeZoDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        // A second getInstance call must return the same object, so every caller shares one
        // database.
        assertSame(db, JalmeZoDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()));

        final PlaceItem cafe = place(7, "Cafe", 483, "moderate");
        final PlaceItem bakery = place(8, "Bakery", 483, "inexpensive");
        onWorker(() -> {
            db.clearAllTables();
            db.placeCategoryDao().insert(Arrays.asList(new PlaceCategoryItem(483, AppResources.Strings.category_food_and_drinks)));
            // insertOrUpdate() is what data.PlaceRepository stores downloads with.
            db.placeItemDao().insertOrUpdate(Arrays.asList(cafe, bakery));
            // Storing id 8 again under a new name replaces the row instead of adding one, so the
            // later read finds two places and the name "Bakery Two".
            db.placeItemDao().insertOrUpdate(Arrays.asList(place(8, "Bakery Two", 483, "inexpensive")));
            db.placeTagJoinDao().insert(Arrays.asList(new PlaceTagJoinItem(995, 7)));
            db.recentLocationDao().insert(new RecentLocationItem("loc1", "Caracas", "Venezuela", 10.5, -66.9));
            db.teleportDao().insert(new TeleportItem("https://api.teleport.org/ua/caracas/", "https://img/caracas.jpg"));
            return null;
        });

        assertEquals(1, (int) onWorker(() -> db.placeCategoryDao().count()));
        List<PlaceItem> all = onWorker(() -> db.placeItemDao().getAll());
        // The list compares equal to freshly built items, so PlaceItem equality goes by value, and
        // the cafe comes back before the bakery.
        assertEquals(Arrays.asList(cafe, place(8, "Bakery Two", 483, "inexpensive")), all);
        // Both places are in category 483, but only the cafe has the "moderate" price range.
        assertEquals(Collections.singletonList(cafe), onWorker(() -> db.placeItemDao().getByCategoryAndPriceRange(483, "moderate")));
        // The only tag join links tag 995 to place 7, so the tag query returns the cafe alone.
        assertEquals(Collections.singletonList(cafe), onWorker(() -> db.placeItemDao().getByCategoryAndTagIds(483, Arrays.asList(995))));
        assertEquals("Caracas", onWorker(() -> db.recentLocationDao().getAll()).get(0).getPrimaryText());
        assertEquals("https://img/caracas.jpg", onWorker(() -> db.teleportDao().findByUrbanAreaUrl("https://api.teleport.org/ua/caracas/")).getPhotoUrl());
        // A lookup of an unknown urban area returns null rather than throwing.
        assertNull(onWorker(() -> db.teleportDao().findByUrbanAreaUrl("none")));
    }

    @Test
    public void pinnedResourceNumbersMatchR() {
        // If the resources are regenerated with different numbers, these pinned constants drift
        // and this test fails.
        assertEquals(R.id.meters_rb, ResourceIds.Id.meters_rb);
        assertEquals(R.string.all, AppResources.Strings.all);
    }
}
