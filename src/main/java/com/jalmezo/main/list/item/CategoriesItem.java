/*
 * Immutable list row holding an optional map position and a list of business categories, compared
 * by value. equals and hashCode both use the two fields, and getItemId reuses hashCode, so two
 * rows with equal contents report the same id.
 */
package com.jalmezo.main.list.item;

import com.google.android.gms.maps.model.LatLng;

import com.jalmezo.category2.BusinessCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoriesItem extends ListItem {
    @Nullable private final LatLng latLng;
    @NotNull private final List<BusinessCategory> categories;

    public CategoriesItem(@Nullable LatLng latLng, @NotNull List<? extends BusinessCategory> categories) {
        super();
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        this.latLng = latLng;
        // Keeps the caller's list reference rather than a copy; the cast only changes the declared
        // element type, and a null list has already been rejected by the check above.
        this.categories = (List<BusinessCategory>) categories;
    }

    @Override
    public long getItemId() {
        return (long) this.hashCode();
    }

    @Nullable
    public final LatLng getLatLng() {
        return this.latLng;
    }

    @NotNull
    public final List<BusinessCategory> getCategories() {
        return this.categories;
    }

    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof CategoriesItem) {
                CategoriesItem other = (CategoriesItem)o;
                if(Intrinsics.areEqual(this.latLng, other.latLng) && Intrinsics.areEqual(this.categories, other.categories)) {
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
        // Combines as latLngHash*31 + categoriesHash with null counting as 0; a null position and
        // an empty list give 0*31 + 1 = 1, since an empty List hashes to 1.
        int latLngHash = (latLngValue != null?((Object)latLngValue).hashCode():0)*31;
        List categoriesValue = this.categories;
        int result = latLngHash + (categoriesValue != null?categoriesValue.hashCode():0);
        return result;
    }

    public String toString() {
        return "CategoriesItem(latLng=" + this.latLng + ", categories=" + this.categories + ")";
    }
}
