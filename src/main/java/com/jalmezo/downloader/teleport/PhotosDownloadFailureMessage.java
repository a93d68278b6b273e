package com.jalmezo.downloader.teleport;

import c.d.b.i;

/**
 * Shared instance logged whenever findPhotos returns null, whether or not an exception came first.
 */
final class PhotosDownloadFailureMessage extends i implements c.d.a.a_2 {
    public static final PhotosDownloadFailureMessage INSTANCE = new PhotosDownloadFailureMessage();

    public final String getMessage() {
        return "Could not download json successfully";
    }

    PhotosDownloadFailureMessage() {
        super(0);
    }

    @Override
    public Object a() {
        return getMessage();
    }
}
