package com.jalmezo.events;

/**
 * Carries no data; subscribers receive it only by declaring this exact event type.
 */
public final class SelectionEvent extends BusEvent {
    public SelectionEvent() {
        super(null);
    }
}
