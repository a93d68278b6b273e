/*
 * Shows one place row. The constructor looks up the title view once; bind fills it from a
 * PlaceItem's place and attaches a click handler that forwards that place to the shared listener.
 * Items of any other type leave the row as it was.
 */
package com.jalmezo.search.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.jalmezo.R;
import com.jalmezo.main.list.PlaceClickListener;
import com.jalmezo.search.adapter.item.PlaceItem;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceViewHolder extends BaseViewHolder {
    private final View layout;
    private final PlaceClickListener placeClickListener;
    private final TextView title;

    public PlaceViewHolder(View layout, PlaceClickListener placeClickListener) {
        super(layout);
        Intrinsics.checkParameterIsNotNull(layout, "layout");
        Intrinsics.checkParameterIsNotNull(placeClickListener, "placeClickListener");
        this.layout = layout;
        this.placeClickListener = placeClickListener;
        // If the layout has no view with this id, the field is null and bind throws at its null
        // check; a view that is not a TextView fails the cast here.
        this.title = (TextView) this.layout.findViewById(R.id.place_title);
    }

    /**
     * Static accessor that the anonymous click handler in bind uses to reach the private listener.
     */
    public static final PlaceClickListener getPlaceClickListener(PlaceViewHolder $this) {
        return $this.placeClickListener;
    }

    @Override
    public void bind(ListItem listItem) {
        Intrinsics.checkParameterIsNotNull(listItem, "item");
        if (listItem instanceof PlaceItem) {
            TextView textView = this.title;
            Intrinsics.checkExpressionValueIsNotNull(textView, "this.title");
            textView.getContext();
            textView = this.title;
            Intrinsics.checkExpressionValueIsNotNull(textView, "this.title");
            textView.setText((CharSequence) ((PlaceItem) listItem).getDashPlace().getTitle());
            // The handler is replaced on every bind, so a recycled row reports the place it was
            // most recently bound to, not an earlier one.
            this.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PlaceViewHolder.getPlaceClickListener(PlaceViewHolder.this).onPlaceClick(((PlaceItem) listItem).getDashPlace());
                }
            });
        }
    }
}
