/*
 * Supplies the parts of the HTTP client in a chain: a cache directory under the app's cache dir, a
 * size-limited OkHttp Cache over that directory, and a client that DownloaderModuleKt builds from
 * the cache and the app version.
 */
package com.jalmezo.di;

import android.content.Context;

import com.jalmezo.AppVersion;
import com.jalmezo.downloader.DownloaderModuleKt;

import java.io.File;

import okhttp3.Cache;

public class OkHttpModule {

    public File provideCacheDirectory(Context context) {
        // The directory sits under the app cache directory as "okhttp". mkdirs leaves an existing
        // directory in place.
        File httpCacheDirectory = new File(context.getCacheDir(), "okhttp");
        httpCacheDirectory.mkdirs();
        return httpCacheDirectory;
    }

    public Cache provideCache(File cacheFile) {
        // 16 * 1024 * 1024 = 16,777,216 bytes, a 16 MiB limit.
        return new Cache(cacheFile, 16 * 1024 * 1024);
    }

    public okhttp3.OkHttpClient provideOkHttpClient(Context context, Cache cache) {
        // The version string is read from the context on every call and passed to the client
        // builder together with the cache.
        return DownloaderModuleKt.provideOkHttpClient(cache, AppVersion.getVersion(context));
    }
}
