package com.jalmezo.events;

/**
 * A BusEvent without fields, posted through AppBus and matched by its type alone.
 */
public final class StateEvent extends BusEvent {
    public StateEvent() {
        super(null);
    }
}
