/*
 * Function singleton used by the opening-hours check to turn a clock string into minutes since
 * midnight.
 */
package com.jalmezo.util;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class TimeToMinutes extends Lambda<Integer> implements Function1<String, Integer> {
    public static final TimeToMinutes INSTANCE = new TimeToMinutes();

    TimeToMinutes() {
        super(1);
    }

    // Parses "hours:minutes" into minutes since midnight, or null if malformed
    @Override
    public final Integer invoke(String str) {
        if (str == null) {
            return null;
        }
        // Exactly one colon is required: "09:30" gives 570, while "9" or "1:2:3" gives null.
        List parts = StringsKt.split((CharSequence) str, new String[]{":"}, false, 0);
        if (parts.size() != 2) {
            return null;
        }
        Integer hours = StringsKt.toIntOrNull((String) parts.get(0));
        Integer minutes = StringsKt.toIntOrNull((String) parts.get(1));
        if (hours == null || minutes == null) {
            return null;
        }
        // No range check is made, so "25:99" gives 1599 and "-1:00" gives -60.
        return Integer.valueOf((hours.intValue() * 60) + minutes.intValue());
    }
}
