/*
 * Builds the DashPlace display model from a stored PlaceItem, computing the distance from a given
 * search point to the stored coordinates. toPlaceModel is the only public entry; it calls
 * buildBusinessHours, which calls buildOpeningTimes once per weekday, and buildBusinessTz for the
 * timezone. The helpers hold no state, so calls can run in any order and from any thread.
 */
package com.jalmezo.data;

import android.location.Location;

import com.jalmezo.category2.DashPlace;
import com.jalmezo.database.PlaceItem;
import com.jalmezo.util.DistanceKt;

import kotlin.collections.CollectionsKt;

/**
 * Turns a stored PlaceItem into the DashPlace display model. Fields the database has no column for
 * are filled with "" or null.
 */
public final class PlaceConverter {

    /**
     * Days are passed Monday through Sunday, so the argument order must match the BusinessHours
     * constructor. Each day is built on its own, so a closed Sunday gives null there while other
     * days stay filled.
     */
    private static final DashPlace.BusinessHours buildBusinessHours(final PlaceItem placeItem) {
        return new DashPlace.BusinessHours(buildOpeningTimes(placeItem.getBusinessHoursMondayOpen(), placeItem.getBusinessHoursMondayClose()), buildOpeningTimes(placeItem.getBusinessHoursTuesdayOpen(), placeItem.getBusinessHoursTuesdayClose()), buildOpeningTimes(placeItem.getBusinessHoursWednesdayOpen(), placeItem.getBusinessHoursWednesdayClose()), buildOpeningTimes(placeItem.getBusinessHoursThursdayOpen(), placeItem.getBusinessHoursThursdayClose()), buildOpeningTimes(placeItem.getBusinessHoursFridayOpen(), placeItem.getBusinessHoursFridayClose()), buildOpeningTimes(placeItem.getBusinessHoursSaturdayOpen(), placeItem.getBusinessHoursSaturdayClose()), buildOpeningTimes(placeItem.getBusinessHoursSundayOpen(), placeItem.getBusinessHoursSundayClose()));
    }

    /**
     * A null timezone id gives a null BusinessTz instead of an object holding a null id; only the
     * id comes from the database.
     */
    private static final DashPlace.BusinessTz buildBusinessTz(final String timezoneId) {
        DashPlace.BusinessTz it;
        if(timezoneId != null) {
            it = new DashPlace.BusinessTz(0, 0, "OK", timezoneId, "");
        } else {
            it = null;
        }
        return it;
    }

    /**
     * Returns null only when both times are null. When exactly one is present, the missing side
     * becomes "", so an opening time with no closing time gives OpeningTimes(open, "").
     */
    private static final DashPlace.OpeningTimes buildOpeningTimes(String openTime, String closeTime) {
        DashPlace.OpeningTimes openingTimes;
        if((openTime != null) || (closeTime != null)) {
            if(openTime == null) {
                openTime = "";
            }
            if(closeTime == null) {
                closeTime = "";
            }
            openingTimes = new DashPlace.OpeningTimes(openTime, closeTime);
        } else {
            openingTimes = null;
        }
        return openingTimes;
    }

    /**
     * Distance is in miles, as the server sends it, measured from (lat, longitude) to the stored coordinates. A null
     * featured image URL gives a null image list rather than an empty one.
     */
    public static final DashPlace toPlaceModel(final PlaceItem placeItem, double lat, double longitude) {
        // Both points are wrapped in Location objects so that distanceTo can be used. It returns
        // metres, which are divided by 1000 into kilometres before kmToMiles; 2500 m becomes 2.5
        // km, for example.
        final Location location = new Location("");
        location.setLatitude(lat);
        location.setLongitude(longitude);
        final Location placeLoc = new Location("");
        placeLoc.setLatitude(placeItem.getLatitude());
        placeLoc.setLongitude(placeItem.getLongitude());
        // The URL is read once, so the null check and the image built from it use the same value.
        final String featuredImageUrl = placeItem.getFeaturedImageUrl();
        // The constructor is positional, so every literal placeholder must stay in its slot or
        // later fields shift into the wrong properties.
        return new DashPlace(placeItem.getId(), "", placeItem.getPlaceCategoryId(), DistanceKt.kmToMiles(location.distanceTo(placeLoc) / 1000d), placeItem.getName(), "", "", placeItem.getAddress(), placeItem.getLatitude(), placeItem.getLongitude(), placeItem.getPhone(), "", "", placeItem.getContent(), "", "", "", "", "", "", "", buildBusinessHours(placeItem), "", "", "", "", "", "", "", placeItem.getWebsite(), "", "", "", featuredImageUrl == null ? null : CollectionsKt.listOf(new DashPlace.FeaturedImage(featuredImageUrl, 0, 0)), "", placeItem.getPriceRange(), buildBusinessTz(placeItem.getTimezoneId()), null);
    }
}
