/*
 * Wraps a fixed warning text as a no-argument Kotlin function shared through INSTANCE;
 * TeleportClient hands it to AppLog whenever findPhotos returns null.
 */
package com.jalmezo.downloader.teleport;

import kotlin.jvm.internal.Lambda;

final class PhotosDownloadFailureMessage extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final PhotosDownloadFailureMessage INSTANCE = new PhotosDownloadFailureMessage();

    public final String getMessage() {
        return "Could not download json successfully";
    }

    PhotosDownloadFailureMessage() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getMessage();
    }
}
