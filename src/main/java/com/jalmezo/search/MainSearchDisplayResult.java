/*
 * Holds the list of place items shown as a search result, as an immutable value whose equality,
 * hash and text form all come from that list alone. The constructor rejects a null list, so two
 * results are equal exactly when their lists are equal element by element.
 */
package com.jalmezo.search;

import com.jalmezo.search.adapter.item.PlaceItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainSearchDisplayResult {
    private final List<PlaceItem> items;

    public MainSearchDisplayResult(List<PlaceItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.items = items;
    }

    public List<PlaceItem> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MainSearchDisplayResult) {
                if (Intrinsics.areEqual((Object) getItems(), (Object) ((MainSearchDisplayResult) obj).getItems())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List items = getItems();
        return items != null ? items.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MainSearchDisplayResult(items=" + getItems() + ")";
    }
}
