/*
 * Drives the app from its main screen under Robolectric into the two screens of the overflow popup
 * and checks what they show and save. startMain sets a location, launches, follows into the main
 * activity and grants permissions; fromPopup then clicks the overflow button and a popup item and
 * follows into the activity that click started. The unit test switches between meters and miles
 * through a row and through a radio button and reads the result back from UnitPreferences. The
 * distance test reads the first place row before and after switching units and checks the near-me
 * filter radius against the same value both times.
 */
package com.jalmezo.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jalmezo.AboutActivity;
import com.jalmezo.R;
import com.jalmezo.StubServerRule;
import com.jalmezo.category.backdrop.CategoryBackdropView;
import com.jalmezo.main.list.item.DashPlaceItem;
import com.jalmezo.util.DistanceKt;
import com.jalmezo.util.view.BaseRecyclerAdapter;
import com.jalmezo.start.Host;
import com.jalmezo.util.UnitPreferences;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The overflow popup's two screens, opened from the main screen as the app opens them: Settings (the distance
 * unit, and how the unit shows on the main list and in the category filter) and About.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndAboutTest {

    /**
     * As a JUnit class rule, this one stub server is set up before the first test of the class and
     * shared by all of them.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /**
     * The Robolectric application serves both as the place preferences are read from and as the
     * source of the expected formatted strings, so expectations use the same resources the screens
     * use.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static Activity startMain() {
        // The location is set before the launch, and the permission prompt is answered with true
        // only after the main activity has been followed to.
        Host.setLocation("10.48,-66.90");
        Activity main = Host.follow(Host.launch());
        Host.answerPermissions(main, true);
        return main;
    }

    /** Taps the overflow button, then the popup's item, and starts the screen that the item opens. */
    private static Activity fromPopup(Activity main, int itemId) {
        main.findViewById(R.id.overflow).performClick();
        // The popup is looked up as the latest popup window known to the application shadow, so
        // this must come straight after the overflow click; its content view holds the item ids.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(itemId).performClick();
        return Host.follow(main);
    }

    private static CompoundButton radio(Activity settings, int id) {
        return settings.findViewById(id);
    }

    private static void assertBackArrow(Activity screen) {
        ActionBar bar = ((AppCompatActivity) screen).getSupportActionBar();
        // Display options are a bit field; masking with DISPLAY_HOME_AS_UP is nonzero only when
        // the up arrow is enabled, whatever other flags are set.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    /** The distance text of the main list's first place row as the rows are bound now, and that place's distance. */
    private static String firstDistance(Activity main, double[] miles) {
        RecyclerView list = main.findViewById(R.id.main_recycler_view);
        // Loading is asynchronous, so this settles up to 100 times until the adapter holds at
        // least 4 items; if it never does, the loop just ends and the rows present are used.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 4; i++) {
            Host.settle();
        }
        // Rebinding and then measuring and laying out at 1000 by 4000 pixels makes the rows
        // reflect the unit preference as it is now, and gives the list children to inspect.
        list.getAdapter().notifyDataSetChanged();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The first child that has a distance text view is taken as the place row; rows without
        // that view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView distance = list.getChildAt(i).findViewById(R.id.dash_place_distance_text);
            if (distance != null) {
                int position = list.getChildAdapterPosition(list.getChildAt(i));
                // The row's own adapter item supplies the raw distance, which the tests treat as
                // miles when building the expected text.
                miles[0] = ((DashPlaceItem) ((BaseRecyclerAdapter) list.getAdapter()).getItem(position)).getDashPlace().getDistance();
                return distance.getText().toString();
            }
        }
        // Reached when no laid-out child had a distance text view.
        throw new AssertionError("no place row");
    }

    @Test
    public void settingsShowAndSaveTheDistanceUnit() {
        Activity settings = fromPopup(startMain(), R.id.settings_item);
        assertEquals(AppPreferencesActivity.class, settings.getClass());
        assertBackArrow(settings);
        // Besides the up flag on the action bar, the preferences toolbar must carry a navigation
        // icon.
        assertNotNull(((Toolbar) settings.findViewById(R.id.preferences_toolbar)).getNavigationIcon());
        // First run: the default of xml/preferences.xml, seeded by App.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(UnitPreferences.KEY_METERS, false));
        assertTrue(radio(settings, R.id.meters_rb).isChecked());
        assertFalse(radio(settings, R.id.miles_rb).isChecked());

        // Clicking the whole row, not the radio button, already saves the choice: isMeters reads
        // false without leaving the screen.
        settings.findViewById(R.id.miles_layout).performClick();
        assertFalse(radio(settings, R.id.meters_rb).isChecked());
        assertTrue(radio(settings, R.id.miles_rb).isChecked());
        assertFalse(UnitPreferences.isMeters(context));

        // The screen opens again as saved; its radio button works as its row does.
        settings = Host.start(AppPreferencesActivity.Companion.createIntent(context));
        assertTrue(radio(settings, R.id.miles_rb).isChecked());
        radio(settings, R.id.meters_rb).performClick();
        assertTrue(radio(settings, R.id.meters_rb).isChecked());
        assertFalse(radio(settings, R.id.miles_rb).isChecked());
        assertTrue(UnitPreferences.isMeters(context));
    }

    @Test
    public void theChosenUnitShowsInPlaceRowsAndLeavesTheRadiusFilterInMiles() {
        Activity main = startMain();
        double[] distance = new double[1];
        String shown = firstDistance(main, distance);
        // With the default meters unit, the row shows the place's miles converted by milesToKm and
        // formatted with distance_km.
        assertEquals(context.getString(R.string.distance_km, DistanceKt.milesToKm(distance[0])), shown);
        // The filter view is built on its own with an empty attribute set, and its chips are
        // filled from its own filter items before near_me is checked.
        CategoryBackdropView filter = new CategoryBackdropView(main, Robolectric.buildAttributeSet().build());
        filter.addFilterChips(filter.getFilterItems());
        ((CompoundButton) filter.findViewById(R.id.near_me)).setChecked(true);
        // With meters as the unit, the near-me radius still equals kmToMiles(10.0), so the radius
        // is held in miles; 1e-9 only absorbs floating-point rounding.
        assertEquals(DistanceKt.kmToMiles(10.0), filter.getFilter().getNearMeRadius(), 1e-9);

        // The same main activity stays in place while Settings switches to miles, so firstDistance
        // rebinds its existing list.
        fromPopup(main, R.id.settings_item).findViewById(R.id.miles_layout).performClick();
        shown = firstDistance(main, distance);
        assertEquals(context.getString(R.string.distance_miles, distance[0]), shown);
        // The filter built before the switch reports the same radius afterwards.
        assertEquals(DistanceKt.kmToMiles(10.0), filter.getFilter().getNearMeRadius(), 1e-9);
    }

    @Test
    public void aboutShowsVersionIdAndLinks() {
        Activity about = fromPopup(startMain(), R.id.about_item);
        assertEquals(AboutActivity.class, about.getClass());
        assertBackArrow(about);
        assertEquals(context.getString(R.string.about), ((Toolbar) about.findViewById(R.id.toolbar)).getTitle());
        // The version line is compared with a fixed string.
        assertEquals("2.0.5", ((TextView) about.findViewById(R.id.version_app_tv)).getText().toString());
        // The id comes from FirebaseInstanceId at run time, so the expected line matches whatever
        // id the test environment hands out.
        String id = FirebaseInstanceId.getInstance().getId();
        TextView idLine = about.findViewById(R.id.id_tv);
        assertEquals(context.getString(R.string.id_s, id), idLine.getText().toString());

        // After the click, settling lets posted work run before the clipboard is read; the clip
        // must hold the bare id, not the formatted id line.
        idLine.performClick();
        Host.settle();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        List<String> texts = Host.texts(about);
        // The list of texts is passed as the failure message so a missing confirmation shows what
        // was on screen.
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.id_to_clipboard)));

        TextView text = about.findViewById(R.id.about);
        // The about text must come out as parsed markup: its first URLSpan holds the expected
        // link, no literal paragraph tag is left, and LinkMovementMethod makes the links respond
        // to taps.
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals("mailto:support@places.example", links[0].getURL());
        assertFalse(text.getText().toString().contains("<p>"));
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
    }
}
