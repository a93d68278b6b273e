/*
 * Holds one listing from the place search as an immutable value. The Moshi annotations tie each of
 * the 38 fields to a JSON key, and @JsonClass asks Moshi to generate the adapter for the class.
 * The constructor refuses null for 31 String and Object parameters, leaves the two primitives and
 * businessHours, featuredImages, priceRange, businessTz and tags unchecked, and stores every
 * argument as given. equals, hashCode and toString each walk all 38 fields in declaration order,
 * so two instances are equal only when every field matches, and equal instances hash alike.
 */
package com.jalmezo.downloader.list.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class JsonDashPlace
{
    /**
     * Primitive, so it never holds null and the constructor has nothing to check; equals and
     * hashCode both start with it.
     */
    @Json(name = "id")
    private final int id;
    @Json(name = "category_name")
    private final String categoryName;
    /**
     * Typed Object, so whatever JSON value the adapter produces is kept unconverted. For Moshi
     * that can be a Double, String, Boolean, List or Map, and callers must check the runtime type
     * before use.
     */
    @Json(name = "category_id")
    private final Object categoryId;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 count as
     * different.
     */
    @Json(name = "distance")
    private final double distance;
    @Json(name = "title")
    private final String title;
    @Json(name = "author")
    private final String author;
    @Json(name = "post_name")
    private final String postName;
    @Json(name = "address")
    private final String address;
    /**
     * Coordinates arrive as text, unlike the double parameters the search takes, so callers must
     * parse them before doing arithmetic.
     */
    @Json(name = "latitude")
    private final String latitude;
    @Json(name = "longitude")
    private final String longitude;
    @Json(name = "phone")
    private final String phone;
    /**
     * Dates stay String, so the Date adapter registered on Moshi does not touch them and parsing
     * is left to the caller.
     */
    @Json(name = "post_date")
    private final String postDate;
    /**
     * GMT counterpart of postDate; both are required non-null, but nothing compares one with the
     * other.
     */
    @Json(name = "post_date_gmt")
    private final String postDateGmt;
    @Json(name = "content")
    private final String content;
    @Json(name = "excerpt")
    private final String excerpt;
    @Json(name = "status")
    private final String status;
    @Json(name = "comment_status")
    private final String commentStatus;
    @Json(name = "ping_status")
    private final String pingStatus;
    @Json(name = "last_modified")
    private final String lastModified;
    @Json(name = "last_modified_gmt")
    private final String lastModifiedGmt;
    @Json(name = "author_avatar_url")
    private final String authorAvatarUrl;
    /**
     * Not null-checked by the constructor, so it may be null.
     */
    @Json(name = "business_hours")
    private final BusinessHours businessHours;
    /**
     * The rating is stored as text, not as a number.
     */
    @Json(name = "rating")
    private final String rating;
    @Json(name = "facebook")
    private final String facebook;
    @Json(name = "twitter")
    private final String twitter;
    @Json(name = "linkedin")
    private final String linkedin;
    @Json(name = "google_plus")
    private final String googlePlus;
    @Json(name = "youtube")
    private final String youtube;
    @Json(name = "instagram")
    private final String instagram;
    @Json(name = "website")
    private final String website;
    @Json(name = "whatsapp")
    private final String whatsapp;
    @Json(name = "tagline")
    private final String tagline;
    @Json(name = "video")
    private final String video;
    /**
     * The JSON key is singular but holds a list. It may be null, and equals compares it element by
     * element in order.
     */
    @Json(name = "featured_image")
    private final List<FeaturedImage> featuredImages;
    /**
     * The count is kept as text, and the constructor requires it to be non-null.
     */
    @Json(name = "comment_count")
    private final String commentCount;
    /**
     * One of the five reference fields the constructor allows to be null.
     */
    @Json(name = "price_range")
    private final String priceRange;
    /**
     * May be null; equals and hashCode rely on the nested type's own equals and hashCode.
     */
    @Json(name = "business_tz")
    private final BusinessTimeZone businessTz;
    /**
     * Last field in every walk: equals checks it last, and hashCode adds it without a final
     * multiply.
     */
    @Json(name = "tags")
    private final List<DashPlaceTag> tags;

    public final int getId()
    {
        return this.id;
    }

    public final String getCategoryName()
    {
        return this.categoryName;
    }

    /**
     * Returns the raw Object, so cast it only after checking its runtime type.
     */
    public final Object getCategoryId()
    {
        return this.categoryId;
    }

    public final double getDistance()
    {
        return this.distance;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final String getAuthor()
    {
        return this.author;
    }

    public final String getPostName()
    {
        return this.postName;
    }

    public final String getAddress()
    {
        return this.address;
    }

    /**
     * Returns the stored text unparsed.
     */
    public final String getLatitude()
    {
        return this.latitude;
    }

    public final String getLongitude()
    {
        return this.longitude;
    }

    public final String getPhone()
    {
        return this.phone;
    }

    public final String getPostDate()
    {
        return this.postDate;
    }

    public final String getPostDateGmt()
    {
        return this.postDateGmt;
    }

    public final String getContent()
    {
        return this.content;
    }

    public final String getExcerpt()
    {
        return this.excerpt;
    }

    public final String getStatus()
    {
        return this.status;
    }

    public final String getCommentStatus()
    {
        return this.commentStatus;
    }

    public final String getPingStatus()
    {
        return this.pingStatus;
    }

    public final String getLastModified()
    {
        return this.lastModified;
    }

    public final String getLastModifiedGmt()
    {
        return this.lastModifiedGmt;
    }

    public final String getAuthorAvatarUrl()
    {
        return this.authorAvatarUrl;
    }

    /**
     * May return null.
     */
    public final BusinessHours getBusinessHours()
    {
        return this.businessHours;
    }

    public final String getRating()
    {
        return this.rating;
    }

    public final String getFacebook()
    {
        return this.facebook;
    }

    public final String getTwitter()
    {
        return this.twitter;
    }

    public final String getLinkedin()
    {
        return this.linkedin;
    }

    public final String getGooglePlus()
    {
        return this.googlePlus;
    }

    public final String getYoutube()
    {
        return this.youtube;
    }

    public final String getInstagram()
    {
        return this.instagram;
    }

    public final String getWebsite()
    {
        return this.website;
    }

    public final String getWhatsapp()
    {
        return this.whatsapp;
    }

    public final String getTagline()
    {
        return this.tagline;
    }

    public final String getVideo()
    {
        return this.video;
    }

    /**
     * May return null; otherwise it returns the same list instance the constructor stored.
     */
    public final List<FeaturedImage> getFeaturedImages()
    {
        return this.featuredImages;
    }

    public final String getCommentCount()
    {
        return this.commentCount;
    }

    public final String getPriceRange()
    {
        return this.priceRange;
    }

    public final BusinessTimeZone getBusinessTz()
    {
        return this.businessTz;
    }

    /**
     * May return null; otherwise it returns the same list instance the constructor stored.
     */
    public final List<DashPlaceTag> getTags()
    {
        return this.tags;
    }

    /**
     * Checks identity first and then type. instanceof is false for null, so equals(null) returns
     * false. Every field is then compared in declaration order, with && stopping at the first
     * mismatch. Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the
     * left value, so the Object, list and nested-model fields depend on their own equals.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof JsonDashPlace)) {
            return false;
        } else {
            JsonDashPlace place = (JsonDashPlace)other;
            // Example: two instances that differ only in tags pass all 37 earlier comparisons and
            // fail on the last one.
            if (this.id == place.id && Intrinsics.areEqual(this.categoryName, place.categoryName) && Intrinsics.areEqual(this.categoryId, place.categoryId) && Double.compare(this.distance, place.distance) == 0 && Intrinsics.areEqual(this.title, place.title) && Intrinsics.areEqual(this.author, place.author) && Intrinsics.areEqual(this.postName, place.postName) && Intrinsics.areEqual(this.address, place.address) && Intrinsics.areEqual(this.latitude, place.latitude) && Intrinsics.areEqual(this.longitude, place.longitude) && Intrinsics.areEqual(this.phone, place.phone) && Intrinsics.areEqual(this.postDate, place.postDate) && Intrinsics.areEqual(this.postDateGmt, place.postDateGmt) && Intrinsics.areEqual(this.content, place.content) && Intrinsics.areEqual(this.excerpt, place.excerpt) && Intrinsics.areEqual(this.status, place.status) && Intrinsics.areEqual(this.commentStatus, place.commentStatus) && Intrinsics.areEqual(this.pingStatus, place.pingStatus) && Intrinsics.areEqual(this.lastModified, place.lastModified) && Intrinsics.areEqual(this.lastModifiedGmt, place.lastModifiedGmt) && Intrinsics.areEqual(this.authorAvatarUrl, place.authorAvatarUrl) && Intrinsics.areEqual(this.businessHours, place.businessHours) && Intrinsics.areEqual(this.rating, place.rating) && Intrinsics.areEqual(this.facebook, place.facebook) && Intrinsics.areEqual(this.twitter, place.twitter) && Intrinsics.areEqual(this.linkedin, place.linkedin) && Intrinsics.areEqual(this.googlePlus, place.googlePlus) && Intrinsics.areEqual(this.youtube, place.youtube) && Intrinsics.areEqual(this.instagram, place.instagram) && Intrinsics.areEqual(this.website, place.website) && Intrinsics.areEqual(this.whatsapp, place.whatsapp) && Intrinsics.areEqual(this.tagline, place.tagline) && Intrinsics.areEqual(this.video, place.video) && Intrinsics.areEqual(this.featuredImages, place.featuredImages) && Intrinsics.areEqual(this.commentCount, place.commentCount) && Intrinsics.areEqual(this.priceRange, place.priceRange) && Intrinsics.areEqual(this.businessTz, place.businessTz) && Intrinsics.areEqual(this.tags, place.tags)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Uses the 31-multiplier chain over the same 38 fields that equals compares, so equal
     * instances get equal hashes, and a null field adds 0. The int arithmetic wraps on overflow,
     * which only scrambles the value.
     */
    @Override
    public int hashCode() {
        // Example: id 1 gives 1 * 31 = 31.
        int result = Integer.valueOf(this.id).hashCode() * 31;
        String value = this.categoryName;
        // Stays 0 when tags is null, matching the 0 used for every other null field.
        int tagsHash = 0;
        Object category = this.categoryId;
        // Continuing the example: categoryName "a" (hash 97) and categoryId Integer 2 (hash 2)
        // give ((31 + 97) * 31 + 2) * 31 = 123070.
        int partial = ((result + (value != null ? value.hashCode() : 0)) * 31 + (category != null ? category.hashCode() : 0)) * 31;
        // Folds the 64 bits the same way Double.hashCode does, by XORing them with their upper
        // half and truncating to int. 0.0 hashes to 0 while -0.0 hashes to Integer.MIN_VALUE,
        // matching the split that Double.compare makes in equals.
        int distanceHash = (int)(Double.doubleToLongBits(this.distance)^(Double.doubleToLongBits(this.distance) >>> 32));
        value = this.title;
        // The distance hash is added to the already-multiplied partial, and then title is folded
        // in.
        result = (partial + distanceHash) * 31 + (value != null ? value.hashCode() : 0);
        value = this.author;
        // The author step multiplies twice, once before adding and once after, so each later line
        // only adds its field and pre-multiplies for the next one.
        result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;
        value = this.postName;
        // Each line of this form computes (result + field hash) * 31, using 0 when the field is
        // null.
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.address;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.latitude;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.longitude;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phone;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.postDate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.postDateGmt;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.content;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.excerpt;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.status;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.commentStatus;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.pingStatus;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastModified;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastModifiedGmt;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.authorAvatarUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        BusinessHours hours = this.businessHours;
        // The nested model's hashCode must agree with its equals, or equal listings could hash
        // differently.
        result = (result + (hours != null ? hours.hashCode() : 0)) * 31;
        value = this.rating;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.facebook;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.twitter;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.linkedin;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.googlePlus;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.youtube;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.instagram;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.website;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.whatsapp;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.tagline;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.video;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        List list = this.featuredImages;
        // List.hashCode combines element hashes in order, so the same images in another order
        // usually hash differently.
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        value = this.commentCount;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.priceRange;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        BusinessTimeZone timeZone = this.businessTz;
        result = (result + (timeZone != null ? timeZone.hashCode() : 0)) * 31;
        list = this.tags;
        // Tags are added last with no trailing multiply, which ends the chain.
        if(list != null) {
            tagsHash = list.hashCode();
        }

        return result + tagsHash;
    }

    /**
     * Prints every field by name in declaration order, showing nulls as "null" and lists through
     * their own toString, so the text grows with content and excerpt.
     */
    @Override
    public String toString() {
        return "JsonDashPlace(id=" + this.id + ", categoryName=" + this.categoryName + ", categoryId=" + this.categoryId + ", distance=" + this.distance + ", title=" + this.title + ", author=" + this.author + ", postName=" + this.postName + ", address=" + this.address + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", phone=" + this.phone + ", postDate=" + this.postDate + ", postDateGmt=" + this.postDateGmt + ", content=" + this.content + ", excerpt=" + this.excerpt + ", status=" + this.status + ", commentStatus=" + this.commentStatus + ", pingStatus=" + this.pingStatus + ", lastModified=" + this.lastModified + ", lastModifiedGmt=" + this.lastModifiedGmt + ", authorAvatarUrl=" + this.authorAvatarUrl + ", businessHours=" + this.businessHours + ", rating=" + this.rating + ", facebook=" + this.facebook + ", twitter=" + this.twitter + ", linkedin=" + this.linkedin + ", googlePlus=" + this.googlePlus + ", youtube=" + this.youtube + ", instagram=" + this.instagram + ", website=" + this.website + ", whatsapp=" + this.whatsapp + ", tagline=" + this.tagline + ", video=" + this.video + ", featuredImages=" + this.featuredImages + ", commentCount=" + this.commentCount + ", priceRange=" + this.priceRange + ", businessTz=" + this.businessTz + ", tags=" + this.tags + ")";
    }

    /**
     * The checks run in declaration order before any assignment, so a null in a checked parameter
     * throws, naming that parameter, and no instance is created. id and distance are primitives,
     * while businessHours, featuredImages, priceRange, businessTz and tags pass unchecked and may
     * be null.
     */
    public JsonDashPlace(int id, String categoryName, Object categoryId, double distance, String title, String author, String postName, String address, String latitude, String longitude, String phone, String postDate, String postDateGmt, String content, String excerpt, String status, String commentStatus, String pingStatus, String lastModified, String lastModifiedGmt, String authorAvatarUrl, BusinessHours businessHours, String rating, String facebook, String twitter, String linkedin, String googlePlus, String youtube, String instagram, String website, String whatsapp, String tagline, String video, List<FeaturedImage> featuredImages, String commentCount, String priceRange, BusinessTimeZone businessTz, List<DashPlaceTag> tags) {
        Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
        Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(author, "author");
        Intrinsics.checkParameterIsNotNull(postName, "postName");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(latitude, "latitude");
        Intrinsics.checkParameterIsNotNull(longitude, "longitude");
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
        // Every argument is stored as given. The two lists keep the caller's references, so later
        // changes to those lists show through the getters and alter equals and hashCode.
        this.id = id;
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
}
