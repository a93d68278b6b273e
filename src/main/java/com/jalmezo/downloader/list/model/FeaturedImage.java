/*
 * Holds a featured image's URL and pixel size from JSON, with value equality over all three
 * fields.
 */
package com.jalmezo.downloader.list.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;

/**
 * Object holding the properties of a featured image.
 */
public final class FeaturedImage {
    @Json(name = "url")
    private String url;
    /**
     * width and height are primitive ints, so an image without them in the JSON reads as 0 by 0
     * rather than null.
     */
    @Json(name = "width")
    private int width;
    @Json(name = "height")
    private int height;

    public final String getUrl() {
        return url;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof FeaturedImage) {
                final FeaturedImage rhs = (FeaturedImage) other;

                return Intrinsics.areEqual((Object) this.url, (Object) rhs.url) && this.width == rhs.width &&
                        this.height == rhs.height;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int result = this.url != null ? this.url.hashCode() : 0;
        // url is folded first, then width, then height: url null, width 100 and height 50 give
        // (0*31+100)*31+50 = 3150.
        return ((result * 31 + this.width) * 31) + this.height;
    }

    @Override
    public String toString() {
        return "JsonFeaturedImage(url=" + this.url + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
