/*
 * Wraps a fixed warning text as a no-argument Kotlin function shared through INSTANCE;
 * TeleportClient hands it to AppLog whenever findNearestUrbanArea returns null.
 */
package com.jalmezo.downloader.teleport;

import kotlin.jvm.internal.Lambda;

final class NearestDownloadFailureMessage extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NearestDownloadFailureMessage INSTANCE = new NearestDownloadFailureMessage();

    public final String getMessage() {
        return "Could not download json successfully";
    }

    NearestDownloadFailureMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getMessage();
    }
}
