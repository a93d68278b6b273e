/*
 * Function singleton that renumbers a day of the week for the opening-hours check, callable
 * directly or as a Kotlin one-argument function through invoke.
 */
package com.jalmezo.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsoDayOfWeek extends Lambda implements Function1 {
    public static final IsoDayOfWeek INSTANCE = new IsoDayOfWeek();

    IsoDayOfWeek() {
        super(1);
    }

    // Maps a Calendar day-of-week (Sunday = 1) to ISO numbering (Monday = 1, Sunday = 7)
    public final int toIsoDay(int day) {
        switch (day) {
            case 1:
                return 7;
            case 2:
                return 1;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            // Reached by 3 (Tuesday, giving 2) and also by any value outside 1–7, which therefore
            // also yields 2.
            default:
                return 2;
        }
    }

    @Override
    public Object invoke(Object o) {
        return toIsoDay(((Number) o).intValue());
    }
}
