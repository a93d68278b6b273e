/*
 * Reads and writes the single boolean in the default SharedPreferences that chooses between the
 * two distance units.
 */
package com.jalmezo.util;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * The distance unit setting, one boolean in the default SharedPreferences: true for meters, false
 * for miles. Its key and default are those of xml/preferences.xml, which App seeds at start.
 */
public final class UnitPreferences {
    public static final String KEY_METERS = "meters";

    public static final boolean isMeters(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_METERS, true);
    }

    public static final void setMeters(Context context, boolean meters) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following isMeters already sees the new value. A failed write is not reported.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_METERS, meters).apply();
    }
}
