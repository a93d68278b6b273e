/*
 * Checks the location picker activity against the server rule and the recent-locations table.
 * Before each test the database is cleared, so the picker starts with no recent locations. Helpers
 * open the picker, lay out its list and read its texts. A further helper types a query and waits
 * out the pause before searching. The last helper taps a row after the layout. The tests cover
 * each way out of the picker: the result code and coordinates it returns, and the recent location
 * it stores.
 */
package com.jalmezo.location;

import static com.jalmezo.Worker.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmezo.R;
import com.jalmezo.StubServerRule;
import com.jalmezo.database.JalmeZoDatabase;
import com.jalmezo.database.RecentLocationItem;
import com.jalmezo.start.Host;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The location picker, started as MainFragment starts it (request 4), over the Places stand-in and the
 * recent locations in the database.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectLocationActivityTest {

    @ClassRule
    public static StubServerRule server = new StubServerRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private JalmeZoDatabase db;

    @Before
    public void clearDatabase() throws Exception {
        // The same shared instance the app uses, so rows written here are the ones the picker
        // reads.
        db = JalmeZoDatabase.Companion.getInstance(context);
        onWorker(() -> {
            db.clearAllTables();
            return null;
        });
    }

    private static Activity open() {
        return Host.start(SelectLocationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true));
    }

    /**
     * A RecyclerView binds no rows until it is measured and laid out, so a 1000 by 2000 layout is
     * forced before the texts are collected.
     */
    private static List<String> rows(Activity picker) {
        RecyclerView list = picker.findViewById(R.id.select_location_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return Host.texts(picker);
    }

    private static void type(Activity picker, String text) {
        ((EditText) picker.findViewById(R.id.select_location_search_bar_input)).setText(text);
        // Moves the main looper 500 ms forward so the delayed search runs, then settles to deliver
        // its answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Host.settle();
    }

    /**
     * rows() is called first so the list is laid out and the view holder at the position exists;
     * otherwise findViewHolderForAdapterPosition returns null.
     */
    private static void tapRow(Activity picker, int position) {
        RecyclerView list = picker.findViewById(R.id.select_location_recycler_view);
        rows(picker);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.settle();
    }

    @Test
    public void topCardOpensPickerAndTellsWhenNoLocation() {
        Host.setLocation("");
        Activity main = Host.follow(Host.launch());
        Host.answerPermissions(main, true);
        RecyclerView list = main.findViewById(R.id.main_recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.last_location_name).performClick();

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // Requests started from a fragment carry extra bits above the low 16, so only the low 16
        // bits are compared with 4.
        assertEquals(4, started.requestCode & 0xffff);
        assertEquals(SelectLocationActivity.class.getName(), started.intent.getComponent().getClassName());
        Host.start(started.intent);
        // Starting the picker from the same intent with no device location shows this toast.
        assertEquals(context.getString(R.string.current_location_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsRecentLocationsOrNoPredictionsRow() throws Exception {
        Activity picker = open();
        String nearby = context.getString(R.string.current_location), recent = context.getString(R.string.recent_locations);
        // With an empty table the picker shows its fixed rows and a single no-predictions row.
        assertEquals(Arrays.asList(nearby, recent, context.getString(R.string.no_predictions)), rows(picker));

        // The recent list is read when the picker opens, so a fresh picker is needed to see the
        // stored city.
        onWorker(() -> db.recentLocationDao().insert(new RecentLocationItem("lisbon", "Lisbon", "Portugal", 38.72, -9.14)));
        picker = open();
        assertEquals(Arrays.asList(nearby, recent, "Lisbon", "Portugal"), rows(picker));
    }

    @Test
    public void searchesCitiesAfterThePause() {
        Activity picker = open();
        List<String> before = rows(picker);
        ((EditText) picker.findViewById(R.id.select_location_search_bar_input)).setText("car");
        // Only 400 ms go by, and Caracas must not appear yet, so the search waits longer than that
        // after the last keystroke.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Host.settle();
        assertFalse(rows(picker).contains("Caracas"));

        type(picker, "car");
        String noPredictions = context.getString(R.string.no_predictions);
        assertEquals(Arrays.asList("car", context.getString(R.string.current_location), "Caracas", "Venezuela",
                context.getString(R.string.powered_by_google)), rows(picker));
        RecyclerView list = picker.findViewById(R.id.select_location_recycler_view);
        Spanned name = (Spanned) ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.prediction_primary_text)).getText();
        // Exactly one styled span covers "Car" in "Caracas", so the match ignores case and marks
        // only the typed prefix.
        CharacterStyle[] styled = name.getSpans(0, name.length(), CharacterStyle.class);
        assertEquals(1, styled.length);
        assertEquals("Car", name.subSequence(name.getSpanStart(styled[0]), name.getSpanEnd(styled[0])).toString());

        type(picker, "zzzq");
        assertEquals(Arrays.asList("zzzq", context.getString(R.string.current_location), noPredictions), rows(picker));
        // Clearing the query puts back the same rows as before any search.
        type(picker, "");
        assertEquals(before, rows(picker));
    }

    @Test
    public void pickingCityReturnsItAndKeepsItAsRecent() throws Exception {
        Activity picker = open();
        type(picker, "lisb");
        tapRow(picker, 0);
        assertTrue(picker.isFinishing());
        // A picked city finishes the picker with result code 3 and its coordinates in the extras.
        assertEquals(3, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals(38.7223, data.getDoubleExtra("latitude_key", 0), 1e-9);
        assertEquals(-9.1393, data.getDoubleExtra("longitude_key", 0), 1e-9);
        List<RecentLocationItem> recents = onWorker(() -> db.recentLocationDao().getAll());
        assertEquals(1, recents.size());
        // The picked city is stored once as a recent location, with its name, country and
        // coordinates.
        assertEquals(Arrays.asList("Lisbon", "Portugal", 38.7223, -9.1393), Arrays.asList(recents.get(0).getPrimaryText(),
                recents.get(0).getSecondaryText(), recents.get(0).getLatitude(), recents.get(0).getLongitude()));

        // The next time the city is a recent location, and tapping it returns it the same way.
        picker = open();
        // The fresh picker lists the stored city, and tapping it returns code 3 with the same
        // coordinates as a search result.
        tapRow(picker, 0);
        assertEquals(3, shadowOf(picker).getResultCode());
        Intent again = shadowOf(picker).getResultIntent();
        assertEquals(38.7223, again.getDoubleExtra("latitude_key", 0), 1e-9);
        assertEquals(-9.1393, again.getDoubleExtra("longitude_key", 0), 1e-9);
    }

    @Test
    public void nearbyReturnsResultOne() {
        Activity picker = open();
        picker.findViewById(R.id.nearby_tv).performClick();
        assertTrue(picker.isFinishing());
        // Choosing nearby returns result code 1 and no data intent.
        assertEquals(1, shadowOf(picker).getResultCode());
        assertNull(shadowOf(picker).getResultIntent());
    }

    @Test
    public void closeLeavesWithNoResult() {
        Activity picker = open();
        picker.findViewById(R.id.select_location_close).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertNull(shadowOf(picker).getResultIntent());
    }
}
