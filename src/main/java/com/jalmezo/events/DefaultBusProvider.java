/*
 * The function object that AppBus passes to lazy. Invoking it returns EventBus's process-wide
 * default instance, so AppBus and direct EventBus.getDefault callers share subscribers.
 */
package com.jalmezo.events;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

final class DefaultBusProvider extends Lambda implements Function0 {

    /**
     * One shared instance; the function holds no state.
     */
    public static final DefaultBusProvider INSTANCE = new DefaultBusProvider();

    DefaultBusProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getDefaultBus();
    }

    public final EventBus getDefaultBus() {
        return EventBus.getDefault();
    }
}
