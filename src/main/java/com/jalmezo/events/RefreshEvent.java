package com.jalmezo.events;

/**
 * BusEvent with no payload, told apart from the other events by its class alone.
 */
public final class RefreshEvent extends BusEvent {
    public RefreshEvent() {
        super(null);
    }
}
