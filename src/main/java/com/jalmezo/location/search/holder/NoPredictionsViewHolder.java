/*
 * Holder for the layout LocationAdapter uses for HeaderItem rows; bind does nothing, so the
 * inflated layout shows unchanged.
 */
package com.jalmezo.location.search.holder;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

public final class NoPredictionsViewHolder extends BaseViewHolder {

    public NoPredictionsViewHolder(@NonNull View layout) {
        super(layout);
    }

    @Override
    public void bind(@NonNull ListItem item) {

    }

}
