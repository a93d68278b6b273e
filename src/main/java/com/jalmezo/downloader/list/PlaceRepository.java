/*
 * Runs the two listing searches synchronously and returns the parsed list or null. Each fetch
 * builds the location string and calls execute(), which blocks the calling thread until a response
 * or an error arrives, and it returns the body for a 2xx status. A thrown exception is logged as a
 * warning, and then both that case and a non-2xx status fall through to an error log and a null
 * result. The four nested Lambda classes are stateless singletons that supply the fixed log texts
 * to AppLog.
 */
package com.jalmezo.downloader.list;

import com.jalmezo.downloader.list.model.JsonDashPlace;
import com.jalmezo.log.AppLog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

import java.util.List;

/**
 * Wraps JalmeZoApi with blocking calls that turn every failure into a null result.
 */
public class PlaceRepository
{
    private final JalmeZoApi api;
    public static final PlaceRepository.Companion companion = new PlaceRepository.Companion((DefaultConstructorMarker)null);

    /**
     * Error text for a failed category search. It equals the text of DownloadErrorMessage, so the
     * log line alone does not tell the two searches apart.
     */
    static final class IndexedDownloadErrorMessage extends Lambda implements Function0
    {
        public static final PlaceRepository.IndexedDownloadErrorMessage INSTANCE = new PlaceRepository.IndexedDownloadErrorMessage();

        @Override
        public Object invoke()
        {
            return this.getErrorMessage();
        }

        public final String getErrorMessage()
        {
            return "Could not download json successfully";
        }

        IndexedDownloadErrorMessage()
        {
            super(0);
        }
    }

    /**
     * Warning text logged together with the exception when the category search throws.
     */
    static final class IndexedLoadErrorMessage extends Lambda implements Function0
    {
        public static final PlaceRepository.IndexedLoadErrorMessage INSTANCE = new PlaceRepository.IndexedLoadErrorMessage();

        @Override
        public Object invoke()
        {
            return this.getErrorMessage();
        }

        public final String getErrorMessage()
        {
            return "Error when trying to load json";
        }

        IndexedLoadErrorMessage()
        {
            super(0);
        }
    }

    static final class DownloadErrorMessage extends Lambda implements Function0
    {
        public static final PlaceRepository.DownloadErrorMessage INSTANCE = new PlaceRepository.DownloadErrorMessage();

        @Override
        public Object invoke()
        {
            return this.getErrorMessage();
        }

        public final String getErrorMessage()
        {
            return "Could not download json successfully";
        }

        DownloadErrorMessage()
        {
            super(0);
        }
    }

    /**
     * Warning text logged together with the exception when the location-only search throws.
     */
    static final class LoadErrorMessage extends Lambda implements Function0
    {
        public static final PlaceRepository.LoadErrorMessage INSTANCE = new PlaceRepository.LoadErrorMessage();

        @Override
        public Object invoke()
        {
            return this.getErrorMessage();
        }

        public final String getErrorMessage()
        {
            return "Error when trying to load json";
        }

        LoadErrorMessage()
        {
            super(0);
        }
    }

    // Location is sent as "latitude+longitude"; the radius defaults to 500 when not given
    public List<JsonDashPlace> fetchPlacesNear(double latitude, double longitude, Double radiusMiles)
    {
        try
        {
            // Example: latitude 48.85, longitude 2.35 and a null radius send lp_s_loc=48.85+2.35
            // and radius_mi=500.0.
            Response<List<JsonDashPlace>> response = this.api.searchPlaces(latitude + "+" + longitude, (radiusMiles != null ? radiusMiles.doubleValue() : 500.0D)).execute();
            // isSuccessful holds only for status codes 200 to 299; any other status skips the
            // return and reaches the error log below.
            if (response != null && response.isSuccessful())
            {
                return response.body();
            }
        }
        catch (Exception e)
        {
            AppLog.logWarning(e, PlaceRepository.LoadErrorMessage.INSTANCE);
        }

        // Reached both after a caught exception and after a non-2xx status, so a call that threw
        // is logged twice, first as a warning and then as an error.
        AppLog.logError$default(null, PlaceRepository.DownloadErrorMessage.INSTANCE, 1, null);
        return null;
    }

    /**
     * Follows the same flow as fetchPlacesNear, but sends the category as lp_s_cat and logs with
     * the Indexed message suppliers.
     */
    public List<JsonDashPlace> fetchPlacesByCategory(int category, double latitude, double longitude, Double radiusMiles
    )
    {
        try
        {
            Response<List<JsonDashPlace>> response = this.api.searchPlacesByCategory(category, latitude + "+" + longitude, (radiusMiles != null ? radiusMiles.doubleValue() : 500.0D)).execute();
            if (response != null && response.isSuccessful())
            {
                return response.body();
            }
        }
        catch (Exception e)
        {
            AppLog.logWarning(e, PlaceRepository.IndexedLoadErrorMessage.INSTANCE);
        }

        AppLog.logError$default(null, PlaceRepository.IndexedDownloadErrorMessage.INSTANCE, 1, null);
        return null;
    }

    public PlaceRepository(JalmeZoApi jalmeZoApi)
    {
        Intrinsics.checkParameterIsNotNull(jalmeZoApi, "jalmeZoApi");
        this.api = jalmeZoApi;
    }

    public static final class Companion
    {

        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
