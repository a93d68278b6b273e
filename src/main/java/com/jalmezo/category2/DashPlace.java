/*
 * Holds one place's data as an immutable Serializable value with four nested value types:
 * FeaturedImage, OpeningTimes, BusinessHours and BusinessTz. The constructor rejects null in most
 * String parameters through Kotlin's Intrinsics checks and leaves the nested objects, the lists
 * and priceRange nullable. getOpeningHoursArray turns the weekday fields of BusinessHours into a
 * SparseArray keyed by Calendar day numbers, and BusinessHours.getDayHours reads the same keys
 * back. Each type defines equals, hashCode and toString over its fields, so places and their parts
 * compare by value and can serve as hash keys.
 */
package com.jalmezo.category2;

import android.util.SparseArray;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * Immutable record of one place as a flat set of fields. It is Serializable, so every nested type
 * and list element stored here must also be Serializable, or serializing the whole object fails at
 * run time. equals and hashCode cover all 38 fields, and a new field must be added to both or
 * equal objects may hash differently.
 */
public final class DashPlace implements Serializable {

    /**
     * Printed as id= in toString, and the first term of both equals and hashCode.
     */
    private final int placeId;
    private final String categoryName;
    private final int categoryId;
    /**
     * Any double is accepted, with no unit or range check. Equality compares exact values through
     * Double.compare, so a distance of 0.1 + 0.2 and one of 0.3 count as different.
     */
    private final double distance;
    private final String title;
    private final String author;
    private final String postName;
    private final String address;
    /**
     * Latitude and longitude are not range-checked, so values outside -90 to 90 or -180 to 180 are
     * stored as given.
     */
    private final double latitude;
    private final double longitude;
    private final String phone;
    /**
     * Dates are kept as the text supplied. Nothing here parses them or checks that postDate and
     * postDateGmt describe the same moment.
     */
    private final String postDate;
    private final String postDateGmt;
    private final String content;
    private final String excerpt;
    /**
     * status, commentStatus and pingStatus are free text with no set of allowed values enforced.
     * String equality is case-sensitive, so a difference in case alone makes two places unequal.
     */
    private final String status;
    private final String commentStatus;
    private final String pingStatus;
    private final String lastModified;
    private final String lastModifiedGmt;
    /**
     * Must be non-null at construction, but its content is never checked as a URL here. The social
     * and website fields below are handled the same way.
     */
    private final String authorAvatarUrl;
    /**
     * getBusinessHours hands this out unchanged, and getOpeningHoursArray reads it day by day.
     */
    private final BusinessHours businessHours;
    /**
     * rating, commentCount and priceRange are kept as Strings and compare as text, so "4.0" and
     * "4" are different values.
     */
    private final String rating;
    private final String facebook;
    private final String twitter;
    private final String linkedin;
    private final String googlePlus;
    private final String youtube;
    private final String instagram;
    private final String website;
    private final String whatsapp;
    private final String tagline;
    private final String video;
    /**
     * Compared and hashed through the List's own equals and hashCode, which depend on element
     * order. The same images in another order therefore make a different place.
     */
    private final List<FeaturedImage> featuredImages;
    private final String commentCount;
    private final String priceRange;
    /**
     * When present, all five BusinessTz fields take part in this place's equality and hash.
     */
    private final BusinessTz businessTz;
    /**
     * Tags compare through the list and, element by element, through IntPair's own equals.
     */
    private final List<IntPair> tags;

