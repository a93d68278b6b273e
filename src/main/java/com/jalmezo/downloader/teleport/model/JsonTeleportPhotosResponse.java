package com.jalmezo.downloader.teleport.model;

import c.d.b.h;

import com.d.a.e_2;
import com.d.a.g;

import java.util.List;
import java.util.Map;

@g(a = true)
public final class JsonTeleportPhotosResponse {
    @e_2(a = "photos")
    private final List<Map<String, Object>> photos;

    /**
     * Takes the element c.a.g.b gives from photos, then "image" and "web"; a null element, missing
     * key or non-String value returns null.
     */
    public final String getFirstPhotoWebUrl() {
        final Map firstPhoto = c.a.g.b(this.photos);
        final Object image = (firstPhoto != null) ? firstPhoto.get("image") : null;
        final Object web = ((image instanceof Map ? image : null) != null) ? ((Map) image).get("web") : null;

        return (String) (web instanceof String ? web : null);
    }

    public JsonTeleportPhotosResponse(final List<? extends Map<String, ? extends Object>> photos) {
        super();
        h.b(photos, "photos");
        // The list is held as given, through an unchecked cast; getPhotos returns this same
        // reference.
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
                return h.a(this.photos, rhs.photos);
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
