package com.jalmezo.downloader.teleport;

import c.d.b.i;

/**
 * Single shared instance logged when findNearestUrbanArea throws; same text as
 * PhotosLoadErrorMessage.
 */
final class NearestLoadErrorMessage extends i implements c.d.a.a_2 {
    public static final NearestLoadErrorMessage INSTANCE = new NearestLoadErrorMessage();

    public final String getMessage() {
        return "Error when trying to load json";
    }

    NearestLoadErrorMessage() {
        super(0);
    }

    @Override
    public Object a() {
        return getMessage();
    }
}
