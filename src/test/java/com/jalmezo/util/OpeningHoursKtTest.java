/*
 * Checks isOpenNow on places stored with the same hours every day, converted through
 * PlaceConverter. zoneAt picks a fixed-offset zone in which the wall clock reads the wanted time
 * right now. openNow fills the fourteen open and close slots from Monday to Sunday, leaving a
 * closed day's pair null, and builds the item with that zone before converting and asking. The
 * plain Application config keeps the app's own application class out of the run.
 */
package com.jalmezo.util;

import android.app.Application;

import com.jalmezo.data.PlaceConverter;
import com.jalmezo.database.PlaceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The open-now rule on places stored with the same hours each day, read back as the app does. Each case
 * takes a time zone in which it is now the given local time, so the cases hold whenever they run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpeningHoursKtTest {

    /** A fixed-offset zone whose local time is now hh:mm. */
    private static String zoneAt(int hh, int mm) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The offset is wanted minutes minus current UTC minutes, wrapped into 0 to 1439. For
        // example, 12:00 wanted at 15:30 UTC gives 720 - 930 = -210, which floorMod turns into
        // 1230, so the zone is "GMT+20:30".
        int offset = Math.floorMod(hh * 60 + mm - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE)), 24 * 60);
        return String.format("GMT+%02d:%02d", offset / 60, offset % 60);
    }

    /** Open from open to close every day but closedDay (a Calendar.DAY_OF_WEEK, or 0 for none). */
    private static boolean openNow(String zone, String open, String close, int closedDay) {
        // Slot 2i holds the opening time and slot 2i+1 the closing time for days[i], Monday first;
        // the closed day's two slots stay null.
        String[] hours = new String[14];
        int[] days = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY,
                Calendar.SATURDAY, Calendar.SUNDAY};
        for (int i = 0; i < 7; i++) {
            if (days[i] != closedDay) {
                hours[2 * i] = open;
                hours[2 * i + 1] = close;
            }
        }
        // The fourteen hours go in slot order, and the zone is the last argument, so the open-now
        // check uses that zone's local time.
        PlaceItem item = new PlaceItem(1, "Place", 483, "Street 1", 10.5, -66.9, "", "", "", null,
                hours[0], hours[1], hours[2], hours[3], hours[4], hours[5], hours[6], hours[7], hours[8], hours[9],
                hours[10], hours[11], hours[12], hours[13], new Date(), null, zone);
        return OpeningHoursKt.isOpenNow(PlaceConverter.toPlaceModel(item, 10.5, -66.9));
    }

    @Test
    public void sameDaySpan() {
        assertTrue(openNow(zoneAt(12, 0), "09:00", "17:00", 0));
        assertFalse(openNow(zoneAt(18, 0), "09:00", "17:00", 0));
    }

    @Test
    public void spanAcrossMidnight() {
        // 22:00 falls in the evening part of the 20:00 to 02:00 span, 01:00 in its part after
        // midnight, and 03:00 after it has closed.
        assertTrue(openNow(zoneAt(22, 0), "20:00", "02:00", 0));
        assertTrue(openNow(zoneAt(1, 0), "20:00", "02:00", 0));
        assertFalse(openNow(zoneAt(3, 0), "20:00", "02:00", 0));
    }

    @Test
    public void earlyHoursAfterAnOrdinaryDay() {
        // An ordinary 09:00 to 17:00 day does not reach into the next morning, so 08:00 counts as
        // closed.
        assertFalse(openNow(zoneAt(8, 0), "09:00", "17:00", 0));
    }

    @Test
    public void closedDay() {
        String zone = zoneAt(12, 0);
        // The weekday is read in the same zone that openNow is given, so the closed day is the
        // local weekday at 12:00 there.
        int today = Calendar.getInstance(TimeZone.getTimeZone(zone)).get(Calendar.DAY_OF_WEEK);
        assertFalse(openNow(zone, "09:00", "17:00", today));
    }
}
