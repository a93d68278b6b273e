/*
 * Holds one week of opening hours parsed from JSON, one BusinessHoursRecord per day under
 * capitalised day keys, and gives value semantics over all seven days. No setter or constructor is
 * defined here, so after parsing the object is read only through its getters. A day absent from
 * the JSON stays null, and equals, hashCode and toString each accept a null day.
 */
package com.jalmezo.downloader.list.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

/**
 * Weekly opening hours of a business.
 */
public final class BusinessHours {
    /**
     * Moshi matches key names exactly, so a lowercase "monday" in the input would not fill this
     * field.
     */
    @Json(name = "Monday")
    private BusinessHoursRecord monday;
    @Json(name = "Tuesday")
    private BusinessHoursRecord tuesday;
    @Json(name = "Wednesday")
    private BusinessHoursRecord wednesday;
    @Json(name = "Thursday")
    private BusinessHoursRecord thursday;
    @Json(name = "Friday")
    private BusinessHoursRecord friday;
    @Json(name = "Saturday")
    private BusinessHoursRecord saturday;
    @Json(name = "Sunday")
    private BusinessHoursRecord sunday;

    public final BusinessHoursRecord getMonday() {
        return monday;
    }

    public final BusinessHoursRecord getTuesday() {
        return tuesday;
    }

    public final BusinessHoursRecord getWednesday() {
        return wednesday;
    }

    public final BusinessHoursRecord getThursday() {
        return thursday;
    }

    public final BusinessHoursRecord getFriday() {
        return friday;
    }

    public final BusinessHoursRecord getSaturday() {
        return saturday;
    }

    public final BusinessHoursRecord getSunday() {
        return sunday;
    }

    @Override
    public boolean equals(final Object o) {
        // Equal only when all seven days pass Intrinsics.areEqual pairwise; any argument that is not a
        // BusinessHours, null included, gives false.
        if (this != o) {
            if (o instanceof BusinessHours) {
                final BusinessHours other = (BusinessHours) o;

                return Intrinsics.areEqual(this.monday, other.monday     ) && Intrinsics.areEqual(this.tuesday  , other.tuesday  ) && Intrinsics.areEqual(this.wednesday,
                        other.wednesday) && Intrinsics.areEqual(this.thursday , other.thursday ) && Intrinsics.areEqual(this.friday   , other.friday   ) &&
                        Intrinsics.areEqual(this.saturday, other.saturday ) && Intrinsics.areEqual(this.sunday   , other.sunday   );
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Days are folded Monday first, in field order, and each null day adds 0. With only monday
        // set to a record hashing to h, the result is h times 31 to the sixth power (887503681),
        // wrapping on int overflow.
        int result = this.monday != null ? this.monday.hashCode() : 0;
        result = 31 * result + (this.tuesday != null ? this.tuesday.hashCode() : 0);
        result = 31 * result + (this.wednesday != null ? this.wednesday.hashCode() : 0);
        result = 31 * result + (this.thursday != null ? this.thursday.hashCode() : 0);
        result = 31 * result + (this.friday != null ? this.friday.hashCode() : 0);
        result = 31 * result + (this.saturday != null ? this.saturday.hashCode() : 0);
        result = 31 * result + (this.sunday != null ? this.sunday.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Output starts with "JsonBusinessHours(" and prints a null day as "null", e.g.
        // "sunday=null)".
        return "JsonBusinessHours(monday=" + this.monday + ", tuesday=" + this.tuesday + ", wednesday=" + this.wednesday +
                ", thursday=" + this.thursday + ", friday=" + this.friday + ", saturday=" + this.saturday + ", sunday=" +
                        "" + this.sunday + ")";
    }
}
