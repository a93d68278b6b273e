/*
 * A PlacesList that passes its items to the superclass and also keeps its own reference to the
 * same list. getItems, equals, hashCode and toString all read that list through getItems, so
 * identity of the result rests only on the items.
 */
package com.jalmezo.main;

import com.jalmezo.main.list.item.ListItem;

import java.util.List;

public final class SuccessDownloadingPlaces extends PlacesList {
    private final List<ListItem> items;

    public SuccessDownloadingPlaces(List<? extends ListItem> items) {
	    super(items, null);
	    this.items = (List<ListItem>) items;
    }

    @Override
    public List<ListItem> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessDownloadingPlaces)) {
            return false;
        }
        SuccessDownloadingPlaces other = (SuccessDownloadingPlaces) o;
        List<ListItem> list = getItems();
        // Two results are equal when both lists are null or the lists are equal element by
        // element.
        return list != null ? list.equals(other.getItems()) : other.getItems() == null;
    }

    @Override
    public int hashCode() {
        List<ListItem> list = getItems();
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SuccessDownloadingPlaces(items=" + getItems() + ")";
    }
}
