/*
 * Keeps the rows of a RecyclerView in one list that the adapter owns and that setItems replaces
 * wholesale. Each row's id comes from its ListItem, which backs the stable ids. Subclasses create
 * the holders, using inflate for row views, and every holder must be a BaseViewHolder because
 * binding casts to that type.
 */
package com.jalmezo.util.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list of {@link ListItem}s with stable ids; subclasses create the holders,
 * and each {@link BaseViewHolder} is bound with its item.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ListItem> items = new ArrayList<>();

    public BaseRecyclerAdapter() {
        // Stable ids must be set before an observer attaches, since RecyclerView refuses the
        // change after that; the constructor is the earliest point.
        setHasStableIds(true);
    }

    /**
     * Returns the live list, so a change made through it skips notifyDataSetChanged.
     */
    public List<ListItem> getItems() {
        return items;
    }

    public ListItem getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<? extends ListItem> content) {
        // The content is copied in, so later changes to the caller's list do not reach the
        // adapter; notifyDataSetChanged then redraws every row.
        items.clear();
        items.addAll(content);
        notifyDataSetChanged();
    }

    public View inflate(ViewGroup parent, int layoutId) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getItemId();
    }

    /**
     * Any holder that is not a BaseViewHolder throws ClassCastException here at bind time.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(getItem(position));
    }
}
