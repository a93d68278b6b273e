/*
 * Runs a place search by handing the location's latitude and longitude to the repository's
 * asynchronous loader, which reports the resulting places through the supplied callback. All three
 * arguments are checked for null first, so a null throws before any load starts.
 */
package com.jalmezo.search;

import com.jalmezo.category2.DashPlace;
import com.jalmezo.data.PlaceRepository;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class PlaceSearch {
    private final PlaceRepository repository;

    public PlaceSearch(PlaceRepository downloadAndStore) {
        Intrinsics.checkParameterIsNotNull(downloadAndStore, "downloadAndStore");
        this.repository = downloadAndStore;
    }

    public void search(LatLng latLng, String query, Function1<? super List<DashPlace>, Unit> onSuccess) {
        Intrinsics.checkParameterIsNotNull(latLng, "latLng");
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        this.repository.loadPlacesAsync(null, latLng.latitude, latLng.longitude, onSuccess);
    }
}
