package com.jalmezo.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * sealed класс для событий шины
 */
public abstract class BusEvent {
    private BusEvent() {}

    /**
     * Every event subclass passes null here, so the marker value is never read.
     */
    public BusEvent(DefaultConstructorMarker marker) {
        this();
    }
}
