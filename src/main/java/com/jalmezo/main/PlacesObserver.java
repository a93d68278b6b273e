/*
 * Records each places result in the shared holders and clears the pending flag, so the loader
 * stops showing the downloading row. It then reruns the loader to publish either the header with
 * places or the error rows.
 */
package com.jalmezo.main;

import android.arch.lifecycle.Observer;

import kotlin.jvm.internal.Ref;

final class PlacesObserver implements Observer {
    public final void onPlacesChanged(PlacesResult result) {
        // Both holders must be set before load(), which checks the pending flag first and reads
        // the result only when that flag is false.
        placesPending.element = false;
        placesResult.element = result;
        loader.load();
    }

    @Override
    public void onChanged(Object value) {
        onPlacesChanged((PlacesResult) value);
    }

    final Loader loader;

    PlacesObserver(Ref.BooleanRef placesPending, Ref.ObjectRef placesResult, Loader loader) {
        super();
        this.placesPending = placesPending;
        this.placesResult = placesResult;
        this.loader = loader;
    }

    final Ref.BooleanRef placesPending;

    final Ref.ObjectRef placesResult;
}
