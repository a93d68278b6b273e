/*
 * Fills the local database from a fresh download of places around one fixed point, then drives
 * MainSearchActivity over those stored places. Before each test, the tables are cleared on the
 * worker and loadPlacesNear writes into a LiveData that is settled on until it holds a value.
 * Tests reach the search either by typing into the SearchView or through an ACTION_SEARCH intent
 * carrying the query, and read the result titles straight from the adapter. The screen
 * configuration is fixed, so layout-dependent steps such as finding the first view holder behave
 * the same on every run.
 */
package com.jalmezo.search;

import android.app.Activity;
import android.app.SearchManager;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.google.android.gms.maps.model.LatLng;
import com.jalmezo.App;
import com.jalmezo.R;
import com.jalmezo.StubServerRule;
import com.jalmezo.Worker;
import com.jalmezo.category2.DashPlace;
import com.jalmezo.database.JalmeZoDatabase;
import com.jalmezo.details.PlaceDetailsActivity;
import com.jalmezo.main.PlacesResult;
import com.jalmezo.search.adapter.PlaceAdapter;
import com.jalmezo.search.adapter.item.PlaceItem;
import com.jalmezo.start.Host;
import com.jalmezo.util.view.ListItem;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searches the places that the main screen's download near Caracas stored in the local database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainSearchActivityTest {

    /**
     * One stub server is shared by every test in the class.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /**
     * The same point is used for the download and for every search intent, so the nearest-first
     * order is measured from it.
     */
    private static final LatLng CARACAS = new LatLng(10.5, -66.9);

    @Before
    public void storeCaracasPlaces() throws Exception {
        JalmeZoDatabase db = JalmeZoDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        // Room's clearAllTables refuses to run on the main thread, so it is handed to the worker.
        Worker.onWorker(() -> {
            db.clearAllTables();
            return null;
        });
        MutableLiveData<PlacesResult> result = new MutableLiveData<>();
        App.appComponent.locationPlacesRepository().loadPlacesNear(result, CARACAS);
        // At most 50 settles; the loop stops as soon as the result holds any value.
        for (int i = 0; i < 50 && result.getValue() == null; i++) {
            Host.settle();
        }
    }

    private static Intent searchIntent(String query) {
        Intent intent = MainSearchActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), CARACAS);
        // The ACTION_SEARCH action together with the SearchManager.QUERY extra is the pair that
        // marks an intent as a search with that text.
        return intent.setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
    }

    private static List<String> titles(Activity activity) {
        // Settling first lets the latest query's results reach the adapter; with no adapter yet
        // the list is empty, and every item is assumed to be a PlaceItem.
        Host.settle();
        RecyclerView results = activity.findViewById(R.id.resultsRecyclerView);
        List<String> titles = new ArrayList<>();
        if (results.getAdapter() != null) {
            for (ListItem item : ((PlaceAdapter) results.getAdapter()).getItems()) {
                titles.add(((PlaceItem) item).getDashPlace().getTitle());
            }
        }
        return titles;
    }

    @Test
    public void typingFiltersStoredPlacesByTitleNearestFirst() {
        Activity activity = Host.start(MainSearchActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), CARACAS));
        SearchView searchView = activity.findViewById(R.id.searchView);
        // The mixed-case "cA" matches titles containing "ca" in any case anywhere, for example
        // inside "Candelaria" and "Chacao". The expected order follows distance from the point,
        // not the alphabet, and false keeps the query from being submitted.
        searchView.setQuery("cA", false);
        assertEquals(Arrays.asList("Arepera La Candelaria", "Clinica San Bernardino", "Cafe El Avila", "TecnoCentro Chacao",
                "Cripto Cambio Los Palos Grandes"), titles(activity));
        // Clearing the query empties the results rather than listing every stored place.
        searchView.setQuery("", false);
        assertEquals(Collections.emptyList(), titles(activity));
    }

    @Test
    public void tappingAResultOpensItsDetails() {
        Activity activity = Host.start(searchIntent("avila"));
        RecyclerView results = activity.findViewById(R.id.resultsRecyclerView);
        // Position 0 is the nearest match; its view holder exists only because the activity has
        // already been laid out.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen gets the chosen place as a serializable DashPlace under PLACE_PARAM.
        assertEquals("Cafe El Avila", ((DashPlace) next.getSerializableExtra(PlaceDetailsActivity.PLACE_PARAM)).getTitle());
    }

    @Test
    public void searchIntentSearchesItsQuery() {
        ActivityController<MainSearchActivity> controller = Robolectric.buildActivity(MainSearchActivity.class, searchIntent("arepera")).setup();
        assertEquals(Collections.singletonList("Arepera La Candelaria"), titles(controller.get()));
        // newIntent delivers a second search to the same running instance, and its results replace
        // those of the first query.
        controller.newIntent(searchIntent("clinica"));
        assertEquals(Collections.singletonList("Clinica San Bernardino"), titles(controller.get()));
    }

    @Test
    public void tapOutsideOrBackLeavesWithFade() {
        Activity tapped = Host.start(searchIntent("ca"));
        // Tapping the root view and pressing back are tried on separate instances, and both must
        // finish with the platform fade animations.
        tapped.findViewById(R.id.rootview).performClick();
        Activity backed = Host.start(searchIntent("ca"));
        backed.onBackPressed();
        for (Activity activity : Arrays.asList(tapped, backed)) {
            assertTrue(activity.isFinishing());
            assertEquals(android.R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
            assertEquals(android.R.anim.fade_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        }
    }
}