    /**
     * businessHours, featuredImages, priceRange, businessTz and tags get no checkParameterIsNotNull
     * call, and the rest of the class treats them as possibly null. getOpeningHoursArray checks businessHours, and
     * hashCode checks every reference field.
     */
    public DashPlace(int placeId, String categoryName, int categoryId, double distance, String title,
                  String author, String postName, String address, double latitude, double longitude,
                  String phone, String postDate, String postDateGmt, String content, String excerpt, String status,
                  String commentStatus, String pingStatus, String lastModified, String lastModifiedGmt,
                  String authorAvatarUrl, BusinessHours businessHours, String rating, String facebook,
                  String twitter, String linkedin, String googlePlus, String youtube, String instagram,
                  String website, String whatsapp, String tagline, String video, List<FeaturedImage> featuredImages,
                  String commentCount, String priceRange, BusinessTz businessTz, List<IntPair> tags) {


        // Each check throws on a null argument and the checks run in this order. With several
        // nulls, only the first one, categoryName before title and so on, is named, and no field
        // has been set yet.
        Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(author, "author");
        Intrinsics.checkParameterIsNotNull(postName, "postName");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(postDate, "postDate");
        Intrinsics.checkParameterIsNotNull(postDateGmt, "postDateGmt");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(excerpt, "excerpt");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(commentStatus, "commentStatus");
        Intrinsics.checkParameterIsNotNull(pingStatus, "pingStatus");
        Intrinsics.checkParameterIsNotNull(lastModified, "lastModified");
        Intrinsics.checkParameterIsNotNull(lastModifiedGmt, "lastModifiedGmt");
        Intrinsics.checkParameterIsNotNull(authorAvatarUrl, "authorAvatarUrl");
        Intrinsics.checkParameterIsNotNull(rating, "rating");
        Intrinsics.checkParameterIsNotNull(facebook, "facebook");
        Intrinsics.checkParameterIsNotNull(twitter, "twitter");
        Intrinsics.checkParameterIsNotNull(linkedin, "linkedin");
        Intrinsics.checkParameterIsNotNull(googlePlus, "googlePlus");
        Intrinsics.checkParameterIsNotNull(youtube, "youtube");
        Intrinsics.checkParameterIsNotNull(instagram, "instagram");
        Intrinsics.checkParameterIsNotNull(website, "website");
        Intrinsics.checkParameterIsNotNull(whatsapp, "whatsapp");
        Intrinsics.checkParameterIsNotNull(tagline, "tagline");
        Intrinsics.checkParameterIsNotNull(video, "video");
        Intrinsics.checkParameterIsNotNull(commentCount, "commentCount");

        // Values are stored exactly as passed, with no trimming, parsing or copying of the two
        // lists.
        this.placeId = placeId;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.distance = distance;
        this.title = title;
        this.author = author;
        this.postName = postName;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.phone = phone;
        this.postDate = postDate;
        this.postDateGmt = postDateGmt;
        this.content = content;
        this.excerpt = excerpt;
        this.status = status;
        this.commentStatus = commentStatus;
        this.pingStatus = pingStatus;
        this.lastModified = lastModified;
        this.lastModifiedGmt = lastModifiedGmt;
        this.authorAvatarUrl = authorAvatarUrl;
        this.businessHours = businessHours;
        this.rating = rating;
        this.facebook = facebook;
        this.twitter = twitter;
        this.linkedin = linkedin;
        this.googlePlus = googlePlus;
        this.youtube = youtube;
        this.instagram = instagram;
        this.website = website;
        this.whatsapp = whatsapp;
        this.tagline = tagline;
        this.video = video;
        this.featuredImages = featuredImages;
        this.commentCount = commentCount;
        this.priceRange = priceRange;
        this.businessTz = businessTz;
        this.tags = tags;
    }


    /**
     * Builds a day-to-times map keyed by Calendar day constants, SUNDAY = 1 through SATURDAY = 7,
     * the same keys getDayHours accepts. Days with null times are left out rather than stored as
     * null, so a missing key means no hours. A null businessHours yields an empty array, never
     * null.
     */
    public final SparseArray<OpeningTimes> getOpeningHoursArray() {
        // A new array is built on every call, so a caller that edits it changes neither this place
        // nor the result of later calls.
        SparseArray<OpeningTimes> arr = new SparseArray<OpeningTimes>();

        // t is reassigned before every test, so one day's times can never be put under the next
        // day's key.
        OpeningTimes t;

        // SparseArray keeps its keys sorted, so iteration runs from Sunday (1) to Saturday (7)
        // even though Monday is inserted first.
        t = businessHours != null ? businessHours.getMonday():null;
        // Example: hours with only monday and sunday set give size 2, with keyAt(0) = 1 holding
        // sunday and keyAt(1) = 2 holding monday. These are the same objects that getDayHours(1)
        // and getDayHours(2) return.
        if (t != null)
            arr.put(Calendar.MONDAY,t);

        t = businessHours != null ? businessHours.getTuesday():null;
        if (t != null)
            arr.put(Calendar.TUESDAY,t);

        t = businessHours != null ? businessHours.getWednesday():null;
        if (t != null)
            arr.put(Calendar.WEDNESDAY,t);

        t = businessHours != null ? businessHours.getThursday():null;
        if (t != null)
            arr.put(Calendar.THURSDAY,t);

        t = businessHours != null ? businessHours.getFriday():null;
        if (t != null)
            arr.put(Calendar.FRIDAY,t);

        t = businessHours != null ? businessHours.getSaturday():null;
        if (t != null)
            arr.put(Calendar.SATURDAY,t);

        t = businessHours != null ? businessHours.getSunday():null;
        if (t != null)
            arr.put(Calendar.SUNDAY,t);

        // Size 0 results both from a null businessHours and from hours whose seven days are all
        // null, so callers see the two cases alike.
        return arr;
    }


