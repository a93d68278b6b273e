package com.jalmezo.downloader.teleport;

import c.d.b.i;

/**
 * Single shared instance logged when findPhotos throws; same text as NearestLoadErrorMessage.
 */
final class PhotosLoadErrorMessage extends i implements c.d.a.a_2 {
    public static final PhotosLoadErrorMessage INSTANCE = new PhotosLoadErrorMessage();

    public final String getMessage() {
        return "Error when trying to load json";
    }

    PhotosLoadErrorMessage() {
        super(0);
    }

    @Override
    public Object a() {
        return getMessage();
    }
}
