/*
 * Bridges the Java factories to the Kotlin top-level functions in DownloaderModuleKt, forwarding
 * arguments unchanged. The call order in DaggerAppComponent is Moshi first, then Retrofit from the
 * client and Moshi, then each API from that Retrofit.
 */
package com.jalmezo.di;

import com.jalmezo.downloader.DownloaderModuleKt;
import com.jalmezo.downloader.list.JalmeZoApi;
import com.jalmezo.downloader.teleport.TeleportApi;
import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class NetworkModule {

    public Moshi provideMoshi() {
        return DownloaderModuleKt.provideMoshi();
    }


    /**
     * Needs the OkHttpClient and Moshi already resolved. RetrofitProvider resolves both before
     * calling this.
     */
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
        return DownloaderModuleKt.provideRetrofit(okHttpClient, moshi);
    }


    public JalmeZoApi provideJalmeZoApi(Retrofit retrofit) {
        return DownloaderModuleKt.provideJalmeZoApi(retrofit);
    }


    public TeleportApi provideTeleportApi(Retrofit retrofit) {
        return DownloaderModuleKt.provideTeleportApi(retrofit);
    }
}
