package com.jalmezo.downloader.teleport;

import com.jalmezo.downloader.teleport.model.JsonTeleportNearestResponse;
import com.jalmezo.downloader.teleport.model.JsonTeleportPhotosResponse;

import e.b.f;
import e.b.s;
import e.b.x;

public interface TeleportApi {
    /**
     * The {coords} segment takes the latitude,longitude string that TeleportClient builds.
     */
    @f(a = "https://api.teleport.org/api/locations/{coords}")
    e.b_2<JsonTeleportNearestResponse> loadNearestUrbanArea(
                                                                 @s(a = "coords") final String coordinates);

    /**
     * No fixed address here; the caller supplies the whole URL.
     */
    @f
    e.b_2<JsonTeleportPhotosResponse> loadPhotos(
                                                      @x final String urbanAreaImagesUrl);
}