    public final int getCategoryId() {
        return categoryId;
    }

    public final double getDistance() {
        return distance;
    }

    public final String getTitle() {
        return title;
    }

    public final String getAddress() {
        return address;
    }

    /**
     * Doubles are compared with Double.compare rather than ==, so NaN equals NaN and 0.0 differs
     * from -0.0. This matches the bit-based hashing in hashCode. With ==, 0.0 and -0.0 would be
     * equal yet hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. A null or non-DashPlace argument fails instanceof
        // and returns false.
        if (this != obj) {
            // instanceof is enough here because the class is final, so no subclass can make equals
            // asymmetric.
            if (obj instanceof DashPlace) {
                DashPlace other = (DashPlace) obj;
                // Intrinsics.areEqual treats two nulls as equal and a single null as unequal, and
                // otherwise calls equals on the left value. Nested fields therefore compare
                // through BusinessHours, BusinessTz and list equality, down to the open and close
                // strings of each OpeningTimes. The && chain stops at the first field that
                // differs.
                return (this.placeId == other.placeId) && Intrinsics.areEqual(this.categoryName,other.categoryName)
                        && (this.categoryId == other.categoryId) && (Double.compare(this.distance,
                        other.distance) == 0) && Intrinsics.areEqual(this.title,other.title) && Intrinsics.areEqual(this.author,other.author)
                        && Intrinsics.areEqual(this.postName,other.postName) && Intrinsics.areEqual(this.address,other.address)
                        && (Double.compare(this.latitude,other.latitude) == 0) &&
                        (Double.compare(this.longitude,other.longitude) == 0)
                        && Intrinsics.areEqual(this.phone,other.phone) && Intrinsics.areEqual(this.postDate,other.postDate)
                        && Intrinsics.areEqual(this.postDateGmt,other.postDateGmt)
                        && Intrinsics.areEqual(this.content,other.content)
                        && Intrinsics.areEqual(this.excerpt,other.excerpt)
                        && Intrinsics.areEqual(this.status,other.status) && Intrinsics.areEqual(this.commentStatus,other.commentStatus)
                        && Intrinsics.areEqual(this.pingStatus,other.pingStatus)
                        && Intrinsics.areEqual(this.lastModified,other.lastModified)
                        && Intrinsics.areEqual(this.lastModifiedGmt,other.lastModifiedGmt)
                        && Intrinsics.areEqual(this.authorAvatarUrl,other.authorAvatarUrl)
                        && Intrinsics.areEqual(this.businessHours,other.businessHours)
                        && Intrinsics.areEqual(this.rating,other.rating) && Intrinsics.areEqual(this.facebook,other.facebook)
                        && Intrinsics.areEqual(this.twitter,other.twitter)
                        && Intrinsics.areEqual(this.linkedin,other.linkedin)
                        && Intrinsics.areEqual(this.googlePlus,other.googlePlus)
                        && Intrinsics.areEqual(this.youtube,other.youtube)
                        && Intrinsics.areEqual(this.instagram,other.instagram)
                        && Intrinsics.areEqual(this.website,other.website)
                        && Intrinsics.areEqual(this.whatsapp,other.whatsapp)
                        && Intrinsics.areEqual(this.tagline,other.tagline)
                        && Intrinsics.areEqual(this.video,other.video)
                        && Intrinsics.areEqual(this.featuredImages,other.featuredImages)
                        && Intrinsics.areEqual(this.commentCount,other.commentCount)
                        && Intrinsics.areEqual(this.priceRange,other.priceRange)
                        && Intrinsics.areEqual(this.businessTz,other.businessTz)
                        && Intrinsics.areEqual(this.tags,other.tags);
            } else {
                return false;
            }
        } else {
            return true;
        }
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

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold in field order, with null references contributing 0.
        // Overflow wraps silently, which is harmless for a hash, but reordering the fields changes
        // every hash value.
        int hash = placeId * 31 +
                (categoryName != null ? categoryName.hashCode() : 0);

        // Example: placeId 1, a null categoryName and categoryId 2 give 1 * 31 + 0 = 31, then 31 *
        // 31 + 2 = 963 at this point.
        hash = hash * 31 + categoryId;

        // A double is folded to an int by XOR of its high and low 32 bits, the same as
        // Double.hashCode. Example: 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000 ^ 0 =
        // 1072693248. 0.0 gives 0 while -0.0 gives 0x80000000, which agrees with the
        // Double.compare tests in equals.
        long tmp1 = Double.doubleToLongBits(distance);
        hash = hash * 31 + (int)(tmp1 ^ (tmp1 >>> 32));

        hash = hash * 31 + (title != null ? title.hashCode() : 0);
        hash = hash * 31 + (author != null ? author.hashCode() : 0);
        hash = hash * 31 + (postName != null ? postName.hashCode() : 0);
        hash = hash * 31 + (address != null ? address.hashCode() : 0);

        // latitude and longitude are folded separately and in this order, so a place with the two
        // swapped normally hashes differently, just as it compares unequal.
        tmp1 = Double.doubleToLongBits(latitude);
        hash = hash * 31 + (int)(tmp1 ^ (tmp1 >>> 32));

        tmp1 = Double.doubleToLongBits(longitude);
        hash = hash * 31 + (int)(tmp1 ^ (tmp1 >>> 32));

        hash = hash * 31 + (phone != null ? phone.hashCode() : 0);
        hash = hash * 31 + (postDate != null ? postDate.hashCode() : 0);
        hash = hash * 31 + (postDateGmt != null ? postDateGmt.hashCode() : 0);
        hash = hash * 31 + (content != null ? content.hashCode() : 0);
        hash = hash * 31 + (excerpt != null ? excerpt.hashCode() : 0);
        hash = hash * 31 + (status != null ? status.hashCode() : 0);
        hash = hash * 31 + (commentStatus != null ? commentStatus.hashCode() : 0);
        hash = hash * 31 + (pingStatus != null ? pingStatus.hashCode() : 0);
        hash = hash * 31 + (lastModified != null ? lastModified.hashCode() : 0);
        hash = hash * 31 + (lastModifiedGmt != null ? lastModifiedGmt.hashCode() : 0);
        hash = hash * 31 + (authorAvatarUrl != null ? authorAvatarUrl.hashCode() : 0);
        // BusinessHours.hashCode folds the same seven days its equals compares, so equal places
        // keep equal hashes through this term.
        hash = hash * 31 + (businessHours != null ? businessHours.hashCode() : 0 );
        hash = hash * 31 + (rating != null ? rating.hashCode() : 0 );
        hash = hash * 31 + (facebook != null ? facebook.hashCode() : 0 );
        hash = hash * 31 + (twitter != null ? twitter.hashCode() : 0 );
        hash = hash * 31 + (linkedin != null ? linkedin.hashCode() : 0 );
        hash = hash * 31 + (googlePlus != null ? googlePlus.hashCode() : 0 );
        hash = hash * 31 + (youtube != null ? youtube.hashCode() : 0 );
        hash = hash * 31 + (instagram != null ? instagram.hashCode() : 0 );
        hash = hash * 31 + (website != null ? website.hashCode() : 0 );
        hash = hash * 31 + (whatsapp != null ? whatsapp.hashCode() : 0 );
        hash = hash * 31 + (tagline != null ? tagline.hashCode() : 0 );
        hash = hash * 31 + (video != null ? video.hashCode() : 0 );
        // A List hash code combines element hashes in order, which matches the order-sensitive
        // list equality used in equals.
        hash = hash * 31 + (featuredImages != null ? featuredImages.hashCode() : 0 );
        hash = hash * 31 + (commentCount != null ? commentCount.hashCode() : 0 );
        hash = hash * 31 + (priceRange != null ? priceRange.hashCode() : 0 );
        hash = hash * 31 + (businessTz != null ? businessTz.hashCode() : 0 );
        hash = hash * 31 + (tags != null ? tags.hashCode() : 0 );

        return hash;
    }

    public final String getContent() {
        return content;
    }

    /**
     * Returns null when the place was built without hours. getOpeningHoursArray gives an empty
     * array instead in that case.
     */
    public final BusinessHours getBusinessHours() {
        return businessHours;
    }

