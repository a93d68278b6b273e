/*
 * Drives the main activity from launch, through the app's own component and repositories, against
 * a shared server rule. The start helper sets the device location, settles the permission question
 * and follows the splash screen to the main activity. Other helpers read the list from its
 * adapter, wait by settling the host until a condition holds, and read the activity's next started
 * intent. Each test covers one job of the screen: nearby places, the fallback to countries,
 * reloads, offline data, menus, row clicks and permission outcomes. The database is cleared before
 * each test, so only places stored during that test are seen.
 */
package com.jalmezo.main;

import static com.jalmezo.Worker.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.google.android.gms.maps.model.LatLng;
import com.jalmezo.AboutActivity;
import com.jalmezo.R;
import com.jalmezo.ResourceIds;
import com.jalmezo.StubServerRule;
import com.jalmezo.category.CategoryActivity;
import com.jalmezo.category2.BusinessCategory;
import com.jalmezo.category2.Country;
import com.jalmezo.category2.DashPlace;
import com.jalmezo.database.JalmeZoDatabase;
import com.jalmezo.database.PlaceItem;
import com.jalmezo.details.PlaceDetailsActivity;
import com.jalmezo.location.SelectLocationActivity;
import com.jalmezo.main.list.item.CategoriesItem;
import com.jalmezo.main.list.item.DashCountryItem;
import com.jalmezo.main.list.item.DashPlaceItem;
import com.jalmezo.main.list.item.PlacesHeaderItem;
import com.jalmezo.main.list.item.TopPhotoItem;
import com.jalmezo.preferences.AppPreferencesActivity;
import com.jalmezo.search.MainSearchActivity;
import com.jalmezo.start.Host;
import com.jalmezo.util.UnitPreferences;
import com.jalmezo.util.view.BaseRecyclerAdapter;
import com.jalmezo.util.view.ListItem;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * The main screen's jobs, each from the program's start (splash, then the main screen) with the App's own
 * component, repositories and DAOs against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /**
     * Each position is a "lat,lng" string for Host.setLocation, and each lies in a different
     * country, so awaitPlacesIn can tell one load from the next.
     */
    private static final String CARACAS = "10.49,-66.88";
    private static final String LISBON = "38.7139,-9.1394";
    private static final String BERLIN = "52.52,13.405";
    private static final String TORONTO = "43.65,-79.38";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearDatabase() throws Exception {
        onWorker(() -> {
            JalmeZoDatabase.Companion.getInstance(context).clearAllTables();
            return null;
        });
    }

    /**
     * Starts the program at the device location (null: none) and answers the permission request (null: held; false:
     * denied, and the system may ask again).
     */
    static MainActivity start(String latLng, Boolean grant) {
        Host.setLocation(latLng);
        // With null the permission is granted before launch, so no request is left to answer.
        if (grant == null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        MainActivity main = (MainActivity) Host.follow(Host.launch());
        if (grant != null) {
            // A denial is treated as one the system may ask again; the permanent denial is set up
            // separately with setMayAskAgain(false).
            setMayAskAgain(grant == false);
            // answerPermissions must report that a request was pending, so the screen did ask.
            assertTrue(Host.answerPermissions(main, grant));
        }
        return main;
    }

    static void setMayAskAgain(boolean mayAskAgain) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, mayAskAgain);
    }

    /**
     * Reads the adapter's items rather than the views, so rows that are off screen still count.
     */
    static List<ListItem> items(Activity main) {
        RecyclerView list = main.findViewById(ResourceIds.Id.main_recycler_view);
        return ((BaseRecyclerAdapter) list.getAdapter()).getItems();
    }

    static List<DashPlace> places(Activity main) {
        List<DashPlace> places = new ArrayList<>();
        for (ListItem item : items(main)) {
            if (item instanceof DashPlaceItem) {
                places.add(((DashPlaceItem) item).getDashPlace());
            }
        }
        return places;
    }

    /**
     * Settles up to 50 times and then asserts, so a condition that never holds fails here instead
     * of hanging.
     */
    static void settleUntil(BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Host.settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the list of places near the device, the first of them in the given country. */
    static List<DashPlace> awaitPlacesIn(Activity main, String country) {
        // Checking the country of the first address, and not just a non-empty list, tells a reload
        // at a new location from the list that is already shown.
        settleUntil(() -> !places(main).isEmpty() && places(main).get(0).getAddress().endsWith(country));
        return places(main);
    }

    /** The row's view, scrolled into sight. */
    static View row(Activity main, int position) {
        RecyclerView list = main.findViewById(ResourceIds.Id.main_recycler_view);
        // Scrolling and settling lays out the row, so its view holder exists.
        list.scrollToPosition(position);
        Host.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent nextStarted(Activity activity, Class<?> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void pullToRefresh(Activity main) throws Exception {
        SwipeRefreshLayout refresh = main.findViewById(ResourceIds.Id.main_refresh_layout);
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and called as a swipe would call it; this depends on that
        // internal field name.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** The host's geocoder: every point is in Caracas. */
    @Implements(Geocoder.class)
    public static class CaracasGeocoder {
        /**
         * Any point answers with one address whose locality is Caracas, so the top card can show
         * an area name.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setLocality("Caracas");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = CaracasGeocoder.class)
    public void placesNearYouWithTheirAreaAndAreStored() throws Exception {
        // Distances are expected in miles, so the formatted distance below uses distance_miles.
        UnitPreferences.setMeters(context, false);

        MainActivity main = start(CARACAS, true);
        List<DashPlace> places = awaitPlacesIn(main, "Venezuela");
        // The top photo arrives after the places, so the test also waits for its URL.
        settleUntil(() -> ((TopPhotoItem) items(main).get(0)).getPhotoUrl() != null);

        List<ListItem> items = items(main);
        assertEquals(new LatLng(10.49, -66.88), ((TopPhotoItem) items.get(0)).getLatLng());
        assertEquals(6, ((CategoriesItem) items.get(1)).getCategories().size());
        assertEquals(R.string.places_nearby, ((PlacesHeaderItem) items.get(2)).getTextResId());
        // The first three items are the photo card, the categories and the header, so every later
        // item is a place.
        assertEquals(places.size(), items.size() - 3);
        // Each place is no farther than the one after it: the list is sorted by ascending
        // distance.
        for (int i = 1; i < places.size(); i++) {
            assertTrue(places.get(i - 1).getDistance() <= places.get(i).getDistance());
        }
        List<String> texts = Host.texts(main);
        assertTrue(texts.toString(), texts.contains("Caracas"));
        assertTrue(texts.contains(places.get(0).getTitle()));
        assertTrue(texts.contains(context.getString(R.string.distance_miles, places.get(0).getDistance())));

        Set<String> shown = new HashSet<>();
        for (DashPlace place : places) {
            shown.add(place.getTitle());
        }
        Set<String> stored = new HashSet<>();
        for (PlaceItem item : onWorker(() -> JalmeZoDatabase.Companion.getInstance(context).placeItemDao().getAll())) {
            stored.add(item.getName());
        }
        // The names stored in the database match the names shown, so every shown place was saved.
        assertEquals(shown, stored);
    }

    @Test
    public void deniedPermissionShowsCountriesAndTheSnackbar() {
        MainActivity main = start(CARACAS, false);

        List<ListItem> items = items(main);
        // With the permission denied the top card has no position, and the list falls back to one
        // row per country.
        assertEquals(null, ((TopPhotoItem) items.get(0)).getLatLng());
        assertTrue(items.get(1) instanceof CategoriesItem);
        assertEquals(R.string.popular_locations, ((PlacesHeaderItem) items.get(2)).getTextResId());
        assertEquals(Country.values().length, items.size() - 3);
        assertEquals(Country.values()[0], ((DashCountryItem) items.get(3)).getDashCountry());
        List<String> texts = Host.texts(main);
        assertTrue(texts.contains(context.getString(R.string.where_to_use_dash)));
        assertTrue(texts.contains(context.getString(R.string.no_location_permission)));
    }

    /** The host's location service once the permission is withdrawn: reading the last location is refused. */
    @Implements(LocationManager.class)
    public static class RefusingLocationManager extends ShadowLocationManager {
        @Implementation
        protected Location getLastKnownLocation(String provider) {
            // Reading the last location throws, as it would once the permission is withdrawn.
            throw new SecurityException("location permission withdrawn");
        }
    }

    @Test
    @Config(shadows = RefusingLocationManager.class)
    public void aRefusedLocationReadShowsCountries() {
        // The permission is held, but the refused read still leads to the country rows instead of
        // a crash.
        MainActivity main = start(CARACAS, null);
        settleUntil(() -> items(main).size() > 3 && items(main).get(3) instanceof DashCountryItem);
    }

    /** A device with no geocoder service: lookups answer null. */
    @Implements(Geocoder.class)
    public static class NoGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // A null answer, not an empty list, is what the screen must handle here.
            return null;
        }
    }

    @Test
    @Config(shadows = NoGeocoder.class)
    public void withoutAGeocoderTheAreaIsUnknown() {
        MainActivity main = start(CARACAS, null);
        awaitPlacesIn(main, "Venezuela");
        assertTrue(Host.texts(main).contains(context.getString(R.string.unknown_location)));
    }

    @Test
    public void pullTryAgainAndRetryLoadTheListAgain() throws Exception {
        MainActivity main = start(CARACAS, null);
        awaitPlacesIn(main, "Venezuela");

        // The device location is moved before each reload, so awaitPlacesIn can recognise the new
        // list by its country.
        Host.setLocation(LISBON);
        pullToRefresh(main);
        awaitPlacesIn(main, "Portugal");

        Host.setLocation(BERLIN);
        main.findViewById(ResourceIds.Id.main_error_try_again).performClick();
        awaitPlacesIn(main, "Deutschland");

        // The error row (drawn for a failed download) reports its try-again through the same list.
        Host.setLocation(TORONTO);
        RecyclerView list = main.findViewById(ResourceIds.Id.main_recycler_view);
        // The error row is built directly by the adapter from its layout id used as the view type,
        // so its try-again button is wired through the same list.
        RecyclerView.ViewHolder errorRow = list.getAdapter().createViewHolder(list, R.layout.main_fragment_list_item_error_downloading_dash_places);
        errorRow.itemView.findViewById(R.id.error_downloading_try_again).performClick();
        awaitPlacesIn(main, "Canada");
    }

    @Test
    public void offlineShowsTheStoredPlacesWithTheServersDistances() throws Exception {
        // A separate server is used so stopping it leaves the shared rule's server running for the
        // other tests.
        StubServer own = StubServer.start(0);
        System.setProperty("jalmezo.server", own.getBaseUrl());
        try {
            MainActivity main = start(CARACAS, null);
            List<DashPlace> online = awaitPlacesIn(main, "Venezuela");
            own.stop();

            pullToRefresh(main);
            // The wait ends once the list differs from the online one; titles are then compared
            // one by one, and distances within 0.01 plus 1 percent, so values recomputed from the
            // stored places pass.
            settleUntil(() -> !places(main).isEmpty() && !places(main).equals(online));
            List<DashPlace> offline = places(main);
            assertEquals(online.size(), offline.size());
            for (int i = 0; i < online.size(); i++) {
                assertEquals(online.get(i).getTitle(), offline.get(i).getTitle());
                assertEquals(online.get(i).getDistance(), offline.get(i).getDistance(), 0.01 + online.get(i).getDistance() / 100);
            }
        } finally {
            // In a finally block, so later tests reach the shared server even if this one fails.
            System.setProperty("jalmezo.server", server.server.getBaseUrl());
        }
    }

    static void clickMenuIcon(Activity main) {
        Toolbar toolbar = main.findViewById(ResourceIds.Id.main_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton in the toolbar, which here opens the navigation drawer.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void categoriesMenuOpensACategoryAndBackClosesItFirst() {
        MainActivity main = start(LISBON, null);
        awaitPlacesIn(main, "Portugal");
        NavigationView menu = main.findViewById(ResourceIds.Id.main_nav_view);
        assertEquals(21, menu.getMenu().size());

        clickMenuIcon(main);
        // The first back press only closes the drawer, so the activity keeps running.
        main.onBackPressed();
        assertFalse(main.isFinishing());

        clickMenuIcon(main);
        BusinessCategory category = BusinessCategory.values()[2];
        menu.getMenu().performIdentifierAction(category.getCategoryId(), 0);
        Intent intent = nextStarted(main, CategoryActivity.class);
        assertEquals(category, intent.getSerializableExtra("category"));
        assertEquals(new LatLng(38.7139, -9.1394), intent.getParcelableExtra("location"));
        // After a category is chosen the next back press finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void overflowPopupOpensSettingsAndAbout() {
        MainActivity main = start(null, null);
        int[] items = {R.id.settings_item, R.id.about_item};
        Class<?>[] screens = {AppPreferencesActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(ResourceIds.Id.overflow).performClick();
            // Each pass opens the overflow anew, because choosing an item dismisses the popup.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(items[i]).performClick();
            assertFalse(popup.isShowing());
            nextStarted(main, screens[i]);
        }
    }

    @Test
    public void rowsLeadToTheirScreensAndThePickerAnswerReloads() {
        MainActivity main = start(null, null);
        // With no location the country rows start at index 3, and the first country's row opens
        // its category screen.
        settleUntil(() -> items(main).size() > 3 && items(main).get(3) instanceof DashCountryItem);
        row(main, 3).performClick();
        assertEquals(Country.values()[0], nextStarted(main, CategoryActivity.class).getSerializableExtra("country"));

        row(main, 0).findViewById(R.id.last_location_name).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectLocationActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Answers the picker as a picked city does: code 3 with coordinates, which reloads the
        // list near Lisbon.
        shadowOf(main).receiveResult(picker.intent, 3, new Intent().putExtra("latitude_key", 38.7139).putExtra("longitude_key", -9.1394));
        DashPlace nearest = awaitPlacesIn(main, "Portugal").get(0);

        row(main, 3).performClick();
        // With places listed, index 3 is the nearest place, and its details screen receives that
        // same object.
        assertEquals(nearest, nextStarted(main, PlaceDetailsActivity.class).getExtras().get("place"));
        row(main, 1).findViewById(R.id.category_item_0).performClick();
        Intent category = nextStarted(main, CategoryActivity.class);
        assertEquals(BusinessCategory.ARTS_AND_ENTERTAINMENT, category.getSerializableExtra("category"));
        assertEquals(new LatLng(38.7139, -9.1394), category.getParcelableExtra("location"));
        row(main, 0).findViewById(R.id.searchCard).performClick();
        assertEquals(38.7139, nextStarted(main, MainSearchActivity.class).getDoubleExtra("latitude", 0), 1e-9);

        Host.setLocation(BERLIN);
        // Answering code 1, as the picker's nearby choice does, reloads at the device location,
        // which is now Berlin.
        row(main, 0).findViewById(R.id.cancel_location_btn).performClick();
        picker = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(picker.intent, 1, null);
        awaitPlacesIn(main, "Deutschland");
    }

    /** The request code under which the app's system settings were opened, or null when they were not. */
    static Integer settingsRequest(Activity main) {
        // Drains the queue of started-for-result intents until the settings one is found, so any
        // intents started before it are skipped.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(next.intent.getAction())) {
                return next.requestCode;
            }
        }
        return null;
    }

    @Test
    public void permissionOutcomes() {
        // A denial that may be asked again: the snackbar, whose action asks again, and no settings screen.
        MainActivity main = start(null, false);
        assertEquals(null, settingsRequest(main));
        ShadowActivity.PermissionsRequest first = shadowOf(main).getLastRequestedPermission();
        setMayAskAgain(false);
        main.findViewById(android.support.design.R.id.snackbar_action).performClick();
        // Clicking the snackbar action makes a new permission request, not just a repeat of the
        // old one.
        assertTrue(first != shadowOf(main).getLastRequestedPermission());

        // A permanent denial opens the app's settings for the result of request 103.
        assertTrue(Host.answerPermissions(main, false));
        assertEquals(Integer.valueOf(103), settingsRequest(main));
    }
}
