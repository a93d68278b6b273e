/*
 * Wraps a single DashPlace as a list row; the constructor refuses null, and equals, hashCode and
 * toString delegate to the wrapped place, so two rows built from equal places are interchangeable.
 */
package com.jalmezo.main.list.item;

import com.jalmezo.category2.DashPlace;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Row for one DashPlace. Equality and the id depend only on that DashPlace.
 */
public final class DashPlaceItem extends ListItem {
    @NotNull private final DashPlace dashPlace;

    public DashPlaceItem(@NotNull DashPlace dashPlace) {
        super();
        // Throws if dashPlace is null, so every constructed row holds a place.
        Intrinsics.checkParameterIsNotNull(dashPlace, "dashPlace");
        this.dashPlace = dashPlace;
    }

    @Override
    public long getItemId() {
        // The id follows DashPlace.hashCode(), so equal places give the same row id.
        return (long) this.hashCode();
    }

    @NotNull
    public final DashPlace getDashPlace() {
        return this.dashPlace;
    }

    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof DashPlaceItem) {
                DashPlaceItem other = (DashPlaceItem)o;
                // Two distinct objects match only when both are DashPlaceItem and DashPlace.equals
                // accepts their places; other row types never match.
                if(Intrinsics.areEqual(this.dashPlace, other.dashPlace)) {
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
        return this.dashPlace != null?this.dashPlace.hashCode():0;
    }

    public String toString() {
        return "DashPlaceItem(dashPlace=" + this.dashPlace + ")";
    }
}