    public final String getWebsite() {
        return website;
    }

    public final List<FeaturedImage> getFeaturedImages() {
        return featuredImages;
    }

    public final BusinessTz getBusinessTz() {
        return businessTz;
    }

    public final List<IntPair> getTags () {
        return tags;
    }

    /**
     * Nested values print through their own toString, so hours appear as
     * BusinessHours(monday=OpeningTimes(open=X, close=Y), ...), and null fields print as the word
     * null.
     */
    @Override
    public String toString() {
        // content is printed in full, so the result grows with the place text.
        return "DashPlace(id=" + placeId + ", categoryName=" + categoryName +
                ", categoryId=" + categoryId + ", distance=" + distance + ", title=" + title +
                ", author=" + author + ", postName=" + postName + ", address=" + address +
                ", latitude=" + latitude + ", longitude=" + longitude + ", phone=" + phone +
                ", postDate=" + postDate + ", postDateGmt=" + postDateGmt + ", content=" + content +
                ", excerpt=" + excerpt + ", status=" + status + ", commentStatus=" + commentStatus +
                ", pingStatus=" + pingStatus + ", lastModified=" + lastModified + ", lastModifiedGmt=" +
                lastModifiedGmt + ", authorAvatarUrl=" + authorAvatarUrl + ", businessHours=" +
                businessHours + ", rating=" + rating + ", facebook=" + facebook + ", twitter=" + twitter +
                ", linkedin=" + linkedin + ", googlePlus=" + googlePlus + ", youtube=" + youtube +
                ", instagram=" + instagram + ", website=" + website + ", whatsapp=" + whatsapp +
                ", tagline=" + tagline + ", video=" + video + ", featuredImages=" + featuredImages +
                ", commentCount=" + commentCount + ", priceRange=" + priceRange + ", businessTz=" +
                businessTz + ", tags=" + tags + ")";
    }


