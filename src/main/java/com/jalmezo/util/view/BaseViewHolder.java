/*
 * Base for row holders: BaseRecyclerAdapter casts every holder to this type and calls bind with
 * the row's ListItem each time the row is bound.
 */
package com.jalmezo.util.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row holder that {@link BaseRecyclerAdapter} binds with the row's item.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ListItem item);
}
