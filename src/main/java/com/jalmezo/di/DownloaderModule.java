/*
 * Wraps each network API in its client class. DaggerAppComponent supplies the APIs and caches each
 * result, so one PlaceRepository and one TeleportClient exist per component.
 */
package com.jalmezo.di;

import com.jalmezo.downloader.list.JalmeZoApi;
import com.jalmezo.downloader.list.PlaceRepository;
import com.jalmezo.downloader.teleport.TeleportApi;
import com.jalmezo.downloader.teleport.TeleportClient;

public class DownloaderModule {

    public PlaceRepository provideListRepository(JalmeZoApi jalmeZoApi) {
        return new PlaceRepository(jalmeZoApi);
    }


    public TeleportClient provideTeleportRepository(TeleportApi teleportApi) {
        return new TeleportClient(teleportApi);
    }
}
