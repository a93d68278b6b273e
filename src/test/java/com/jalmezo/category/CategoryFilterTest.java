/*
 * Drives the app's CategoryRepository against the test server around one fixed point and compares
 * the titles it posts, so each test checks one filter rule end to end. The rules covered are the
 * price ranges, open-now as judged by OpeningHoursKt.isOpenNow, tag matching, the radius and
 * category sent in the request, and the rows of an empty result. The last test builds a
 * CategoryViewModel over a repository whose executor only collects jobs, to check the rows shown
 * while a load runs and that a second load is dropped.
 */
package com.jalmezo.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;
import com.google.android.gms.maps.model.LatLng;
import com.jalmezo.App;
import com.jalmezo.StubServerRule;
import com.jalmezo.base.AsyncLoad;
import com.jalmezo.base.LoadStatus;
import com.jalmezo.category.backdrop.CategoryBackdropView.PriceRange;
import com.jalmezo.category2.BusinessCategory;
import com.jalmezo.category2.Country;
import com.jalmezo.category2.DashPlace;
import com.jalmezo.data.PlaceRepository;
import com.jalmezo.main.list.item.DashPlaceItem;
import com.jalmezo.main.list.item.DownloadingDashPlacesItem;
import com.jalmezo.main.list.item.EmptyItem;
import com.jalmezo.main.list.item.LoadingItem;
import com.jalmezo.start.Host;
import com.jalmezo.util.OpeningHoursKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the category screen's filter rests on (radius and category to the server; price, open-now and tags on
 * what comes back), the result shapes of CategoryRepository, and CategoryViewModel's loading rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryFilterTest {

    /**
     * One server serves every test here and its request log grows across tests, which is why
     * request checks read the last entry.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /**
     * The point every nearby load is made around; in requests it shows as lp_s_loc=10.5+-66.9.
     */
    private static final LatLng CARACAS = new LatLng(10.5, -66.9);
    private static final int FOOD = BusinessCategory.FOOD_AND_DRINKS.getCategoryId();

    @Test
    public void priceKeepsThePlacesOfTheChosenRange() {
        // Each range leaves exactly one place of the category, a different one for LOW and MEDIUM,
        // so a filter that returned everything would fail.
        assertEquals(Collections.singletonList("Arepera La Candelaria"), titles(nearby(FOOD, filter(null, false, PriceRange.LOW))));
        assertEquals(Collections.singletonList("Cafe El Avila"), titles(nearby(FOOD, filter(null, false, PriceRange.MEDIUM))));
        // HIGH and PREMIUM both stand for the server's "pricey".
        int apparel = BusinessCategory.APPAREL.getCategoryId();
        assertEquals(Collections.singletonList("Moda Altamira"), titles(nearby(apparel, filter(null, false, PriceRange.HIGH))));
        assertEquals(Collections.singletonList("Moda Altamira"), titles(nearby(apparel, filter(null, false, PriceRange.PREMIUM))));
    }

    @Test
    public void openNowKeepsOnlyThePlacesOpenNow() {
        // Every city of the server, in four time zones.
        int all = BusinessCategory.ALL.getCategoryId();
        // A 6000.0 radius with openNow false is the reference set. The same load with openNow true
        // must equal that set filtered through isOpenNow, in the same order.
        List<DashPlace> every = places(nearby(all, filter(6000.0, false, null)));
        List<DashPlace> open = places(nearby(all, filter(6000.0, true, null)));
        List<String> expected = new ArrayList<>();
        for (DashPlace place : every) {
            if (OpeningHoursKt.isOpenNow(place)) {
                expected.add(place.getTitle());
            }
        }
        assertEquals(expected, titles(open));
        // A place with no hours is never open now.
        assertTrue(titles(every).contains("Dash ATM Sabana Grande"));
        assertFalse(titles(open).contains("Dash ATM Sabana Grande"));
    }

    @Test
    public void tagsKeepThePlacesWithAnyOfThem() {
        // Each tag alone keeps one place, and both tags together keep both places, so tags combine
        // as a union rather than an intersection.
        assertEquals(Collections.singletonList("Arepera La Candelaria"), titles(nearby(FOOD, tags(998))));
        assertEquals(Collections.singletonList("Cafe El Avila"), titles(nearby(FOOD, tags(995))));
        assertEquals(Arrays.asList("Arepera La Candelaria", "Cafe El Avila"), titles(nearby(FOOD, tags(998, 995))));
    }

    @Test
    public void radiusAndCategoryGoToTheServer() {
        // A 2.0 radius leaves a single place, and the request carries the radius unchanged after
        // the category and the point.
        List<Object> items = nearby(FOOD, filter(2.0, false, null));
        assertEquals(Collections.singletonList("Arepera La Candelaria"), titles(items));
        // The last entry in the shared log is this test's load.
        String request = server.server.requests.get(server.server.requests.size() - 1);
        assertTrue(request, request.contains("lp_s_cat=483&lp_s_loc=10.5+-66.9&radius_mi=2.0"));
    }

    @Test
    public void emptyResultsShowTheNoPlacesRowUnlessACountryFilteredThemOut() {
        // Nothing of the category within the radius: the "no places" row.
        List<Object> items = nearby(BusinessCategory.DASH_ATM.getCategoryId(), filter(0.1, false, null));
        // An empty nearby result still posts one row, and that row is a LoadingItem.
        assertEquals(1, items.size());
        assertTrue(items.get(0) instanceof LoadingItem);
        // Colombia's radius reaches Caracas, but no address there names Colombia.
        MutableLiveData<AsyncLoad<CategoryDisplayResult>> results = new MutableLiveData<>();
        // The default filter given the country's radius, so the only narrowing left is the country
        // in each address.
        CategoryPlaceFilter filter = CategoryPlaceFilter.Companion.createDefault();
        filter.setNearMeRadius(Country.COLOMBIA.getRadius());
        App.getComponent().categoryRepository().loadCountry(Country.COLOMBIA, results, filter);
        // Here an empty result stays empty: no LoadingItem is added when the country check removed
        // every place.
        assertEquals(Collections.emptyList(), await(results).getItems());
        // The radius sent is the one set on the filter from Country.COLOMBIA.getRadius.
        assertTrue(server.server.requests.get(server.server.requests.size() - 1).endsWith("radius_mi=1000.0"));
    }

    @Test
    public void aLoadShowsTheDownloadingRowBeforeTheLastPlacesAndIsDroppedWhileOneIsInFlight() {
        // Jobs handed to the repository are only collected and never run, so the load stays in
        // flight for the rest of the test.
        List<Runnable> started = new ArrayList<>();
        CategoryViewModel viewModel = new CategoryViewModel(new CategoryRepository(started::add, new PlaceRepository(null, null, null, null, null)));
        CategoryPlaceFilter filter = CategoryPlaceFilter.Companion.createDefault();
        EmptyItem previous = new EmptyItem();
        // A finished result holding one EmptyItem acts as the rows already on screen; mask 2
        // leaves the second argument at its default.
        viewModel.getResults().setValue(AsyncLoad.Companion.success$default(AsyncLoad.companion, new CategoryDisplayResult(Collections.singletonList(previous)), null, 2, null));

        viewModel.loadNearby(FOOD, CARACAS, filter);
        // Runs what the load posted to the main looper before the value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadStatus.LOADING, viewModel.getResults().getValue().getStatus());
        List<?> items = viewModel.getCurrentResult().getItems();
        // Two rows: the downloading row on top, with the earlier rows kept below it.
        assertEquals(2, items.size());
        assertTrue(items.get(0) instanceof DownloadingDashPlacesItem);
        assertEquals(previous, items.get(1));
        viewModel.loadNearby(FOOD, CARACAS, filter);
        // The second load, made while the first is unfinished, started no job, so started still
        // holds one.
        assertEquals(1, started.size());

        // The "no places" row of an empty result is not carried into the next load.
        viewModel.getResults().setValue(AsyncLoad.Companion.success$default(AsyncLoad.companion, new CategoryDisplayResult(Collections.singletonList(LoadingItem.INSTANCE)), null, 2, null));
        // This time the earlier rows are a lone LoadingItem, and the country load goes through the
        // same path.
        viewModel.loadCountry(Country.VENEZUELA, filter);
        shadowOf(Looper.getMainLooper()).idle();
        // One row only: the LoadingItem was dropped and the downloading row stands alone.
        assertEquals(1, viewModel.getCurrentResult().getItems().size());
        assertTrue(viewModel.getCurrentResult().getItems().get(0) instanceof DownloadingDashPlacesItem);
    }

    private static CategoryPlaceFilter filter(Double radius, boolean openNow, PriceRange price) {
        // The tag list is empty, so only the given radius, open-now flag and price narrow the
        // load.
        return new CategoryPlaceFilter(radius, openNow, price, Collections.<Integer>emptyList());
    }

    private static CategoryPlaceFilter tags(Integer... tagIds) {
        return new CategoryPlaceFilter(null, false, null, Arrays.asList(tagIds));
    }

    /** The rows that the app's CategoryRepository posts for the category around Caracas. */
    private static List<Object> nearby(int categoryId, CategoryPlaceFilter filter) {
        MutableLiveData<AsyncLoad<CategoryDisplayResult>> results = new MutableLiveData<>();
        App.getComponent().categoryRepository().loadNearby(categoryId, results, CARACAS, filter);
        // Copied into a List<Object> so that titles and places can accept rows of any type.
        return new ArrayList<Object>(await(results).getItems());
    }

    private static CategoryDisplayResult await(MutableLiveData<AsyncLoad<CategoryDisplayResult>> results) {
        // Up to 100 settle rounds until a value is posted; a load that never posts then fails at
        // assertNotNull instead of hanging.
        for (int i = 0; i < 100 && results.getValue() == null; i++) {
            Host.settle();
        }
        assertNotNull("no result", results.getValue());
        // Only SUCCESS passes; an error result fails here.
        assertEquals(LoadStatus.SUCCESS, results.getValue().getStatus());
        return results.getValue().getData();
    }

    /** The places of the rows (none when the "no places" row stands alone). */
    private static List<DashPlace> places(List<Object> items) {
        List<DashPlace> places = new ArrayList<>();
        for (Object item : items) {
            // Rows of other types are skipped, so an empty result gives an empty list.
            if (item instanceof DashPlaceItem) {
                places.add(((DashPlaceItem) item).getDashPlace());
            }
        }
        return places;
    }

    /** The titles of the places, or of the places of the rows. */
    private static List<String> titles(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) {
            // Any other element, such as a LoadingItem, throws ClassCastException, so a test that
            // expects places fails loudly on an empty result.
            titles.add((item instanceof DashPlaceItem ? ((DashPlaceItem) item).getDashPlace() : (DashPlace) item).getTitle());
        }
        return titles;
    }
}
