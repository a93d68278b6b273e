/*
 * Wraps the list items that a category load produces, ready for a list to show. The repository
 * builds it and the view model reads and rebuilds it. Equality and hash code depend only on that
 * list, so two results with equal items compare equal.
 */
package com.jalmezo.category;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.main.list.item.ListItem;

import java.util.List;

/**
 * представление результатов поиска. он уже маппится в представление для списков
 */
public final class CategoryDisplayResult {
    private final List<ListItem> items;

    public /* constructor */ CategoryDisplayResult(List<? extends ListItem> list) {
        Intrinsics.checkParameterIsNotNull(list, "items");
        // The cast only widens the wildcard type, so the result shares the caller's list rather
        // than holding a copy of it.
        this.items = (List<ListItem>) list;
    }

    public final List<ListItem> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryDisplayResult)) {
            return false;
        }
        CategoryDisplayResult other = (CategoryDisplayResult) o;
        return Intrinsics.areEqual(this.items, other.items);
    }

    @Override
    public int hashCode() {
        return this.items != null ? this.items.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CategoryDisplayResult(items=" + this.items + ")";
    }
}
