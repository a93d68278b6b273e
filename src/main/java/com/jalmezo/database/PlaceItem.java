/*
 * Holds one place record as an immutable value: identity and category ids, address, coordinates,
 * contact text, fourteen per-day open and close strings, a last-updated Date, a price range and a
 * timezone id. The constructor null-checks some reference arguments and then stores all
 * twenty-seven values in final fields, which the getters hand back unchanged. equals, hashCode and
 * toString each walk the same twenty-seven fields in the same declaration order. Because of that,
 * two items that are equal always produce the same hash code.
 */
package com.jalmezo.database;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public final class PlaceItem {

    /**
     * Compared with == in equals and used as the starting value of the hash chain; the constructor
     * accepts any int, including zero and negatives.
     */
    private final int id;

    /**
     * Non-null once the constructor returns, because it is checked there and the field is final;
     * the same holds for address, phone, content, website and dbRecLastUpdated.
     */
    private final String name;
    /**
     * Plain int; equals compares it with == and hashCode adds it unchanged into the chain.
     */
    private final int placeCategoryId;
    private final String address;
    /**
     * No range check is made on latitude or longitude, so any double, including NaN or an
     * infinity, is stored as given.
     */
    private final double latitude;
    private final double longitude;
    private final String phone;
    private final String content;
    private final String website;
    private final String featuredImageUrl;
    /**
     * The fourteen business-hour strings form an open and close pair for each day from Monday to
     * Sunday; their text is kept exactly as passed and is never parsed or validated here.
     */
    private final String businessHoursMondayOpen;
    private final String businessHoursMondayClose;
    private final String businessHoursTuesdayOpen;
    private final String businessHoursTuesdayClose;
    private final String businessHoursWednesdayOpen;
    private final String businessHoursWednesdayClose;
    private final String businessHoursThursdayOpen;
    private final String businessHoursThursdayClose;
    private final String businessHoursFridayOpen;
    private final String businessHoursFridayClose;
    private final String businessHoursSaturdayOpen;
    private final String businessHoursSaturdayClose;
    private final String businessHoursSundayOpen;
    private final String businessHoursSundayClose;
    /**
     * Date is mutable and is stored by reference; the constructor takes no copy of it.
     */
    private final Date dbRecLastUpdated;
    /**
     * Kept as free text; no format or allowed set of values is checked here.
     */
    private final String priceRange;
    /**
     * Stored as a plain string and never parsed here, so an unknown zone id is kept as given.
     */
    private final String timezoneId;

    /**
     * Only name, address, phone, content, website and dbRecLastUpdated are passed to
     * checkParameterIsNotNull, and that happens before any field is assigned. featuredImageUrl, the fourteen business-hour strings,
     * priceRange and timezoneId are stored with no check, so equals and hashCode must allow null
     * for them.
     */
    public PlaceItem(
            int id,
            String name,
            int placeCategoryId,
            String address,
            double latitude,
            double longitude,
            String phone,
            String content,
            String website,
            String featuredImageUrl,
            String businessHoursMondayOpen,
            String businessHoursMondayClose,
            String businessHoursTuesdayOpen,
            String businessHoursTuesdayClose,
            String businessHoursWednesdayOpen,
            String businessHoursWednesdayClose,
            String businessHoursThursdayOpen,
            String businessHoursThursdayClose,
            String businessHoursFridayOpen,
            String businessHoursFridayClose,
            String businessHoursSaturdayOpen,
            String businessHoursSaturdayClose,
            String businessHoursSundayOpen,
            String businessHoursSundayClose,
            Date dbRecLastUpdated,
            String priceRange,
            String timezoneId) {
        // The checks run in argument order, so when both name and address are null the failure
        // reports name.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(website, "website");
        Intrinsics.checkParameterIsNotNull(dbRecLastUpdated, "dbRecLastUpdated");
        // From here on each argument is copied into its field as is, with no trimming, range check
        // or conversion.
        this.id = id;
        this.name = name;
        this.placeCategoryId = placeCategoryId;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.phone = phone;
        this.content = content;
        this.website = website;
        this.featuredImageUrl = featuredImageUrl;
        this.businessHoursMondayOpen = businessHoursMondayOpen;
        this.businessHoursMondayClose = businessHoursMondayClose;
        this.businessHoursTuesdayOpen = businessHoursTuesdayOpen;
        this.businessHoursTuesdayClose = businessHoursTuesdayClose;
        this.businessHoursWednesdayOpen = businessHoursWednesdayOpen;
        this.businessHoursWednesdayClose = businessHoursWednesdayClose;
        this.businessHoursThursdayOpen = businessHoursThursdayOpen;
        this.businessHoursThursdayClose = businessHoursThursdayClose;
        this.businessHoursFridayOpen = businessHoursFridayOpen;
        this.businessHoursFridayClose = businessHoursFridayClose;
        this.businessHoursSaturdayOpen = businessHoursSaturdayOpen;
        this.businessHoursSaturdayClose = businessHoursSaturdayClose;
        this.businessHoursSundayOpen = businessHoursSundayOpen;
        this.businessHoursSundayClose = businessHoursSundayClose;
        this.dbRecLastUpdated = dbRecLastUpdated;
        this.priceRange = priceRange;
        this.timezoneId = timezoneId;
    }

    /**
     * Each getter returns its field directly; none copies, converts or checks a value.
     */
    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getPlaceCategoryId() {
        return placeCategoryId;
    }

    public final String getAddress() {
        return address;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getContent() {
        return content;
    }

    public final String getWebsite() {
        return website;
    }

    /**
     * May return null, since the constructor leaves this field unchecked; the business-hour,
     * priceRange and timezoneId getters can likewise return null.
     */
    public final String getFeaturedImageUrl() {
        return featuredImageUrl;
    }

    public final String getBusinessHoursMondayOpen() {
        return businessHoursMondayOpen;
    }

    public final String getBusinessHoursMondayClose() {
        return businessHoursMondayClose;
    }

    public final String getBusinessHoursTuesdayOpen() {
        return businessHoursTuesdayOpen;
    }

    public final String getBusinessHoursTuesdayClose() {
        return businessHoursTuesdayClose;
    }

    public final String getBusinessHoursWednesdayOpen() {
        return businessHoursWednesdayOpen;
    }

    public final String getBusinessHoursWednesdayClose() {
        return businessHoursWednesdayClose;
    }

    public final String getBusinessHoursThursdayOpen() {
        return businessHoursThursdayOpen;
    }

    public final String getBusinessHoursThursdayClose() {
        return businessHoursThursdayClose;
    }

    public final String getBusinessHoursFridayOpen() {
        return businessHoursFridayOpen;
    }

    public final String getBusinessHoursFridayClose() {
        return businessHoursFridayClose;
    }

    public final String getBusinessHoursSaturdayOpen() {
        return businessHoursSaturdayOpen;
    }

    public final String getBusinessHoursSaturdayClose() {
        return businessHoursSaturdayClose;
    }

    public final String getBusinessHoursSundayOpen() {
        return businessHoursSundayOpen;
    }

    public final String getBusinessHoursSundayClose() {
        return businessHoursSundayClose;
    }

    /**
     * Returns the held Date object itself, so changing it through its setters alters this item's
     * equals, hashCode and toString results.
     */
    public final Date getDbRecLastUpdated() {
        return dbRecLastUpdated;
    }

    public final String getPriceRange() {
        return priceRange;
    }

    public final String getTimezoneId() {
        return timezoneId;
    }

    /**
     * Returns true at once for the same reference, false for any object that is not a PlaceItem,
     * and otherwise true only when all twenty-seven fields match.
     */
    @Override public boolean equals(Object o) {
        if (this != o) {
            // instanceof is false for null, so equals(null) returns false here without reading any
            // field.
            if (o instanceof PlaceItem) {
                PlaceItem placeItem = (PlaceItem) o;
                // Fields are compared in declaration order and the && chain stops at the first
                // mismatch. Intrinsics.areEqual treats two nulls as equal, a null against a
                // non-null as unequal, and otherwise calls equals, so two Dates match when their
                // millisecond times match. Double.compare returns 0 for two NaN values and nonzero
                // for 0.0 against -0.0, unlike ==, which keeps equals in step with the bit-based
                // hash below.
                if ((this.id == placeItem.id)
                        && Intrinsics.areEqual((Object) this.name, (Object) placeItem.name)
                        && (this.placeCategoryId == placeItem.placeCategoryId)
                        && Intrinsics.areEqual((Object) this.address, (Object) placeItem.address)
                        && Double.compare(this.latitude, placeItem.latitude) == 0
                        && Double.compare(this.longitude, placeItem.longitude) == 0
                        && Intrinsics.areEqual((Object) this.phone, (Object) placeItem.phone)
                        && Intrinsics.areEqual((Object) this.content, (Object) placeItem.content)
                        && Intrinsics.areEqual((Object) this.website, (Object) placeItem.website)
                        && Intrinsics.areEqual((Object) this.featuredImageUrl, (Object) placeItem.featuredImageUrl)
                        && Intrinsics.areEqual((Object) this.businessHoursMondayOpen, (Object) placeItem.businessHoursMondayOpen)
                        && Intrinsics.areEqual((Object) this.businessHoursMondayClose, (Object) placeItem.businessHoursMondayClose)
                        && Intrinsics.areEqual((Object) this.businessHoursTuesdayOpen, (Object) placeItem.businessHoursTuesdayOpen)
                        && Intrinsics.areEqual((Object) this.businessHoursTuesdayClose, (Object) placeItem.businessHoursTuesdayClose)
                        && Intrinsics.areEqual((Object) this.businessHoursWednesdayOpen, (Object) placeItem.businessHoursWednesdayOpen)
                        && Intrinsics.areEqual((Object) this.businessHoursWednesdayClose, (Object) placeItem.businessHoursWednesdayClose)
                        && Intrinsics.areEqual((Object) this.businessHoursThursdayOpen, (Object) placeItem.businessHoursThursdayOpen)
                        && Intrinsics.areEqual((Object) this.businessHoursThursdayClose, (Object) placeItem.businessHoursThursdayClose)
                        && Intrinsics.areEqual((Object) this.businessHoursFridayOpen, (Object) placeItem.businessHoursFridayOpen)
                        && Intrinsics.areEqual((Object) this.businessHoursFridayClose, (Object) placeItem.businessHoursFridayClose)
                        && Intrinsics.areEqual((Object) this.businessHoursSaturdayOpen, (Object) placeItem.businessHoursSaturdayOpen)
                        && Intrinsics.areEqual((Object) this.businessHoursSaturdayClose, (Object) placeItem.businessHoursSaturdayClose)
                        && Intrinsics.areEqual((Object) this.businessHoursSundayOpen, (Object) placeItem.businessHoursSundayOpen)
                        && Intrinsics.areEqual((Object) this.businessHoursSundayClose, (Object) placeItem.businessHoursSundayClose)
                        && Intrinsics.areEqual(this.dbRecLastUpdated, placeItem.dbRecLastUpdated)
                        && Intrinsics.areEqual((Object) this.priceRange, (Object) placeItem.priceRange)
                        && Intrinsics.areEqual((Object) this.timezoneId, (Object) placeItem.timezoneId)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Folds all twenty-seven fields in the same order as equals, multiplying the running value by
     * 31 before adding each field's hash; int overflow wraps silently, so the result may be
     * negative.
     */
    @Override public int hashCode() {
        // Starts from id rather than zero. For an item with id 2 and a name whose hash is 5, the
        // value after the next step is 31 * 2 + 5 = 67.
        int hashCode = this.id;
        // The null branches give 0. For the six checked fields they cannot be taken after
        // construction, but they keep the same pattern across all reference fields.
        hashCode = (31 * hashCode) + (this.name != null ? this.name.hashCode() : 0);
        // An int's own hash is the int itself, so placeCategoryId enters unchanged.
        hashCode = (31 * hashCode) + this.placeCategoryId;
        hashCode = (31 * hashCode) + (this.address != null ? this.address.hashCode() : 0);
        long temp;
        // Each double is hashed through its raw 64-bit pattern with the high 32 bits XORed into
        // the low 32. For 0.0 all bits are zero and 0 is added; for -0.0 only the sign bit is set
        // and the fold gives 0x80000000, so the two zeros hash differently, matching
        // Double.compare in equals. doubleToLongBits maps every NaN to one pattern, so NaN values
        // hash alike, as they also compare equal.
        temp = Double.doubleToLongBits(this.latitude);
        hashCode = (31 * hashCode) + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(this.longitude);
        hashCode = (31 * hashCode) + (int) (temp ^ (temp >>> 32));
        hashCode = (31 * hashCode) + (this.phone != null ? this.phone.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.content != null ? this.content.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.website != null ? this.website.hashCode() : 0);
        // featuredImageUrl and the business-hour strings below are unchecked and may be null; each
        // then adds 0, so an item with all of them null still hashes without throwing.
        hashCode = (31 * hashCode)
                + (this.featuredImageUrl != null ? this.featuredImageUrl.hashCode() : 0);
        hashCode = (31 * hashCode)
                + (this.businessHoursMondayOpen != null ? this.businessHoursMondayOpen.hashCode()
                : 0);
        hashCode = (31 * hashCode)
                + (this.businessHoursMondayClose != null ? this.businessHoursMondayClose.hashCode()
                : 0);
        hashCode = (31 * hashCode)
                + (this.businessHoursTuesdayOpen != null ? this.businessHoursTuesdayOpen.hashCode()
                : 0);
        hashCode = (31 * hashCode)
                + (this.businessHoursTuesdayClose != null
                ? this.businessHoursTuesdayClose.hashCode() : 0);
        hashCode = (31 * hashCode)
                + (this.businessHoursWednesdayOpen != null
                ? this.businessHoursWednesdayOpen.hashCode() : 0);
        hashCode = (31 * hashCode) + (
                this.businessHoursWednesdayClose != null ? this.businessHoursWednesdayClose
                        .hashCode() : 0);
        hashCode = (31 * hashCode)
                + (
                this.businessHoursThursdayOpen != null ? this.businessHoursThursdayOpen.hashCode()
                        : 0);
        hashCode = (31 * hashCode)
                + (this.businessHoursThursdayClose != null
                ? this.businessHoursThursdayClose.hashCode() : 0);
        hashCode = (31 * hashCode)
                + (
                this.businessHoursFridayOpen != null ? this.businessHoursFridayOpen.hashCode() : 0);
        hashCode = (31 * hashCode)
                + (this.businessHoursFridayClose != null ? this.businessHoursFridayClose.hashCode()
                : 0);
        hashCode = (31 * hashCode)
                + (this.businessHoursSaturdayOpen != null ? this.businessHoursSaturdayOpen.hashCode()
                : 0);
        hashCode = (31 * hashCode)
                + (
                this.businessHoursSaturdayClose != null ? this.businessHoursSaturdayClose.hashCode()
                        : 0);
        hashCode = (31 * hashCode)
                + (this.businessHoursSundayOpen != null ? this.businessHoursSundayOpen.hashCode()
                : 0);
        hashCode = (31 * hashCode)
                + (this.businessHoursSundayClose != null ? this.businessHoursSundayClose.hashCode()
                : 0);
        // Date.hashCode depends only on the millisecond time, the same value Date.equals compares,
        // so equal dates add equal amounts.
        hashCode = (31 * hashCode)
                + (this.dbRecLastUpdated != null ? this.dbRecLastUpdated.hashCode() : 0);
        // priceRange and timezoneId close the chain, in the same last two positions they take in
        // equals.
        hashCode = (31 * hashCode) + (this.priceRange != null ? this.priceRange.hashCode() : 0);
        hashCode = (31 * hashCode) + (this.timezoneId != null ? this.timezoneId.hashCode() : 0);
        return hashCode;
    }

    /**
     * Lists every field as name=value in declaration order inside PlaceItem(...); null fields
     * print as null, the doubles use Double.toString and the date uses Date.toString.
     */
    @Override public String toString() {
        return "PlaceItem(id="
                + this.id
                + ", name="
                + this.name
                + ", placeCategoryId="
                + this.placeCategoryId
                + ", address="
                + this.address
                + ", latitude="
                + this.latitude
                + ", longitude="
                + this.longitude
                + ", phone="
                + this.phone
                + ", content="
                + this.content
                + ", website="
                + this.website
                + ", featuredImageUrl="
                + this.featuredImageUrl
                + ", businessHoursMondayOpen="
                + this.businessHoursMondayOpen
                + ", businessHoursMondayClose="
                + this.businessHoursMondayClose
                + ", businessHoursTuesdayOpen="
                + this.businessHoursTuesdayOpen
                + ", businessHoursTuesdayClose="
                + this.businessHoursTuesdayClose
                + ", businessHoursWednesdayOpen="
                + this.businessHoursWednesdayOpen
                + ", businessHoursWednesdayClose="
                + this.businessHoursWednesdayClose
                + ", businessHoursThursdayOpen="
                + this.businessHoursThursdayOpen
                + ", businessHoursThursdayClose="
                + this.businessHoursThursdayClose
                + ", businessHoursFridayOpen="
                + this.businessHoursFridayOpen
                + ", businessHoursFridayClose="
                + this.businessHoursFridayClose
                + ", businessHoursSaturdayOpen="
                + this.businessHoursSaturdayOpen
                + ", businessHoursSaturdayClose="
                + this.businessHoursSaturdayClose
                + ", businessHoursSundayOpen="
                + this.businessHoursSundayOpen
                + ", businessHoursSundayClose="
                + this.businessHoursSundayClose
                + ", dbRecLastUpdated="
                + this.dbRecLastUpdated
                + ", priceRange="
                + this.priceRange
                + ", timezoneId="
                + this.timezoneId
                + ")";
    }
}
