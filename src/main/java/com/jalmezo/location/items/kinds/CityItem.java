/*
 * Immutable list row that holds city and country text plus a latitude and longitude. It extends
 * ListItem directly rather than LocationItem, and it rejects null text at construction.
 */
package com.jalmezo.location.items.kinds;

import com.jalmezo.util.view.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CityItem extends ListItem {
    @Override
    public long getItemId() {
        // The id is this object's hashCode widened to long, so it always lies within the int
        // range.
        return this.hashCode();
    }

    private final String locationId;

    public final CharSequence getCity() {
        return city;
    }

    public final CharSequence getCountry() {
        return country;
    }

    private final CharSequence city;
    private final CharSequence country;
    private final double latitude;
    private final double longitude;

    public CityItem(String locationId, CharSequence city, CharSequence country, double latitude, double longitude) {
        // Null text arguments throw at once. Latitude and longitude are primitives and accept any
        // value without a check.
        Intrinsics.checkParameterIsNotNull(locationId, "locationId");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(country, "country");
        this.locationId = locationId;
        this.city = city;
        this.country = country;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }
}
