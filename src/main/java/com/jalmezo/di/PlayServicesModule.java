/*
 * Builds the two Play services clients only after PlayServicesChecker confirms availability for
 * the given context. The check runs on every call, so a later call can return a client where an
 * earlier one returned null.
 */
package com.jalmezo.di;

import android.content.Context;

import com.jalmezo.base.PlayServicesChecker;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.Places;

public class PlayServicesModule {

    // Both clients are null when Google Play services are unavailable.
    public final com.google.android.gms.location.FusedLocationProviderClient provideFusedLocationClient(Context context) {
        if (PlayServicesChecker.isAvailable(context)) {
            return com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
        }
        return null;
    }

    public final GeoDataClient provideGeoDataClient(Context context) {
        if (PlayServicesChecker.isAvailable(context)) {
            return Places.getGeoDataClient(context);
        }
        return null;
    }
}
