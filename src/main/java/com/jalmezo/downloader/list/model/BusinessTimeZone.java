package com.jalmezo.downloader.list.model;

import c.d.b.h;

import com.d.a.e_2;

/**
 * Time zone details for a business; both offsets are boxed, so either may be null and must be
 * checked before unboxing.
 */
public final class BusinessTimeZone {
    @e_2(a = "dstOffset")
    private Integer dstOffset;
    @e_2(a = "rawOffset")
    private Integer rawOffset;
    @e_2(a = "status")
    private String status;
    @e_2(a = "timeZoneId")
    private String timeZoneId;
    @e_2(a = "timeZoneName")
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

                // Equal only when all five fields pass h.a pairwise, the offsets compared as
                // Integer objects.
                return h.a(this.dstOffset, rhs.dstOffset) && h.a(this.rawOffset, rhs.rawOffset) && h.a((Object) this.status, (Object) rhs.status) && h.a((Object) this.timeZoneId, (Object) rhs.timeZoneId) && h.a((Object) this.timeZoneName, (Object) rhs.timeZoneName);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, null counting as 0; dstOffset
        // 1 alone gives 31⁴ = 923521.
        int result = this.dstOffset != null ? this.dstOffset.hashCode() : 0;
        result = 31 * result + (this.rawOffset != null ? this.rawOffset.hashCode() : 0);
        result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
        result = 31 * result + (this.timeZoneId != null ? this.timeZoneId.hashCode() : 0);
        result = 31 * result + (this.timeZoneName != null ? this.timeZoneName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JsonBusinessTz(dstOffset=" + this.dstOffset + ", rawOffset=" + this.rawOffset + ", status=" + this.status + ", timeZoneId=" + this.timeZoneId + ", timeZoneName=" + this.timeZoneName + ")";
    }
}
