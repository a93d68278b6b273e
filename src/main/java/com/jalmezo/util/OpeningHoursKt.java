/*
 * Decides whether a place is open at this moment by reading the clock in the place's own time zone
 * and comparing the minute of day with that day's opening and closing times, parsed by
 * TimeToMinutes. A span whose opening is after its closing is treated as running past midnight. A
 * missing time zone, missing hours, a missing day entry or an unparsable time each give false.
 */
package com.jalmezo.util;

import com.jalmezo.category2.DashPlace;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class OpeningHoursKt {
    public static final boolean isOpenNow(DashPlace place2) {
        boolean isOpen = false;
        Intrinsics.checkParameterIsNotNull(place2, "dashPlace");
        IsoDayOfWeek isoDayOfWeek = IsoDayOfWeek.INSTANCE;
        MinutesOfDay minutesOfDay = MinutesOfDay.INSTANCE;
        TimeToMinutes timeToMinutes = TimeToMinutes.INSTANCE;
        DashPlace.BusinessTz businessTz = place2.getBusinessTz();
        String timeZoneId;
        if (businessTz != null) {
            timeZoneId = businessTz.getTimeZoneId();
        } else {
            timeZoneId = null;
        }
        DashPlace.BusinessHours businessHours = place2.getBusinessHours();
        if (timeZoneId != null && businessHours != null) {
            Calendar instance = Calendar.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(instance, "calendar");
            // Setting the zone makes the hour, minute and day-of-week reads below use the place's
            // local time rather than the device's.
            instance.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            int nowMinutes = minutesOfDay.minutesOfDay(instance);
            int dayOfWeek = instance.get(Calendar.DAY_OF_WEEK);
            // The day entry is looked up by Calendar numbering, in which Sunday = 1.
            DashPlace.OpeningTimes dayHours = businessHours.getDayHours(dayOfWeek);
            if (dayHours == null) {
                return false;
            }
            Integer openMinutes = timeToMinutes.invoke(dayHours.getOpen());
            Integer closeMinutes = timeToMinutes.invoke(dayHours.getClose());
            if (!(openMinutes == null || closeMinutes == null)) {
                // Same-day span with both ends inclusive: with 09:00–17:00 (540–1020), 17:00
                // counts as open, while 18:00 returns false here without consulting the earlier
                // entry.
                if (openMinutes.intValue() <= closeMinutes.intValue() && nowMinutes >= openMinutes.intValue()) {
                    if (nowMinutes <= closeMinutes.intValue()) {
                        isOpen = true;
                    }
                    return isOpen;
                } else if (openMinutes.intValue() > closeMinutes.intValue() && nowMinutes >= openMinutes.intValue()) {
                    // Opening span runs past midnight
                    return true;
                } else {
                    // Early hours are checked against the entry keyed by toIsoDay(dayOfWeek), for
                    // example Sunday 1 → 7. Only a span that ran past midnight keeps the place open:
                    // with 20:00–02:00 (1200–120), 01:00 (60) counts as open; after 09:00–17:00 it
                    // does not.
                    int isoDay = isoDayOfWeek.toIsoDay(dayOfWeek);
                    DashPlace.OpeningTimes previousDayHours = businessHours.getDayHours(isoDay);
                    if (previousDayHours == null) {
                        return false;
                    }
                    Integer previousOpenMinutes = timeToMinutes.invoke(previousDayHours.getOpen());
                    Integer previousCloseMinutes = timeToMinutes.invoke(previousDayHours.getClose());
                    // Open only when that entry parsed, ran past midnight, and the current minute
                    // is not after its close.
                    if (!(previousOpenMinutes == null || previousCloseMinutes == null || previousOpenMinutes.intValue() <= previousCloseMinutes.intValue() || nowMinutes > previousCloseMinutes.intValue())) {
                        isOpen = true;
                    }
                    return isOpen;
                }
            }
        }
        // Reached when the time zone or hours are absent, or when either of today's times fails to
        // parse.
        return isOpen;
    }
}
