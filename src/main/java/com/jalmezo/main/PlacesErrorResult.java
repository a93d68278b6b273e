/*
 * Places result holding the list items shown after a failed download, such as the single EmptyItem
 * from loadPlacesNear. Equality, hash and text form depend only on the item list, so two results
 * with equal lists are equal.
 */
package com.jalmezo.main;

import com.jalmezo.main.list.item.ListItem;

import java.util.List;

public final class PlacesErrorResult extends PlacesResult {
    private final List<ListItem> items;

    public PlacesErrorResult(List<? extends ListItem> items) {
	    super(null);
	    // The caller's list is kept as given, not copied.
	    this.items = (List<ListItem>) items;
    }

	public final List<ListItem> getItems() {
		return this.items;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PlacesErrorResult)) {
			return false;
		}
		PlacesErrorResult other = (PlacesErrorResult) o;
		return items != null ? items.equals(other.items) : other.items == null;
	}

	@Override
	public int hashCode() {
		return items != null ? items.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "PlacesErrorResult(items=" + items + ")";
	}
}
