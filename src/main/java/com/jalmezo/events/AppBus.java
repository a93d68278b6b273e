/*
 * Gives the app one shared EventBus, created on first access through DefaultBusProvider, and a
 * post helper for BusEvent subclasses. The $$delegatedProperties array describes the lazy eventBus
 * property for Kotlin reflection.
 */
package com.jalmezo.events;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;

public final class AppBus {

    static final KProperty[] $$delegatedProperties = {Reflection.property0(new PropertyReference0Impl(
            Reflection.getOrCreateKotlinPackage(AppBus.class, "events_release"), "eventBus",
            "getEventBus()Lorg/greenrobot/eventbus/EventBus;"))};

    /**
     * Kotlin's default lazy is synchronized, so the provider runs at most once even if the first
     * calls come from several threads at the same time.
     */
    private static final Lazy eventBus$delegate = LazyKt.lazy(DefaultBusProvider.INSTANCE);

    public static final EventBus getEventBus() {
        return (EventBus) eventBus$delegate.getValue();
    }

    public static final void post(BusEvent busEvent) {
        Intrinsics.checkParameterIsNotNull(busEvent, "event");
        // Delivers the event to objects registered through the helpers in BusLifecycleKt.
        getEventBus().post(busEvent);
    }
}