    //==============================================================================================
    //========== Inner classes


    public static final class FeaturedImage implements Serializable {

        /**
         * Equality covers url, width and height together, so the same url with other dimensions is
         * a different image.
         */
        private final String url;
        /**
         * width and height take part in equals, hashCode and toString alongside url, each as a
         * plain int.
         */
        private final int width;
        private final int height;


        /**
         * Only url goes through checkParameterIsNotNull. width and height are stored unchecked, so zero
         * or negative values are kept as given.
         */
        public FeaturedImage(String url, int width, int height) {
            // A null url throws before any field is set, so an object built through this
            // constructor always has a url for getUrl to return.
            Intrinsics.checkParameterIsNotNull(url, "url");
            this.url = url;
            this.width = width;
            this.height = height;
        }


        public final String getUrl() {
            return url;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // As in DashPlace.equals, instanceof on a final class returns false for null and
                // for any other type.
                if (obj instanceof FeaturedImage) {
                    FeaturedImage featuredImage = (FeaturedImage) obj;
                    return Intrinsics.areEqual((Object) this.url, (Object) featuredImage.url)
                            && (this.width == featuredImage.width) && (this.height == featuredImage.height);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.url;
            // Computes (urlHash * 31 + width) * 31 + height. Example: with url hash U, width 2 and
            // height 3, this gives 961U + 62 + 3 = 961U + 65.
            return ((((str != null ? str.hashCode() : 0) * 31) + this.width) * 31) + this.height;
        }

        @Override
        public String toString() {
            return "FeaturedImage(url=" + this.url + ", width=" + this.width + ", height=" + this.height + ")";
        }
    }


    /**
     * open and close are kept as the strings supplied, with no parsing. Equality and hashing are
     * plain string comparisons, so two spellings of the same time are unequal, and nothing checks
     * that open comes before close.
     */
    public static final class OpeningTimes implements Serializable {

        private final String open;
        private final String close;

