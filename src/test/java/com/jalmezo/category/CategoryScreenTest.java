/*
 * Starts CategoryActivity through Host with the Intents built by its Companion, waits until the
 * view model stops loading, and then reads the screen back: the toolbar and location titles, the
 * adapter's places, the map's markers and the requests the shared server logged. The request log
 * is cleared before each test, and the helpers below narrow it to place searches and reach the
 * map's markers and taps through reflection. Each test covers one job of the screen: a category at
 * a point, a country, the backdrop filter, the full screen map, the missing-location path and back
 * navigation.
 */
package com.jalmezo.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.jalmezo.R;
import com.jalmezo.StubServerRule;
import com.jalmezo.category.adapter.CategoryAdapter;
import com.jalmezo.category2.BusinessCategory;
import com.jalmezo.category2.Country;
import com.jalmezo.category2.DashPlace;
import com.jalmezo.details.PlaceDetailsActivity;
import com.jalmezo.main.list.item.DashPlaceItem;
import com.jalmezo.start.Host;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The category and country screen's jobs, each started by CategoryActivity's own Intent factory as the app starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoryScreenTest {

    /**
     * The server runs for the whole class; forgetRequests empties its log before each test, so
     * searches and lastRequest only see this test's traffic.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private static final LatLng CARACAS = new LatLng(10.5, -66.9);

    /**
     * The Robolectric application, used only to build the Intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetRequests() {
        server.server.requests.clear();
    }

    @Test
    public void categoryAtPointListsItsPlacesOnTheMapAndOpensTheirDetails() throws Exception {
        CategoryActivity activity = start(CategoryActivity.Companion.createCategoryIntent(app, CARACAS, BusinessCategory.FOOD_AND_DRINKS));

        // The toolbar title is the category's label.
        assertEquals("Food & Drinks", activity.getSupportActionBar().getTitle());
        // Robolectric's Geocoder of the screen knows no locality.
        assertEquals(activity.getString(R.string.unknown_location), text(activity, R.id.location_title));
        assertEquals(Arrays.asList("Arepera La Candelaria", "Cafe El Avila"), titles(activity));
        // With no filter chosen, the search carries the category, the point and radius_mi=500.0.
        assertTrue(lastRequest(), lastRequest().contains("lp_s_cat=483&lp_s_loc=10.5+-66.9&radius_mi=500.0"));
        // The two places, 5 km apart, share one cluster marker at the first zoom; a tap on it zooms in.
        GoogleMap map = map(activity);
        // At the first zoom both places fall into one cluster marker.
        List<Marker> markers = markers(map);
        assertEquals(1, markers.size());
        // The cluster marker's title is the number of places it holds.
        assertEquals("2", markers.get(0).getTitle());
        float zoom = map.getCameraPosition().zoom;
        // onTap is not public, so reflection calls it the way a user's tap on a marker would.
        Method tap = GoogleMap.class.getDeclaredMethod("onTap", Marker.class);
        tap.setAccessible(true);
        tap.invoke(map, markers.get(0));
        // A tap on a cluster raises the zoom by exactly one level, within 0.01.
        assertEquals(zoom + 1, map.getCameraPosition().zoom, 0.01);

        RecyclerView list = activity.findViewById(R.id.main_recycler_view);
        // A click on the first row starts PlaceDetailsActivity.
        list.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceDetailsActivity.class.getName(), details.getComponent().getClassName());

        // Close in, each place has its own marker; a tap shows its info window, a tap on that opens the place.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(CARACAS, 15f));
        // Settle after the move to zoom 15, so the cluster splits and the markers are redrawn
        // before they are read.
        Host.settle();
        markers = markers(map);
        assertEquals(2, markers.size());
        tap.invoke(map, markers.get(1));
        tap.invoke(map, markers.get(1));
        details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The place passed under PLACE_PARAM is the tapped marker's place, matched by title.
        assertEquals(markers.get(1).getTitle(), ((DashPlace) details.getSerializableExtra(PlaceDetailsActivity.PLACE_PARAM)).getTitle());
    }

    @Test
    public void countryListsThePlacesNamingItAndKeepsItsRadiusWhenTheBackdropClosesUnchanged() {
        // A country Intent sets both the toolbar and the location title to the country's name.
        CategoryActivity activity = start(CategoryActivity.Companion.createCountryIntent(app, Country.VENEZUELA));

        assertEquals("Venezuela", activity.getSupportActionBar().getTitle());
        assertEquals("Venezuela", text(activity, R.id.location_title));
        List<DashPlace> places = places(activity);
        // Nine places, and each address ends with the country's name.
        assertEquals(9, places.size());
        for (DashPlace place : places) {
            assertTrue(place.getAddress(), place.getAddress().endsWith("Venezuela"));
        }
        // The refine chips are hidden on a country screen, while a category screen shows them.
        assertEquals(View.GONE, activity.findViewById(R.id.refine_layout).getVisibility());
        // Exactly one place search so far; requests for row images do not count.
        assertEquals(1, searches().size());
        assertTrue(lastRequest(), lastRequest().endsWith("&lp_s_loc=7.589238+-66.2823157&radius_mi=800.0"));

        activity.findViewById(R.id.filter_view).performClick();
        activity.findViewById(R.id.filter_view).performClick();
        Host.settle();
        // Opening and closing the backdrop with no change starts no new search.
        assertEquals(1, searches().size());

        // With low price checked, closing the backdrop reloads; the radius sent is still the
        // country's 800.0, and the low-priced places are listed.
        activity.findViewById(R.id.filter_view).performClick();
        ((CompoundButton) activity.findViewById(R.id.low_price_view)).setChecked(true);
        activity.findViewById(R.id.filter_view).performClick();
        await(activity);
        assertTrue(lastRequest(), lastRequest().endsWith("radius_mi=800.0"));
        assertEquals(Arrays.asList("Gimnasio Parque del Este", "Arepera La Candelaria"), titles(activity));
    }

    @Test
    public void closingTheBackdropAppliesItsFilter() {
        CategoryActivity activity = start(CategoryActivity.Companion.createCategoryIntent(app, CARACAS, BusinessCategory.FOOD_AND_DRINKS));
        activity.findViewById(R.id.filter_view).performClick();
        ViewGroup refine = activity.findViewById(R.id.refine_chipgroup);
        // The refine group holds one chip per tag of the category, and it is visible here.
        assertEquals(BusinessCategory.FOOD_AND_DRINKS.getTags().size(), refine.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refine_layout).getVisibility());

        ((CompoundButton) activity.findViewById(R.id.near_me)).setChecked(true);
        CompoundButton low = activity.findViewById(R.id.low_price_view);
        low.setChecked(true);
        ((CompoundButton) activity.findViewById(R.id.medium_price_view)).setChecked(true);
        // Price chips are exclusive: checking medium unchecked low.
        assertFalse(low.isChecked());
        ((CompoundButton) refine.findViewById(995)).setChecked(true);
        // The toolbar's close icon closes the backdrop as the user's close.
        navigationButton(activity).performClick();
        // The chip looked up as 995 has that tag id as its view id. Closing through the navigation
        // button applies near-me, medium price and the tag before the wait.
        await(activity);

        // near_me replaces the default 500.0 with radius_mi=6.21371 in the request.
        assertTrue(lastRequest(), lastRequest().contains("lp_s_cat=483&lp_s_loc=10.5+-66.9&radius_mi=6.21371"));
        // Medium price together with tag 995 leaves one place.
        assertEquals(Collections.singletonList("Cafe El Avila"), titles(activity));
    }

    @Test
    public void fullScreenToggleSwitchesTheMapHeightAndIcon() {
        CategoryActivity activity = start(CategoryActivity.Companion.createCategoryIntent(app, CARACAS, BusinessCategory.FOOD_AND_DRINKS));
        ImageView toggle = activity.findViewById(R.id.fullnormal_screen_view);
        View mapLayout = activity.findViewById(R.id.map_layout);
        int normal = activity.getResources().getDimensionPixelSize(R.dimen.map_height);
        // The map starts at the map_height dimension.
        assertEquals(normal, mapLayout.getLayoutParams().height);

        toggle.performClick();
        // The first click makes the map fill its parent and swaps the icon to ic_map_normalscreen.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, mapLayout.getLayoutParams().height);
        assertEquals(R.drawable.ic_map_normalscreen, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        toggle.performClick();
        // A second click restores both the height and the icon.
        assertEquals(normal, mapLayout.getLayoutParams().height);
        assertEquals(R.drawable.ic_map_fullscreen, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withoutLocationAsksForItAndReopensAtTheDevicesLocation() {
        CategoryActivity activity = start(CategoryActivity.Companion.createCategoryIntent(app, null, BusinessCategory.FOOD_AND_DRINKS));
        // With a null point the screen shows no_location_view instead of loading places.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_location_view).getVisibility());
        TextView tryToEnable = activity.findViewById(R.id.try_to_enable_view);
        Spanned text = (Spanned) tryToEnable.getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        // Only characters 19 to 38 of the prompt are colored, and the test pins those offsets.
        assertEquals(19, text.getSpanStart(span));
        assertEquals(38, text.getSpanEnd(span));

        tryToEnable.performClick();
        // A click on the prompt requests ACCESS_FINE_LOCATION as the first permission.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The device location is set before the permission answer, so the screen can read it when
        // the grant arrives.
        Host.setLocation("43.65,-79.38");
        assertTrue(Host.answerPermissions(activity, true));

        // After the grant the screen starts itself again, with the location and the same category
        // as extras, and finishes.
        Intent reopened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(new LatLng(43.65, -79.38), reopened.getParcelableExtra("location"));
        assertEquals(BusinessCategory.FOOD_AND_DRINKS, reopened.getSerializableExtra("category"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheBackdropFirstAndTheToolbarArrowLeaves() {
        CategoryActivity activity = start(CategoryActivity.Companion.createCategoryIntent(app, CARACAS, BusinessCategory.FOOD_AND_DRINKS));
        ImageView filter = activity.findViewById(R.id.filter_view);
        filter.performClick();
        // An open backdrop shows ic_expand_less on the filter button.
        assertEquals(R.drawable.ic_expand_less, shadowOf(filter.getDrawable()).getCreatedFromResId());

        activity.onBackPressed();
        // Back with the backdrop open closes it and leaves the activity running.
        assertFalse(activity.isFinishing());
        assertEquals(R.drawable.ic_filter, shadowOf(filter.getDrawable()).getCreatedFromResId());

        navigationButton(activity).performClick();
        // With the backdrop closed, the toolbar's navigation button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    /** Starts the screen as the system would and waits until its first load is done. */
    private static CategoryActivity start(Intent intent) {
        CategoryActivity activity = (CategoryActivity) Host.start(intent);
        await(activity);
        return activity;
    }

    private static void await(CategoryActivity activity) {
        Host.settle();
        // One settle first, then up to 100 more while the view model reports loading; a load still
        // running after that fails the test.
        for (int i = 0; i < 100 && activity.getViewModel().isLoading(); i++) {
            Host.settle();
        }
        assertFalse("still loading", activity.getViewModel().isLoading());
    }

    /** The place searches the server received (the images that rows load aside). */
    private static List<String> searches() {
        List<String> searches = new ArrayList<>();
        // The log is copied first, so requests the server adds meanwhile cannot disturb the loop.
        for (String request : new ArrayList<>(server.server.requests)) {
            // Only paths that start with "/?" count as searches.
            if (request.startsWith("/?")) {
                searches.add(request);
            }
        }
        return searches;
    }

    private static String lastRequest() {
        List<String> searches = searches();
        // Throws an index error when no search has been made yet.
        return searches.get(searches.size() - 1);
    }

    private static String text(CategoryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<DashPlace> places(CategoryActivity activity) {
        List<DashPlace> places = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.main_recycler_view);
        for (Object item : ((CategoryAdapter) list.getAdapter()).getItems()) {
            // Every adapter row is cast to DashPlaceItem, so a screen showing any other row fails
            // here.
            places.add(((DashPlaceItem) item).getDashPlace());
        }
        return places;
    }

    private static List<String> titles(CategoryActivity activity) {
        List<String> titles = new ArrayList<>();
        for (DashPlace place : places(activity)) {
            titles.add(place.getTitle());
        }
        return titles;
    }

    private static GoogleMap map(CategoryActivity activity) {
        // getMapAsync answers through a callback, so a one-element array carries the map out of
        // the lambda; the settle call lets the callback run.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.map_view)).getMapAsync(googleMap -> map[0] = googleMap);
        Host.settle();
        assertNotNull(map[0]);
        return map[0];
    }

    /** The markers that the map stand-in shows. */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(GoogleMap map) throws ReflectiveOperationException {
        // The map's private markers list is read by reflection and copied, so later redraws do not
        // change the list a test holds.
        Field markers = GoogleMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        return new ArrayList<>((List<Marker>) markers.get(map));
    }

    private static View navigationButton(CategoryActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.main_toolbar);
        // The navigation button is taken as the toolbar's first ImageButton child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
