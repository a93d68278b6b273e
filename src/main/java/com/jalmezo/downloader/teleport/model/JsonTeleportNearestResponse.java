/*
 * Keeps the "_embedded" object of a nearest-urban-area reply as an untyped map and digs the
 * nearest area's link out of it on demand. The constructor rejects a null map, so
 * getNearestUrbanAreaUrl can call get on it directly, and every deeper level is type-checked
 * before use. Equality and hashing delegate to the map.
 */
package com.jalmezo.downloader.teleport.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

@JsonClass(generateAdapter = true)
public final class JsonTeleportNearestResponse {
    /**
     * Moshi's Object adapter gives nested JSON objects as Maps and arrays as Lists, which the
     * instanceof checks in getNearestUrbanAreaUrl rely on.
     */
    @Json(name = "_embedded")
    private final Map<String, Object> embedded;

    /**
     * Walks "location:nearest-urban-areas", the element from CollectionsKt.firstOrNull, "_links",
     * "location:nearest-urban-area", then "href". A missing key or wrong type at any step yields
     * null, never a ClassCastException.
     */
    public final String getNearestUrbanAreaUrl() {
        final Object items = this.embedded.get("location:nearest-urban-areas");

        // instanceof is false for null, so a missing entry skips CollectionsKt.firstOrNull entirely.
        final Object firstArea = ((items instanceof List ? items : null) != null) ? kotlin.collections.CollectionsKt.firstOrNull((List) items) : null;

        final Object links = ((firstArea instanceof Map ? firstArea : null) != null) ? ((Map) firstArea).get("_links") : null;

        final Object nearestLocation = ((links instanceof Map ? links : null) != null) ? ((Map) links).get("location:nearest-urban-area") : null;

        final Object href = ((nearestLocation instanceof Map ? nearestLocation : null) != null) ? ((Map) nearestLocation).get("href") : null;

        // An href that is a number or an object rather than a String also yields null.
        return (String) ((href instanceof String ? href : null));
    }

    public JsonTeleportNearestResponse(final Map<String, ? extends Object> embedded) {
        super();
        Intrinsics.checkParameterIsNotNull(embedded, "embedded");
        // This is an unchecked cast, and the caller's map is stored by reference, so later changes
        // to it show through getEmbedded and getNearestUrbanAreaUrl.
        this.embedded = (Map<String, Object>) embedded;
    }

    public final Map<String, Object> getEmbedded() {
        return this.embedded;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof JsonTeleportNearestResponse) {
                final JsonTeleportNearestResponse rhs = (JsonTeleportNearestResponse) other;

                return Intrinsics.areEqual(this.embedded, rhs.embedded);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.embedded != null ? this.embedded.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "JsonTeleportNearestResponse(embedded=" + this.embedded + ")";
    }
}
