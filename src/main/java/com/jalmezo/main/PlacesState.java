/*
 * Abstract root of the list states that Loader publishes, reachable only through the marker
 * constructor.
 */
package com.jalmezo.main;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlacesState {
    private PlacesState() {
    }

    public PlacesState(DefaultConstructorMarker marker) {
        this();
    }
}
