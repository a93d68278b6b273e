package com.jalmezo.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;

public final class AppBus {

    static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property0(new PropertyReference0Impl(
            Reflection.getOrCreateKotlinPackage(AppBus.class, "events_release"), "eventBus",
            "getEventBus()Lorg/greenrobot/eventbus/EventBus;"))};

    /**
     * The bus is resolved on the first getEventBus call, not at class load. Later calls return the
     * same instance.
     */
    private static final Lazy eventBus$delegate = LazyKt.lazy((Function0) DefaultBusProvider.INSTANCE);

    public static final EventBus getEventBus() {
        Lazy e = eventBus$delegate;
        KProperty property = $$delegatedProperties[0];
        EventBus value = (EventBus) e.getValue();
        return value;
    }

    /**
     * A null event fails the parameter check before anything reaches the bus.
     */
    public static final void post(BusEvent busEvent) {
        Intrinsics.checkParameterIsNotNull(busEvent, "event");
        getEventBus().post(busEvent);
    }
}
