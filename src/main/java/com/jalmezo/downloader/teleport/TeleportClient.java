/*
 * Runs the two Teleport requests synchronously and turns every failure into logged warnings and a
 * null result. Each method builds the request argument, executes the call, and returns the body of
 * a successful response. A thrown exception logs one warning with its cause; every path without a
 * body then logs a second, cause-less warning before returning null.
 */
package com.jalmezo.downloader.teleport;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.downloader.teleport.model.JsonTeleportNearestResponse;
import com.jalmezo.downloader.teleport.model.JsonTeleportPhotosResponse;
import com.jalmezo.log.AppLog;

import retrofit2.Response;

/**
 * Client class for managing Teleport calls.
 */
public class TeleportClient {
    private final TeleportApi teleportApi;

    public TeleportClient(final TeleportApi teleportApi) {
        super();
        Intrinsics.checkParameterIsNotNull(teleportApi, "teleportApi");
        this.teleportApi = teleportApi;
    }

    public JsonTeleportNearestResponse findNearestUrbanArea(final double latitude,
                                                            final double longitude) {
        try {
            // Uses Java's default double formatting, e.g. 40.5 and -3.25 give "40.5,-3.25".
            final String coordinates = latitude + "," + longitude;
            final Response<JsonTeleportNearestResponse> nearestResponse = this.teleportApi.loadNearestUrbanArea(coordinates).execute();

            if (nearestResponse != null && nearestResponse.isSuccessful()) {
                // Retrofit's body() can be null even on a successful response, so this return may
                // be null too.
                return nearestResponse.body();
            }
        } catch (Exception e) {
            AppLog.logWarning(e, NearestLoadErrorMessage.INSTANCE);
        }

        AppLog.logWarning$default(null, NearestDownloadFailureMessage.INSTANCE, 1, null);
        return null;
    }

    public JsonTeleportPhotosResponse findPhotos(final String urbanAreaUrl) {
        Intrinsics.checkParameterIsNotNull(urbanAreaUrl, "urbanAreaUrl");

        try {
            // urbanAreaUrl needs a trailing slash to form a path segment: "a/" becomes
            // "a/images/".
            final Response<JsonTeleportPhotosResponse> photosResponse = this.teleportApi.loadPhotos(urbanAreaUrl + "images/").execute();

            if (photosResponse != null && photosResponse.isSuccessful()) {
                return photosResponse.body();
            }
        } catch (Exception e) {
            AppLog.logWarning(e, PhotosLoadErrorMessage.INSTANCE);
        }

        AppLog.logWarning$default(null, PhotosDownloadFailureMessage.INSTANCE, 1, null);
        return null;
    }
}
