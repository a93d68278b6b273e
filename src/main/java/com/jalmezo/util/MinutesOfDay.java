/*
 * Turns a calendar's hour and minute into minutes since midnight, read in whatever time zone the
 * calendar carries; 14:30 gives 870, and results run from 0 to 1439.
 */
package com.jalmezo.util;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MinutesOfDay extends Lambda implements Function1 {
    public static final MinutesOfDay INSTANCE = new MinutesOfDay();

    MinutesOfDay() {
        super(1);
    }

    public final int minutesOfDay(Calendar calendar) {
        Intrinsics.checkParameterIsNotNull(calendar, "calendar");
        return (60 * calendar.get(Calendar.HOUR_OF_DAY)) + calendar.get(Calendar.MINUTE);
    }

    @Override
    public Object invoke(Object o) {
        return minutesOfDay((Calendar) o);
    }
}
