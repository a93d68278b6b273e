/*
 * Registers and unregisters an Activity or a support Fragment with the shared bus from AppBus. The
 * bus holds a reference to every registered subscriber, so each register call should be paired
 * with an unregister in the matching lifecycle callback.
 */
package com.jalmezo.events;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class BusLifecycleKt {

    /**
     * регистрирует Activity в шине
     */
    public static final void register(Activity receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        // EventBus throws if the object is already registered or has no @Subscribe methods, so a
        // repeated register on the same activity fails.
        AppBus.getEventBus().register(receiver$0);
    }

    /**
     * регистрирует компонент в шине
     */
    public static final void register(android.support.v4.app.Fragment receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        // The same rules apply to fragments, so pair this call with an unregister in the matching
        // fragment callback.
        AppBus.getEventBus().register(receiver$0);
    }

    /**
     * снимает с регистрации Activity в шине
     */
    public static final void unregister(Activity receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        AppBus.getEventBus().unregister(receiver$0);
    }

    /**
     * снимает с регистрации компонент в шине
     */
    public static final void unregister(android.support.v4.app.Fragment receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        AppBus.getEventBus().unregister(receiver$0);
    }
}
