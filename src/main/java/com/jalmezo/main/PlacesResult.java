/*
 * Base type for results posted by loadPlacesNear; the marker argument is ignored.
 */
package com.jalmezo.main;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlacesResult {
    private PlacesResult() { }

    public PlacesResult(DefaultConstructorMarker marker) {
        this();
    }
}
