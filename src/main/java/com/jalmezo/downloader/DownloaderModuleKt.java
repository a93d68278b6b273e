/*
 * Builds the networking stack for the place search. provideMoshi makes a Moshi that reads Date
 * values as RFC 3339 text. provideOkHttpClient makes a client with a response cache, 120-second
 * timeouts and a User-Agent header. provideRetrofit joins the two under one fixed base URL, and
 * provideJalmeZoApi and provideTeleportApi turn that Retrofit into typed service proxies that
 * share its base URL, client and converter. No method keeps state, and the parameters set the call
 * order: Moshi and the client first, then Retrofit, then the APIs.
 */
package com.jalmezo.downloader;

import com.jalmezo.downloader.list.JalmeZoApi;
import com.jalmezo.downloader.teleport.TeleportApi;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class DownloaderModuleKt
{
    public static final JalmeZoApi provideJalmeZoApi(Retrofit retrofit)
    {
        // Fails at once with an exception if retrofit is null; the same kind of check guards every
        // reference parameter in this file.
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        JalmeZoApi api = retrofit.create(JalmeZoApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(JalmeZoApi::class.java)");
        return api;
    }

    public static final Moshi provideMoshi()
    {
        // The adapter is registered for java.util.Date only; fields typed as String keep their raw
        // text.
        Moshi moshi = (new Moshi.Builder()).add(Date.class, new Rfc3339DateJsonAdapter()).build();
        Intrinsics.checkExpressionValueIsNotNull(moshi, "Moshi.Builder()\n    .add…onAdapter())\n    .build()");
        return moshi;
    }

    public static final Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi moshi)
    {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        // Retrofit requires the base URL to end in "/"; relative endpoints such as the query-only
        // paths in JalmeZoApi resolve against it, and Moshi converts each response body.
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl("https://placefinder.example/").client(okHttpClient).addConverterFactory(MoshiConverterFactory.create(moshi)).build();
        Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder().baseU…(moshi))\n        .build()");
        return retrofit;
    }

    public static final TeleportApi provideTeleportApi(Retrofit retrofit)
    {
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        TeleportApi api = retrofit.create(TeleportApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(TeleportApi::class.java)");
        return api;
    }

    public static final OkHttpClient provideOkHttpClient(Cache cache, String appVersion)
    {
        Intrinsics.checkParameterIsNotNull(cache, "cache");
        Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");
        OkHttpClient.Builder builder = (new OkHttpClient.Builder())
                .connectTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(new UserAgentInterceptor("PlaceFinder", appVersion));
        // Setting jalmezo.server (a base URL such as http://127.0.0.1:8080/) sends every request to that server.
        HttpUrl server = HttpUrl.parse(System.getProperty("jalmezo.server", ""));
        // Only the scheme, host and port are swapped, and the path and query stay. Application
        // interceptors run in the order they were added, so the User-Agent header is already set
        // when this one runs.
        if (server != null) builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build()));
        OkHttpClient client = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(client, "builder.build()");
        return client;
    }
}
