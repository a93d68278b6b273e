/*
 * Abstract places state that carries the list rows. The downloading, success and failed states
 * built in Loader all pass their row lists here.
 */
package com.jalmezo.main;

import com.jalmezo.main.list.item.ListItem;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlacesList extends PlacesState {
    private final List<ListItem> items;

    private PlacesList(List<? extends ListItem> items) {
        super(null);
        // The cast only changes the static type. No copy is made, so the stored list is the
        // caller's own object.
        this.items = (List<ListItem>) items;
    }

    public PlacesList(List items, DefaultConstructorMarker marker) {
        this(items);
    }

    public List<ListItem> getItems() {
        return items;
    }
}
