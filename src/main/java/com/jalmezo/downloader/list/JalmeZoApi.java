/*
 * Declares two Retrofit searches for listings that share one fixed query string and add location
 * and radius, one also a category. encoded = true puts the values into the URL without
 * percent-encoding, so the "+" inside the coordinates is sent as written.
 */
package com.jalmezo.downloader.list;

import com.jalmezo.downloader.list.model.JsonDashPlace;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface JalmeZoApi
{
    @GET("?select=&s=home&post_type=listing&json=true")
    Call<List<JsonDashPlace>> searchPlaces(@Query(value = "lp_s_loc", encoded = true) String coordinates, @Query(value = "radius_mi", encoded = true) double radius);

    @GET("?select=&s=home&post_type=listing&json=true")
    Call<List<JsonDashPlace>> searchPlacesByCategory(@Query(value = "lp_s_cat", encoded = true) int category, @Query(value = "lp_s_loc", encoded = true) String coordinates, @Query(value = "radius_mi", encoded = true) double radius);
}
