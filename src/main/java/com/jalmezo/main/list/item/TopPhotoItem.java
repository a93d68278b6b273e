/*
 * Top-of-list photo row holding an optional map position and an optional photo URL string. equals
 * compares both fields, treating two nulls as equal; hashCode mixes them, and getItemId reuses the
 * hash, so rows with the same position and URL share an id.
 */
package com.jalmezo.main.list.item;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class TopPhotoItem extends ListItem {
    @Nullable private final LatLng latLng;
    @Nullable private final String photoUrl;

    @Override
    public long getItemId() {
        return (long) this.hashCode();
    }

    @Nullable
    public final LatLng getLatLng() {
        return this.latLng;
    }

    @Nullable
    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public TopPhotoItem(@Nullable LatLng latLng, @Nullable String photoUrl) {
        super();
        this.latLng = latLng;
        this.photoUrl = photoUrl;
    }

    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof TopPhotoItem) {
                TopPhotoItem other = (TopPhotoItem)o;
                if(Intrinsics.areEqual(this.latLng, other.latLng) && Intrinsics.areEqual((Object)this.photoUrl, (Object)other.photoUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        LatLng latLngValue = this.latLng;
        // Computed as latLngHash*31 + urlHash with null fields as 0, so a row with neither
        // position nor URL hashes, and gets id, 0.
        int latLngHash = (latLngValue != null?((Object)latLngValue).hashCode():0)*31;
        String photoUrlValue = this.photoUrl;
        int result = latLngHash + (photoUrlValue != null?((Object)photoUrlValue).hashCode():0);
        return result;
    }

    public String toString() {
        return "TopPhotoItem(latLng=" + this.latLng + ", photoUrl=" + this.photoUrl + ")";
    }

}
