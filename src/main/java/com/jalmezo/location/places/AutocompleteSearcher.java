/*
 * Asks the places client for city predictions, biased by a fixed latitude/longitude box, and hands
 * them to the caller's callback. lastQuery is shared between searchPredictions and its completion
 * listeners. Each call overwrites it, and a finished task reports only if its query is still the
 * latest, so replies to earlier keystrokes are discarded. A missing client gives an immediate null
 * result.
 */
package com.jalmezo.location.places;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.libraries.places.compat.GeoDataClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AutocompleteSearcher {

    private final GeoDataClient geoDataClient;
    private final LatLngBounds bounds;
    private final AutocompleteFilter filter;
    private String lastQuery;

    public AutocompleteSearcher(@Nullable GeoDataClient geoDataClient) {
        this.geoDataClient = geoDataClient;
        // The builder makes the smallest box holding both points: latitude 10.48 to 50.82,
        // longitude -66.90 to -1.09.
        bounds = new LatLngBounds.Builder()
                .include(new LatLng(10.480152, -66.900665))
                .include(new LatLng(50.81901, -1.08984))
                .build();
        // Only city-type predictions are requested.
        filter = new AutocompleteFilter.Builder()
                .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES).build();
        // Empty until the first search.
        lastQuery = "";
    }

    public final void searchPredictions(@NonNull final String query,
                                        @NonNull final Function1<? super List<? extends
                                                AutocompletePrediction>, Unit> returnResult) {
        // Set before the null check, so even a search that can't run makes earlier pending replies
        // stale.
        this.lastQuery = query;
        if(this.geoDataClient == null) {
            returnResult.invoke(null);
            return;
        }
        // A new list for each call, so the results of separate searches never mix.
        final List<AutocompletePrediction> predictions = new ArrayList<>();
        Task<AutocompletePredictionBufferResponse> predictionsTask = this.geoDataClient
                .getAutocompletePredictions(
                        query,
                        bounds,
                        filter);

        // If no task comes back, returnResult is never called for this query.
        if (predictionsTask != null) {
            predictionsTask.addOnCompleteListener(new OnCompleteListener<AutocompletePredictionBufferResponse>() {
                @Override
                public void onComplete(@NonNull Task<AutocompletePredictionBufferResponse> task) {
                    // Results of an outdated query are dropped.
                    if(!query.equals(lastQuery)) return;
                    // With a null buffer, or none from a failed search, an empty list is still
                    // returned, so the caller always hears back for the current query.
                    AutocompletePredictionBufferResponse predictionsBuffer = task.isSuccessful() ? task.getResult() : null;
                    if (predictionsBuffer != null) {
                        for (AutocompletePrediction prediction : predictionsBuffer) {
                            predictions.add(prediction);
                        }
                    }
                    returnResult.invoke(predictions);
                }
            });
        }
    }
}
