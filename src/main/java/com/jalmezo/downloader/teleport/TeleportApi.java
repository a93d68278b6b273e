/*
 * Declares two Retrofit calls: the nearest urban area for a coordinate string, and photos at a URL
 * the caller supplies.
 */
package com.jalmezo.downloader.teleport;

import com.jalmezo.downloader.teleport.model.JsonTeleportNearestResponse;
import com.jalmezo.downloader.teleport.model.JsonTeleportPhotosResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface TeleportApi {
    @GET("https://api.teleport.org/api/locations/{coords}")
    retrofit2.Call<JsonTeleportNearestResponse> loadNearestUrbanArea(
                                                                 @Path("coords") final String coordinates);

    @GET
    retrofit2.Call<JsonTeleportPhotosResponse> loadPhotos(
                                                      @Url final String urbanAreaImagesUrl);
}
