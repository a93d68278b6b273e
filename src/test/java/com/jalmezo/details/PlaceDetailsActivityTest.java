/*
 * Checks the place details screen against a place taken from the app's own download of places near
 * a point, so the test data is exactly what the main list would pass on. Setup waits for that
 * download, picks "Cafe El Avila" by title and starts the activity with the app's own intent
 * factory. Each test then works the screen: it reads the views, or clicks and inspects the next
 * intent the activity started, either directly or wrapped in a system chooser.
 */
package com.jalmezo.details;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.jalmezo.App;
import com.jalmezo.R;
import com.jalmezo.StubServerRule;
import com.jalmezo.category2.DashPlace;
import com.jalmezo.main.PlacesListResult;
import com.jalmezo.main.PlacesResult;
import com.jalmezo.main.list.item.DashPlaceItem;
import com.jalmezo.start.Host;
import com.jalmezo.util.OpeningHoursKt;
import com.jalmezo.util.view.ListItem;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the details of "Cafe El Avila" (hours every day, no website) as the main screen's download
 * builds it from the server stand-in's JSON.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlaceDetailsActivityTest {

    /**
     * A class rule runs one server for every test in the class.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private DashPlace place;
    private PlaceDetailsActivity activity;

    @Before
    public void openPlace() {
        MutableLiveData<PlacesResult> result = new MutableLiveData<>();
        App.appComponent.locationPlacesRepository().loadPlacesNear(result, new LatLng(10.5, -66.9));
        // Settles up to 50 times, until the repository posts its first result.
        for (int i = 0; i < 50 && result.getValue() == null; i++) {
            Host.settle();
        }
        // Every item is cast to DashPlaceItem, so this assumes the download yields place rows
        // only; if no title matches, place stays null and the activity opens without it.
        for (ListItem item : ((PlacesListResult) result.getValue()).getItems()) {
            if ("Cafe El Avila".equals(((DashPlaceItem) item).getDashPlace().getTitle())) {
                place = ((DashPlaceItem) item).getDashPlace();
            }
        }
        activity = (PlaceDetailsActivity) Host.start(PlaceDetailsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), place));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Email and share go through a chooser, so the intent that matters is the one wrapped in
     * EXTRA_INTENT; asserting the action first makes any other started intent fail here.
     */
    private Intent chosen() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsThePlace() {
        assertEquals("Cafe El Avila", activity.getSupportActionBar().getTitle());
        assertEquals("Cafe El Avila", text(R.id.placeTitle));
        assertEquals(place.getContent(), text(R.id.placeDescription));
        assertEquals(place.getAddress(), text(R.id.placeAddress));
        // The expected hours follow the test machine's current weekday, so the check passes on any
        // day for a place with hours every day.
        DashPlace.OpeningTimes today = place.getBusinessHours().getDayHours(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        assertEquals(today.getOpen() + " - " + today.getClose(), text(R.id.workingHours));
        // Open-now depends on the clock, so the expected visibility is worked out with the same
        // helper the screen uses.
        assertEquals(OpeningHoursKt.isOpenNow(place) ? View.VISIBLE : View.GONE, activity.findViewById(R.id.openNow).getVisibility());
        assertEquals(place.getPhone(), text(R.id.phoneText));
        // The place has no website, so the whole website row is hidden rather than left empty.
        assertEquals(View.GONE, activity.findViewById(R.id.websiteLayout).getVisibility());
        assertNotNull(((ImageView) activity.findViewById(R.id.topImageView)).getDrawable());
        // A one-element array lets the callback lambda store the camera target it receives.
        LatLng[] target = new LatLng[1];
        ((MapView) activity.findViewById(R.id.mapView)).getMapAsync(map -> target[0] = map.getCameraPosition().target);
        // getMapAsync delivers its map later, so the host is settled before the target is read.
        Host.settle();
        assertEquals(new LatLng(place.getLatitude(), place.getLongitude()), target[0]);
    }

    @Test
    public void reportsAProblemByEmail() {
        activity.findViewById(R.id.report_problem).performClick();
        Intent email = chosen();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("Cafe El Avila"));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Cafe El Avila") && body.contains(place.getAddress()) && body.contains(place.getPhone()));
    }

    @Test
    public void opensDirections() {
        activity.findViewById(R.id.directionsButton).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Uri uri = view.getData();
        assertEquals("www.google.com", uri.getHost());
        assertEquals("/maps/dir/", uri.getPath());
        // The destination parameter is "lat,lng", built from the double's default string form.
        assertEquals(place.getLatitude() + "," + place.getLongitude(), uri.getQueryParameter("destination"));
    }

    @Test
    public void sharesThePlace() {
        shadowOf(activity).clickMenuItem(R.id.share_option);
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is three lines: the title, the address and a maps link with the
        // coordinates in the same "lat,lng" form.
        assertEquals("Cafe El Avila\n" + place.getAddress() + "\nhttp://maps.google.com/maps?q=" + place.getLatitude() + "," + place.getLongitude(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backArrowLeaves() {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
