package com.jalmezo.events;

/**
 * BusEvent with no payload; subscribers tell it apart from other events only by its type.
 */
public final class ErrorEvent extends BusEvent {
    public ErrorEvent() {
        super(null);
    }
}
