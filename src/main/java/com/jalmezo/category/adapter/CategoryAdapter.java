/*
 * Reuses the main list's PlacesAdapter for the category screen. It passes the two click callbacks
 * and null for the other two constructor arguments, and adds no behaviour of its own.
 */
package com.jalmezo.category.adapter;

import com.jalmezo.main.PlacesCallback;
import com.jalmezo.main.list.PlaceClickListener;
import com.jalmezo.main.list.PlacesAdapter;

/**
 * Adapter for the category list: the rows that CategoryRepository and CategoryViewModel post
 * (downloading, place, error and no-places rows), drawn with the main list's holders and layouts.
 */
public final class CategoryAdapter extends PlacesAdapter {

    public CategoryAdapter(PlacesCallback listItemClickListener, PlaceClickListener placeClickListener) {
        super(listItemClickListener, placeClickListener, null, null);
    }
}
