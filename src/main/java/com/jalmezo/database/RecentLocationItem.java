/*
 * Holds one recently used location as an immutable value: an id, two display strings and a
 * coordinate pair. equals and hashCode both cover all five fields in the same order, and toString
 * prints them in that order.
 */
package com.jalmezo.database;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public final class RecentLocationItem {
    private final String locationId;
    private final String primaryText;
    private final String secondaryText;
    /**
     * Coordinates are stored as given, with no range check.
     */
    private final double latitude;
    private final double longitude;

    public RecentLocationItem(
            String locationId,
            String primaryText,
            String secondaryText,
            double latitude,
            double longitude) {
        // The three strings go through checkParameterIsNotNull before any assignment. Latitude and
        // longitude are primitives and get no check.
        Intrinsics.checkParameterIsNotNull(locationId, "locationId");
        Intrinsics.checkParameterIsNotNull(primaryText, "primaryText");
        Intrinsics.checkParameterIsNotNull(secondaryText, "secondaryText");
        this.locationId = locationId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecentLocationItem) {
                RecentLocationItem castedObj = (RecentLocationItem) obj;
                // Strings compare through Intrinsics.areEqual, which falls back to equals; doubles
                // go through Double.compare, so two NaN latitudes match while 0.0 and -0.0 do not,
                // in line with the bit-based hash below.
                return (
                        (Intrinsics.areEqual((Object) this.locationId, (Object) castedObj.locationId)) &&
                                (Intrinsics.areEqual((Object) this.primaryText, (Object) castedObj.primaryText)) &&
                                (Intrinsics.areEqual((Object) this.secondaryText, (Object) castedObj.secondaryText)) &&
                                (Double.compare(this.latitude, castedObj.latitude) == 0) &&
                                (Double.compare(this.longitude, castedObj.longitude) == 0));
            } else
                return false;
        } else
            return true;
    }

    @Override
    public int hashCode() {
        // Starts from the locationId hash and multiplies by 31 before adding each further field;
        // the null branches cannot be taken after construction, since all three strings are
        // checked.
        int result = (this.locationId != null) ? this.locationId.hashCode() : 0;
        result = (result * 31) + ((this.primaryText != null) ? this.primaryText.hashCode() : 0);
        result = (result * 31) + ((this.secondaryText != null) ? this.secondaryText.hashCode() : 0);
        long temp;
        // Each double contributes its 64 bits folded to 32 by XORing the high half into the low
        // half; a latitude of 0.0 adds 0.
        temp = Double.doubleToLongBits(this.latitude);
        result = (result * 31) + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.longitude);
        result = (result * 31) + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Prints the five fields in declaration order, with the doubles formatted by
        // Double.toString.
        return "RecentLocationItem(locationId="
                + this.locationId
                + ", primaryText="
                + this.primaryText
                + ", secondaryText="
                + this.secondaryText
                + ", latitude="
                + this.latitude
                + ", longitude="
                + this.longitude
                + ")";
    }
}
