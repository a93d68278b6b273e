/*
 * Abstract root of the location outcomes. The private no-argument constructor is reached only
 * through the marker constructor.
 */
package com.jalmezo.main;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocationResult {
    private LocationResult() {
    }

    public LocationResult(DefaultConstructorMarker marker) {
        this();
    }
}
