/*
 * Holds one day's opening and closing times exactly as the JSON strings "open" and "close" give
 * them, with value equality over both; the times are never parsed or checked here.
 */
package com.jalmezo.downloader.list.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

/**
 * Opening and closing time of a business.
 */
public final class BusinessHoursRecord {
    @Json(name = "open")
    private String open;
    @Json(name = "close")
    private String close;

    public final String getOpen() {
        return open;
    }

    public final String getClose() {
        return close;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof BusinessHoursRecord) {
                final BusinessHoursRecord rhs = (BusinessHoursRecord) other;

                return Intrinsics.areEqual((Object) this.open, (Object) rhs.open) && Intrinsics.areEqual((Object) this.close, (Object) rhs.close);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // open is folded first: with open null and close "x", the result is 0*31 plus the hash of
        // "x", which is 120.
        int result = this.open != null ? this.open.hashCode() : 0;
        result = 31 * result + (this.close != null ? this.close.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JsonBusinessHoursRecord(open=" + this.open + ", close=" + this.close + ")";
    }
}
