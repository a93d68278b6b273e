/*
 * Adds one fixed User-Agent header to every request it intercepts. The value is built once in the
 * constructor from the app name and version, the Android release, the model, the brand, the device
 * name and the default locale's language, and is then reduced to ASCII.
 */
package com.jalmezo.downloader;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.io.IOException;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor
{
    private final String headerName;
    private final String userAgent;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException
    {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        // header() replaces any User-Agent already on the request rather than adding a second one.
        Response response = chain.proceed(chain.request().newBuilder().header(this.headerName, this.userAgent).build());
        Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(\n         …       .build()\n        )");
        return response;
    }

    public UserAgentInterceptor(String appName, String appVersion)
    {
        Intrinsics.checkParameterIsNotNull(appName, "appName");
        Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");
        this.headerName = "User-Agent";
        // Locale.US fixes how the format is applied, while the language in the last slot still
        // comes from the device default.
        Locale locale = Locale.US;
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.US");
        Object[] args = new Object[7];
        args[0] = appName;
        args[1] = appVersion;
        args[2] = Build.VERSION.RELEASE;
        args[3] = Build.MODEL;
        args[4] = Build.BRAND;
        args[5] = Build.DEVICE;
        Locale defaultLocale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(defaultLocale, "Locale.getDefault()");
        args[6] = defaultLocale.getLanguage();
        // For example, app "PlaceFinder", version 2.1, Android 9 and language fr give
        // "PlaceFinder/2.1 (Android 9; <model>; <brand> <device>; fr)".
        String formatted = String.format(locale, "%s/%s (Android %s; %s; %s %s; %s)", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
        String normalized = Normalizer.normalize(formatted, Normalizer.Form.NFD);
        Intrinsics.checkExpressionValueIsNotNull(normalized, "Normalizer\n            .…Str, Normalizer.Form.NFD)");
        // Decomposed accents and any other non-ASCII characters are stripped from the header value
        this.userAgent = new Regex("[^\\p{ASCII}]").replace(normalized, "");
    }
}
