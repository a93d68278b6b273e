/*
 * Wraps a fixed warning text as a no-argument Kotlin function shared through INSTANCE;
 * TeleportClient logs it only when the nearest-area request throws.
 */
package com.jalmezo.downloader.teleport;

import kotlin.jvm.internal.Lambda;

final class NearestLoadErrorMessage extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NearestLoadErrorMessage INSTANCE = new NearestLoadErrorMessage();

    public final String getMessage() {
        return "Error when trying to load json";
    }

    NearestLoadErrorMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getMessage();
    }
}
