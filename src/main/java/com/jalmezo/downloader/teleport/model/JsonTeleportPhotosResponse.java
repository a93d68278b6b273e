/*
 * Keeps the "photos" array of a photos reply as a list of untyped maps and pulls the first photo's
 * web image URL from it on demand. The constructor rejects a null list, and equality and hashing
 * delegate to that list.
 */
package com.jalmezo.downloader.teleport.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

@JsonClass(generateAdapter = true)
public final class JsonTeleportPhotosResponse {
    @Json(name = "photos")
    private final List<Map<String, Object>> photos;

    /**
     * Takes the element CollectionsKt.firstOrNull gives from photos, then "image" and "web"; a null
     * element, missing key or non-String value returns null.
     */
    public final String getFirstPhotoWebUrl() {
        // An empty list gives null here, e.g. a reply of {"photos": []}, and the method then
        // returns null.
        final Map firstPhoto = kotlin.collections.CollectionsKt.firstOrNull(this.photos);
        final Object image = (firstPhoto != null) ? firstPhoto.get("image") : null;
        // "image" must itself be a JSON object, which Moshi's Object adapter yields as a Map; any
        // other type stops the walk with null.
        final Object web = ((image instanceof Map ? image : null) != null) ? ((Map) image).get("web") : null;

        return (String) (web instanceof String ? web : null);
    }

    public JsonTeleportPhotosResponse(final List<? extends Map<String, ? extends Object>> photos) {
        super();
        Intrinsics.checkParameterIsNotNull(photos, "photos");
        // This is an unchecked cast, and the list is kept by reference, not copied.
        this.photos = (List<Map<String, Object>>) photos;
    }

    public final List<Map<String, Object>> getPhotos() {
        return this.photos;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof JsonTeleportPhotosResponse) {
                final JsonTeleportPhotosResponse rhs = (JsonTeleportPhotosResponse) o;
                return Intrinsics.areEqual(this.photos, rhs.photos);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.photos != null ? this.photos.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "JsonTeleportPhotosResponse(photos=" + this.photos + ")";
    }
}
