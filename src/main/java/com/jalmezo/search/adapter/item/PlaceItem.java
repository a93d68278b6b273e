/*
 * Wraps one place as a list item whose equality and hash come from the wrapped place, so two items
 * for equal places count as the same row.
 */
package com.jalmezo.search.adapter.item;

import com.jalmezo.category2.DashPlace;
import com.jalmezo.util.view.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceItem extends ListItem {
    private final DashPlace dashPlace;

    public PlaceItem(DashPlace dashPlace) {
        Intrinsics.checkParameterIsNotNull(dashPlace, "dashPlace");
        this.dashPlace = dashPlace;
    }

    @Override
    public long getItemId() {
        return (long) hashCode();
    }

    public final DashPlace getDashPlace() {
        return this.dashPlace;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlaceItem) {
                if (Intrinsics.areEqual(this.dashPlace, ((PlaceItem) obj).dashPlace)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DashPlace place2 = this.dashPlace;
        return place2 != null ? place2.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PlaceItem(dashPlace=" + this.dashPlace + ")";
    }
}
