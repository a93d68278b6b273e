/*
 * Wraps a fixed warning text as a no-argument Kotlin function shared through INSTANCE;
 * TeleportClient logs it only when the photos request throws.
 */
package com.jalmezo.downloader.teleport;

import kotlin.jvm.internal.Lambda;

final class PhotosLoadErrorMessage extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final PhotosLoadErrorMessage INSTANCE = new PhotosLoadErrorMessage();

    public final String getMessage() {
        return "Error when trying to load json";
    }

    PhotosLoadErrorMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getMessage();
    }
}
