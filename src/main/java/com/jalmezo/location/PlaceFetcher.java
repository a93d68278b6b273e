/*
 * Resolves an autocomplete prediction to its full Place through the places client and passes it to
 * the callback. Without a client, or when no task comes back, the callback gets null at once.
 * Otherwise a PlaceResultCallback delivers the first place of the response, or null, once the task
 * completes.
 */
package com.jalmezo.location;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.PlaceBufferResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PlaceFetcher {

    private final GeoDataClient geoDataClient;

    public PlaceFetcher(@Nullable GeoDataClient geoDataClient) {
        this.geoDataClient = geoDataClient;
    }

    public final void fetchPlace(@NonNull AutocompletePrediction prediction,
                                 @NonNull Function1<? super Place, Unit> returnResult) {

        if (geoDataClient == null) {
            returnResult.invoke(null);
            return;
        }

        Task<PlaceBufferResponse> task = geoDataClient == null ? null :
                geoDataClient.getPlaceById(prediction.getPlaceId());

        if (task != null) {
                task.addOnCompleteListener(new PlaceResultCallback(returnResult));
        } else {
            // The callback still runs, so the caller hears back even when no lookup was started.
            returnResult.invoke(null);
        }
    }
}
