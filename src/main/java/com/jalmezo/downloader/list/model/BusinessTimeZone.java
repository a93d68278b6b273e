/*
 * Holds time-zone data read from JSON: two numeric offsets and three strings, kept as parsed and
 * compared field by field. Nothing here converts the offsets or interprets status; callers read
 * them through the getters. Every field is null when its key is absent from the input.
 */
package com.jalmezo.downloader.list.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

public final class BusinessTimeZone {
    /**
     * A boxed Integer rather than an int, so a missing offset stays null instead of becoming 0,
     * and the two cases stay distinguishable.
     */
    @Json(name = "dstOffset")
    private Integer dstOffset;
    @Json(name = "rawOffset")
    private Integer rawOffset;
    @Json(name = "status")
    private String status;
    @Json(name = "timeZoneId")
    private String timeZoneId;
    @Json(name = "timeZoneName")
    private String timeZoneName;

    public final Integer getDstOffset() {
        return dstOffset;
    }

    public final Integer getRawOffset() {
        return rawOffset;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTimeZoneId() {
        return timeZoneId;
    }

    public final String getTimeZoneName() {
        return timeZoneName;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof BusinessTimeZone) {
                final BusinessTimeZone rhs = (BusinessTimeZone) other;

                // Equal only when all five fields pass Intrinsics.areEqual pairwise, the offsets compared as
                // Integer objects.
                return Intrinsics.areEqual(this.dstOffset, rhs.dstOffset) && Intrinsics.areEqual(this.rawOffset, rhs.rawOffset) && Intrinsics.areEqual((Object) this.status, (Object) rhs.status) && Intrinsics.areEqual((Object) this.timeZoneId, (Object) rhs.timeZoneId) && Intrinsics.areEqual((Object) this.timeZoneName, (Object) rhs.timeZoneName);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the value itself, so dstOffset 3600 with every other field null
        // gives 3600 times 31 to the fourth power, which wraps on int overflow.
        int result = this.dstOffset != null ? this.dstOffset.hashCode() : 0;
        result = 31 * result + (this.rawOffset != null ? this.rawOffset.hashCode() : 0);
        result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
        result = 31 * result + (this.timeZoneId != null ? this.timeZoneId.hashCode() : 0);
        result = 31 * result + (this.timeZoneName != null ? this.timeZoneName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints under the label "JsonBusinessTz(" and shows a null field as "null".
        return "JsonBusinessTz(dstOffset=" + this.dstOffset + ", rawOffset=" + this.rawOffset + ", status=" + this.status + ", timeZoneId=" + this.timeZoneId + ", timeZoneName=" + this.timeZoneName + ")";
    }
}
