package com.jalmezo.di;

import com.jalmezo.downloader.list.JalmeZoApi;
import com.jalmezo.downloader.list.ListRepository;
import com.jalmezo.downloader.teleport.TeleportApi;
import com.jalmezo.downloader.teleport.TeleportClient;

/**
 * Each call builds a new repository. One instance per component comes from DoubleCheck in
 * DaggerAppComponent.
 */
public class DownloaderModule {

    public ListRepository provideListRepository(JalmeZoApi jalmeZoApi) {
        return new ListRepository(jalmeZoApi);
    }


    public TeleportClient provideTeleportRepository(TeleportApi teleportApi) {
        return new TeleportClient(teleportApi);
    }
}