        /**
         * Both checks run before either field is set. open is checked first, so a call with both
         * values null names open.
         */
        public OpeningTimes(String open, String close) {
            Intrinsics.checkParameterIsNotNull(open, "open");
            Intrinsics.checkParameterIsNotNull(close, "close");
            this.open = open;
            this.close = close;
        }


        public final String getOpen() {
            return open;
        }

        public final String getClose() {
            return close;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof OpeningTimes) {
                    OpeningTimes openingTimes = (OpeningTimes) obj;
                    return Intrinsics.areEqual((Object) this.open, (Object) openingTimes.open)
                            && Intrinsics.areEqual(this.close, openingTimes.close);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.open;
            // Result is openHash * 31 + closeHash. Swapping open and close normally changes the
            // hash, in line with equals, which is order-sensitive.
            int hash = (str != null ? str.hashCode() : 0) * 31;

            // Example: open "1" and close "2" have String hashes 49 and 50, giving 49 * 31 + 50 =
            // 1569. Swapped, they give 50 * 31 + 49 = 1599.
            str = this.close;
            return hash + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "OpeningTimes(open=" + this.open + ", close=" + this.close + ")";
        }
    }


    /**
     * Times per weekday. Any day may be null, and both getDayHours and getOpeningHoursArray read
     * null as no entry for that day.
     */
    public static final class BusinessHours implements Serializable {

        private final OpeningTimes monday;
        private final OpeningTimes tuesday;
        private final OpeningTimes wednesday;
        private final OpeningTimes thursday;
        private final OpeningTimes friday;
        private final OpeningTimes saturday;
        private final OpeningTimes sunday;


        /**
         * Parameters run from Monday to Sunday, while Calendar numbers Sunday as 1 and Monday as
         * 2. None is null-checked, so any day may be missing.
         */
        public BusinessHours(OpeningTimes monday, OpeningTimes tuesday, OpeningTimes wednesday, OpeningTimes thursday, OpeningTimes friday, OpeningTimes saturday, OpeningTimes sunday) {
            this.monday = monday;
            this.tuesday = tuesday;
            this.wednesday = wednesday;
            this.thursday = thursday;
            this.friday = friday;
            this.saturday = saturday;
            this.sunday = sunday;
        }

        public final OpeningTimes getMonday() {
            return monday;
        }

        /**
         * Takes a Calendar.DAY_OF_WEEK value, from 1 = SUNDAY to 7 = SATURDAY. Any other int falls
         * through the switch and returns null, the same result as a day with no hours, so callers
         * cannot tell the two apart.
         */
        public final OpeningTimes getDayHours(int dayOfWeek) {
            OpeningTimes t = null;

            // Example: getDayHours(2) returns monday because Calendar.MONDAY is 2. Every case ends
            // in break, so no day falls through into the next.
            switch (dayOfWeek) {
                case Calendar.SUNDAY: t = this.sunday;
                    break;
                case Calendar.MONDAY: t = this.monday;
                    break;
                case Calendar.TUESDAY: t = this.tuesday;
                    break;
                case Calendar.WEDNESDAY: t = this.wednesday;
                    break;
                case Calendar.THURSDAY: t = this.thursday;
                    break;
                case Calendar.FRIDAY: t = this.friday;
                    break;
                case Calendar.SATURDAY: t = this.saturday;
                    break;
            }
            return t;
        }

        public final OpeningTimes getTuesday() {
            return tuesday;
        }

        public final OpeningTimes getWednesday() {
            return wednesday;
        }

        public final OpeningTimes getThursday() {
            return thursday;
        }

        public final OpeningTimes getFriday() {
            return friday;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof BusinessHours) {
                    // Each day compares through OpeningTimes.equals, null-safely, so a null day
                    // equals only another null day. The seven days must match pairwise, Monday
                    // with Monday and so on.
                    BusinessHours horas = (BusinessHours) obj;
                    return Intrinsics.areEqual(this.monday,horas.monday)
                            && Intrinsics.areEqual(this.tuesday,horas.tuesday)
                            && Intrinsics.areEqual(this.wednesday,horas.wednesday)
                            && Intrinsics.areEqual(this.thursday,horas.thursday)
                            && Intrinsics.areEqual(this.friday,horas.friday)
                            && Intrinsics.areEqual(this.saturday,horas.saturday)
                            && Intrinsics.areEqual(this.sunday,horas.sunday);
                }
                return false;
            }
            return true;
        }

