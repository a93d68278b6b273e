/*
 * Checks that, when the server cannot be reached, the app's category repository answers from the
 * local database. Setup fills the database with every category and two places due north of a fixed
 * point, one and ten miles away, then points the app at a server that has already stopped. Each
 * load waits for the repository to publish its result and keeps only the place rows. The test
 * checks three things: the ALL category returns every place in distance order, a radius in miles
 * trims the list, and a single category filters it.
 */
package com.jalmezo.data;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.jalmezo.App;
import com.jalmezo.Worker;
import com.jalmezo.base.AsyncLoad;
import com.jalmezo.category.CategoryDisplayResult;
import com.jalmezo.category.CategoryPlaceFilter;
import com.jalmezo.category2.BusinessCategory;
import com.jalmezo.category2.DashPlace;
import com.jalmezo.database.JalmeZoDatabase;
import com.jalmezo.database.PlaceCategoryItem;
import com.jalmezo.database.PlaceItem;
import com.jalmezo.main.list.item.DashPlaceItem;
import com.jalmezo.start.Host;
import com.jalmezo.util.view.ListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stub.server.StubServer;

/**
 * With the server out of reach, places come from the local database: ALL means every stored category, the
 * near-me radius is in miles (radius_mi, as the server takes it), and distances are in miles as the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceRepositoryOfflineTest {

    private static final double LAT = 10.49;
    private static final double LNG = -66.88;
    // About one degree of latitude per 69.05 miles.
    private static final PlaceItem NEAR_CAFE = place(1, "Cafe", BusinessCategory.FOOD_AND_DRINKS, LAT + 1 / 69.05);
    /**
     * Ten miles north, so any radius under ten miles leaves it out, while the cafe stays inside at
     * one mile.
     */
    private static final PlaceItem FAR_ATM = place(2, "ATM", BusinessCategory.DASH_ATM, LAT + 10 / 69.05);

    /**
     * Only the id, name, category, latitude and fixed longitude vary; every other column is a
     * constant or null, so the results depend only on the position and the category.
     */
    private static PlaceItem place(int id, String name, BusinessCategory category, double latitude) {
        return new PlaceItem(id, name, category.getCategoryId(), "Main St 1, Venezuela", latitude, LNG, "", "", "",
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                new Date(0), null, null);
    }

    @Before
    public void storePlacesAndStopTheServer() throws Exception {
        // Port 0 lets the server take any free port; stopping it at once leaves a base URL with
        // nothing listening, so every request from the app fails and the repository has to use the
        // database.
        StubServer stopped = StubServer.start(0);
        stopped.stop();
        System.setProperty("jalmezo.server", stopped.getBaseUrl());
        JalmeZoDatabase db = JalmeZoDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        Worker.onWorker(() -> {
            // Runs on the worker thread because Room rejects queries on the main thread; clearing
            // first keeps rows from earlier tests out of the results.
            db.clearAllTables();
            List<PlaceCategoryItem> categories = new ArrayList<>();
            for (BusinessCategory category : BusinessCategory.values()) {
                categories.add(new PlaceCategoryItem(category.getCategoryId(), category.getLabelResId()));
            }
            db.placeCategoryDao().insert(categories);
            // The far place is stored first, so getting "Cafe" before "ATM" back shows the result
            // is sorted by distance rather than by storage order.
            db.placeItemDao().insertOrUpdate(Arrays.asList(FAR_ATM, NEAR_CAFE));
            return null;
        });
    }

    @After
    public void forgetTheServer() {
        System.clearProperty("jalmezo.server");
    }

    private static List<DashPlace> loadNearby(BusinessCategory category, Double radiusMiles) {
        MutableLiveData<AsyncLoad<CategoryDisplayResult>> result = new MutableLiveData<>();
        CategoryPlaceFilter filter = new CategoryPlaceFilter(radiusMiles, false, null, Collections.<Integer>emptyList());
        App.appComponent.categoryRepository().loadNearby(category.getCategoryId(), result, new LatLng(LAT, LNG), filter);
        // Settles the host up to 50 times and stops as soon as a value is posted; if none comes,
        // getValue() stays null and the next loop throws.
        for (int i = 0; i < 50 && result.getValue() == null; i++) {
            Host.settle();
        }
        List<DashPlace> places = new ArrayList<>();
        for (ListItem item : result.getValue().getData().getItems()) {
            if (item instanceof DashPlaceItem) {
                places.add(((DashPlaceItem) item).getDashPlace());
            }
        }
        return places;
    }

    private static List<String> titles(List<DashPlace> places) {
        List<String> titles = new ArrayList<>();
        for (DashPlace place : places) {
            titles.add(place.getTitle());
        }
        return titles;
    }

    @Test
    public void allCategoriesTheRadiusAndTheDistancesAreInTheServersTerms() {
        List<DashPlace> all = loadNearby(BusinessCategory.ALL, null);
        assertEquals(Arrays.asList("Cafe", "ATM"), titles(all));
        // One mile north is 1/69.05 degrees of latitude, so a distance measured in miles comes
        // back close to 1; a distance in kilometres would be about 1.6 and fail.
        assertEquals(1, all.get(0).getDistance(), 0.02);
        assertEquals(10, all.get(1).getDistance(), 0.2);

        // With a 5-mile radius the ATM at 10 miles is dropped and only the cafe is left.
        assertEquals(Collections.singletonList("Cafe"), titles(loadNearby(BusinessCategory.ALL, 5.0)));
        assertEquals(Collections.singletonList("ATM"), titles(loadNearby(BusinessCategory.DASH_ATM, null)));
    }
}
