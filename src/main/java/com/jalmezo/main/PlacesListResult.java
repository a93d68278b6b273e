/*
 * Places result holding the list items shown after a successful download: one DashPlaceItem per
 * place, or a single LoadingItem when none were found. Equality, hash and text form depend only on
 * the item list.
 */
package com.jalmezo.main;

import com.jalmezo.main.list.item.ListItem;

import java.util.List;

public final class PlacesListResult extends PlacesResult {
    private final List<ListItem> items;

    public PlacesListResult(List<? extends ListItem> items) {
	    super(null);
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
		if (!(o instanceof PlacesListResult)) {
			return false;
		}
		PlacesListResult other = (PlacesListResult) o;
		return items != null ? items.equals(other.items) : other.items == null;
	}

	@Override
	public int hashCode() {
		return items != null ? items.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "PlacesListResult(items=" + items + ")";
	}
}