        public final OpeningTimes getSaturday() {
            return saturday;
        }

        public final OpeningTimes getSunday() {
            return sunday;
        }

        @Override
        public int hashCode() {
            // Folds the days from Monday first to Sunday last, multiplying by 31 between each,
            // with Sunday added after the final multiply. This equals (...(mon * 31 + tue) * 31 +
            // ...) * 31 + sun, so day order matters.
            int hash = (this.monday != null ? this.monday.hashCode() : 0) * 31;

            hash += (this.tuesday != null ? this.tuesday.hashCode() : 0);
            hash *= 31;

            hash += (this.wednesday != null ? this.wednesday.hashCode() : 0);
            hash *= 31;

            hash += (this.thursday != null ? this.thursday.hashCode() : 0);
            hash *= 31;

            hash += (this.friday != null ? this.friday.hashCode() : 0);
            hash *= 31;

            hash += (this.saturday != null ? this.saturday.hashCode() : 0);
            hash *= 31;

            // Example: if only sunday is set, every earlier term is 0 and the result is sunday's
            // hash alone. If only monday is set, the result is its hash times 31^6 = 887503681,
            // wrapping on overflow.
            hash += (this.sunday != null ? this.sunday.hashCode() : 0);
            return hash;
        }

        @Override
        public String toString() {
            return "BusinessHours(monday=" + this.monday + ", tuesday=" + this.tuesday +
                ", wednesday=" + this.wednesday + ", thursday=" + this.thursday + ", friday=" +
                this.friday + ", saturday=" + this.saturday + ", sunday=" + this.sunday + ")";
        }
    }


    /**
     * Time zone data for a place. The offsets are plain ints with no unit conversion here.
     * Equality requires all five fields, status included, to match.
     */
    public static final class BusinessTz implements Serializable {

        /**
         * dstOffset and rawOffset are stored apart, and nothing here adds them into one total
         * offset.
         */
        private final int dstOffset;
        private final int rawOffset;
        private final String status;
        private final String timeZoneId;
        private final String timeZoneName;


        /**
         * dstOffset and rawOffset get no checkParameterIsNotNull call, so any int, zero or negative, is
         * stored as given.
         */
        public BusinessTz(int dstOffset, int rawOffset, String status, String timeZoneId, String timeZoneName) {
            // The three Strings are checked in parameter order before any field is set, so a null
            // status is named even when timeZoneId is null too.
            Intrinsics.checkParameterIsNotNull(status, "status");
            Intrinsics.checkParameterIsNotNull(timeZoneId, "timeZoneId");
            Intrinsics.checkParameterIsNotNull(timeZoneName, "timeZoneName");
            this.dstOffset = dstOffset;
            this.rawOffset = rawOffset;
            this.status = status;
            this.timeZoneId = timeZoneId;
            this.timeZoneName = timeZoneName;
        }


        public final String getTimeZoneId() {
            return timeZoneId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof BusinessTz) {
                    BusinessTz other = (BusinessTz) obj;
                    // The two int offsets are compared first, then the three Strings null-safely.
                    // The && chain stops at the first mismatch.
                    return (this.dstOffset == other.dstOffset)
                            && (this.rawOffset == other.rawOffset)
                            && Intrinsics.areEqual(this.status, other.status)
                            && Intrinsics.areEqual(this.timeZoneId, other.timeZoneId)
                            && Intrinsics.areEqual(this.timeZoneName, other.timeZoneName);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds dstOffset, rawOffset, status, timeZoneId and timeZoneName in that order with
            // 31 as the multiplier, counting null strings as 0.
            int hash = ((this.dstOffset * 31) + this.rawOffset) * 31;

            // Example: dstOffset 1 and rawOffset 2 give (1 * 31 + 2) * 31 = 1023 before status is
            // added here.
            String str = this.status;
            hash = (hash + (str != null ? str.hashCode() : 0)) * 31;

            str = this.timeZoneId;
            hash = (hash + (str != null ? str.hashCode() : 0)) * 31;

            str = this.timeZoneName;
            return hash + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "BusinessTz(dstOffset=" + this.dstOffset + ", rawOffset=" + this.rawOffset +
                ", status=" + this.status + ", timeZoneId=" + this.timeZoneId +
                ", timeZoneName=" + this.timeZoneName + ")";
        }
    }

}
