package com.jalmezo.downloader.teleport;

import c.d.b.i;

/**
 * Shared instance logged whenever findNearestUrbanArea returns null, whether or not an exception
 * came first.
 */
final class NearestDownloadFailureMessage extends i implements c.d.a.a_2 {
    public static final NearestDownloadFailureMessage INSTANCE = new NearestDownloadFailureMessage();

    public final String getMessage() {
        return "Could not download json successfully";
    }

    NearestDownloadFailureMessage() {
        super(0);
    }

    @Override
    public Object a() {
        return getMessage();
    }
}
