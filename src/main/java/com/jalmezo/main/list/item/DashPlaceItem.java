package com.jalmezo.main.list.item;

import com.jalmezo.category2.Place2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Row for one Place2. Equality and the id depend only on that Place2.
 */
public final class DashPlaceItem extends ListItem {
    @NotNull private final Place2 dashPlace;

    public DashPlaceItem(@NotNull Place2 dashPlace) {
        super();
        // Throws on null, so dashPlace is never null after construction.
        Intrinsics.checkParameterIsNotNull(dashPlace, "dashPlace");
        this.dashPlace = dashPlace;
    }

    @Override
    public long getItemId() {
        // The id follows Place2.hashCode(), so equal places give the same row id.
        return (long) this.hashCode();
    }

    @NotNull
    public final Place2 getDashPlace() {
        return this.dashPlace;
    }

    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof DashPlaceItem) {
                DashPlaceItem other = (DashPlaceItem)o;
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
