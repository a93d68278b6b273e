package com.jalmezo.downloader.teleport;

import c.d.b.h;

import com.jalmezo.downloader.teleport.model.JsonTeleportNearestResponse;
import com.jalmezo.downloader.teleport.model.JsonTeleportPhotosResponse;
import com.jalmezo.log.AppLog;

import e.k;

/**
 * Client class for managing Teleport calls.
 */
public class TeleportClient {
    private final TeleportApi teleportApi;

    public TeleportClient(final TeleportApi teleportApi) {
        super();
        h.b(teleportApi, "teleportApi");
        this.teleportApi = teleportApi;
    }

    /**
     * Returns null on any failure; a thrown exception logs two warnings, the load error and then
     * the download failure.
     */
    public JsonTeleportNearestResponse findNearestUrbanArea(final double latitude,
                                                            final double longitude) {
        try {
            // Plain double concatenation: 52.5 and 13.4 give "52.5,13.4", while magnitudes under
            // 0.001 print in E notation, such as 1.0E-4.
            final String coordinates = latitude + "," + longitude;
            final k<JsonTeleportNearestResponse> nearestResponse = this.teleportApi.loadNearestUrbanArea(coordinates).a();

            if (nearestResponse != null && nearestResponse.a()) {
                return nearestResponse.b();
            }
        } catch (Exception e) {
            AppLog.logWarning((Throwable) e, (c.d.a.a_2) NearestLoadErrorMessage.INSTANCE);
        }

        AppLog.logWarning$default((Throwable) null, (c.d.a.a_2) NearestDownloadFailureMessage.INSTANCE, 1, null);
        return null;
    }

    public JsonTeleportPhotosResponse findPhotos(final String urbanAreaUrl) {
        h.b(urbanAreaUrl, "urbanAreaUrl");

        try {
            // "images/" is appended as is, so urbanAreaUrl must end with a slash for it to form a
            // new path segment.
            final k<JsonTeleportPhotosResponse> photosResponse = this.teleportApi.loadPhotos(urbanAreaUrl + "images/").a();

            if (photosResponse != null && photosResponse.a()) {
                return photosResponse.b();
            }
        } catch (Exception e) {
            AppLog.logWarning((Throwable) e, (c.d.a.a_2) PhotosLoadErrorMessage.INSTANCE);
        }

        AppLog.logWarning$default((Throwable) null, (c.d.a.a_2) PhotosDownloadFailureMessage.INSTANCE, 1, null);
        return null;
    }
}
