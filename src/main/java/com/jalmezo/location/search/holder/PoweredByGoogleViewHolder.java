/*
 * Holder for the attribution row LocationAdapter uses for FooterItem entries; bind does nothing,
 * so the inflated layout shows as it is.
 */
package com.jalmezo.location.search.holder;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

public final class PoweredByGoogleViewHolder extends BaseViewHolder {

    public PoweredByGoogleViewHolder(@NonNull View layout) {
        super(layout);
    }

    @Override
    public void bind(@NonNull ListItem item) {

    }

}
