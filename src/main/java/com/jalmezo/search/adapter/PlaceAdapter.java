/*
 * Supplies RecyclerView rows for place search results. Each row is inflated from the search place
 * item layout and wrapped in a PlaceViewHolder, and every holder shares the one click listener
 * given to the adapter.
 */
package com.jalmezo.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jalmezo.R;
import com.jalmezo.main.list.PlaceClickListener;
import com.jalmezo.search.adapter.holder.PlaceViewHolder;
import com.jalmezo.util.view.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceAdapter extends BaseRecyclerAdapter {
    private final PlaceClickListener placeClickListener;

    public PlaceAdapter(PlaceClickListener placeClickListener) {
        Intrinsics.checkParameterIsNotNull(placeClickListener, "placeClickListener");
        this.placeClickListener = placeClickListener;
    }

    public PlaceViewHolder createPlaceViewHolder(ViewGroup group, int viewType) {
        Intrinsics.checkParameterIsNotNull(group, "group");
        return new PlaceViewHolder(inflate(group, R.layout.main_search_place_item), this.placeClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return createPlaceViewHolder(group, viewType);
    }
}
