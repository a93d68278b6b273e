/*
 * Placeholder row for a place list, with an optional map position and a string resource id for its
 * name; both fields default to null and 0. Equality and hash combine the two fields, and getItemId
 * reuses the hash, so rows with the same position and name resource share an id.
 */
package com.jalmezo.main.list.item;

import android.support.annotation.StringRes;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class DownloadingDashPlacesItem extends ListItem {
    @Nullable private final LatLng latLng;
    @StringRes private final int nameResId;

    @Override
    public long getItemId() {
        return (long) this.hashCode();
    }

    @Nullable
    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public DownloadingDashPlacesItem() {
        // Passes mask 3, binary 11, so both bits are set and the delegating constructor ignores
        // the given null and 0 and uses the defaults null and 0.
        this(null, 0, 3, null);
    }

    public DownloadingDashPlacesItem(@Nullable LatLng latLng, @StringRes int nameResId) {
        super();
        this.latLng = latLng;
        this.nameResId = nameResId;
    }

    // Each set bit of defaultsMask makes the matching argument take its default value.
    public DownloadingDashPlacesItem(LatLng latLng, int nameResId, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : latLng, (defaultsMask & 2) != 0 ? 0 : nameResId);
    }

    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof DownloadingDashPlacesItem) {
                DownloadingDashPlacesItem other = (DownloadingDashPlacesItem)o;
                if(Intrinsics.areEqual(this.latLng, other.latLng) && this.nameResId == other.nameResId) {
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
        int result = this.latLng != null?this.latLng.hashCode():0;
        // Example: a null position and nameResId 5 give 0*31 + 5 = 5.
        result = result*31 + this.nameResId;
        return result;
    }

    public String toString() {
        return "DownloadingDashPlacesItem(latLng=" + this.latLng + ", nameResId=" + this.nameResId + ")";
    }

}
