/*
 * Wraps the app-wide default SharedPreferences for a given Context. The constructor looks that
 * store up once and keeps it in a final field together with the context; the Companion holds no
 * state or methods.
 */
package com.jalmezo.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppPreferences {
    private final Context context;
    @NotNull private final SharedPreferences sharedPreferences;
    public static final AppPreferences.Companion Companion = new AppPreferences.Companion((DefaultConstructorMarker)null);

    public AppPreferences(@NotNull Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        // Throws if the framework returned null, so sharedPreferences is never null after
        // construction.
        Intrinsics.checkExpressionValueIsNotNull(defaultSharedPreferences, "PreferenceManager.getDef…haredPreferences(context)");
        this.sharedPreferences = defaultSharedPreferences;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
