/*
 * Ids should differ between the rows of one list, because RecyclerView matches rows by their
 * stable ids.
 */
package com.jalmezo.util.view;

/**
 * A row of a {@link BaseRecyclerAdapter}; its id is the adapter's stable id for the row.
 */
public abstract class ListItem {
    public abstract long getItemId();
}
