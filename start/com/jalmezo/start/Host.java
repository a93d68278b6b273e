/*
 * Plays the device and the user for an app run in Robolectric: it seeds the GPS provider's last
 * fix, builds activities from their intents, answers the newest permission request and reads back
 * what a screen shows. Each step that can queue main-thread work ends in settle(). The only shared
 * state is the request last answered, which keeps a caller that loops on one activity from
 * answering the same request twice.
 */
package com.jalmezo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * What the host supplies around the app under Robolectric: the device's location, the user's answer to a
 * permission request, the start of the launcher activity and of each activity the app starts, a settled main
 * looper, and what a screen shows (its texts and a PNG of it).
 */
public final class Host {

    /**
     * Compared by identity, since the shadow keeps returning its last request after it has been
     * answered; without this, answerPermissions would replay the request on every call.
     */
    private static ShadowActivity.PermissionsRequest answered;

    private Host() {
    }

    /** Sets the device's last known location, or none when latLng is null or empty ("lat,lng"). */
    public static void setLocation(String latLng) {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        if (latLng != null && !latLng.isEmpty()) {
            // Expects "lat,lng": " 10.5, -3.25 " gives latitude 10.5 and longitude -3.25 after
            // trim, while a value with no comma throws ArrayIndexOutOfBoundsException.
            String[] parts = latLng.split(",");
            location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            // Stamped now so that a reader keeping the freshest fix across providers, as
            // FusedLocationProviderClient does, picks this one.
            location.setTime(System.currentTimeMillis());
        }
        // The provider is switched on even when location is null, so a location settings check
        // passes while no fix exists.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Starts the manifest's MAIN/LAUNCHER activity and lets it settle. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Starts the activity that the intent names, as the system would, and lets it settle. */
    public static Activity start(Intent intent) {
        try {
            // The intent must name a component or this throws NullPointerException; asSubclass
            // throws ClassCastException for a class that is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, postCreate, resume and visible
            // before settle runs what they posted.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Starts the next activity that the given one started, or returns null when it started none. */
    public static Activity follow(Activity activity) {
        // The shadow hands out each started intent once, oldest first, so repeated calls walk on
        // through them.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : start(next);
    }

    /** Answers the activity's last permission request as the user would: grant or deny all of it. */
    public static boolean answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return false;
        }
        answered = request;
        // Granted on the application before the callback, so permission checks inside it already
        // pass; a denial revokes nothing granted earlier.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // One identical result per permission: two permissions with grant true give
        // {PERMISSION_GRANTED, PERMISSION_GRANTED}.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
        return true;
    }

    /** Runs the main looper until the app's background work has come back and nothing is left to run. */
    public static void settle() {
        // At most 200 rounds of idle plus a 20 ms sleep (about 4 s), stopping after 5 idle rounds
        // in a row, so even an idle app takes about 100 ms; the sleep lets other threads post
        // back, and a busy round resets the count.
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /** The texts of the visible text views on the activity's screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // TextView subclasses such as buttons count too, and texts come depth-first in child
        // order.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A view not yet laid out can be 0 wide or high, which createBitmap rejects, so each side
        // is at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
