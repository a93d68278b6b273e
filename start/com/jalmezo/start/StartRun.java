/*
 * One test that walks the app screen by screen until an activity starts no other, reading its
 * settings before launch. The qualifiers give a 360x640 dp screen at xhdpi (density 2), so
 * screenshots come out about 720x1280 px, and native graphics mode makes the drawing produce real
 * pixels.
 */
package com.jalmezo.start;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric: launches the launcher activity, follows every activity it starts,
 * answers the location permission request, and for each screen prints its texts and saves a PNG of it.
 * Settings (system properties): jalmezo.location ("lat,lng", or empty for none), jalmezo.permission
 * (grant or deny), jalmezo.screens (the folder for the PNGs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void run() throws Exception {
        Host.setLocation(System.getProperty("jalmezo.location", ""));
        // Anything but exactly "deny" grants.
        boolean grant = !"deny".equals(System.getProperty("jalmezo.permission", "grant"));
        File screens = new File(System.getProperty("jalmezo.screens", "target/screens"));
        Activity activity = Host.launch();
        while (activity != null) {
            // After an answer the same activity is looked at again, since answering may raise a
            // new request; a request already answered returns false, so the screen is then
            // printed.
            if (Host.answerPermissions(activity, grant)) {
                continue;
            }
            String name = activity.getClass().getSimpleName();
            System.out.println("== " + name);
            for (String text : Host.texts(activity)) {
                System.out.println(text);
            }
            File png = new File(screens, name + ".png");
            Host.screenshot(activity, png);
            System.out.println("(screenshot: " + png + ")");
            activity = Host.follow(activity);
        }
    }
}
