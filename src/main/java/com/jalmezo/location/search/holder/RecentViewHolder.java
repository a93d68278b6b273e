/*
 * Shows a recent city as city and country text and reports taps to the listener. bind stores the
 * CityItem that the constructor's click listener reads later, so a tap reports the item currently
 * shown. Items of any other type leave the previous one bound.
 */
package com.jalmezo.location.search.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.jalmezo.R;
import com.jalmezo.location.SelectLocationListener;
import com.jalmezo.location.items.kinds.CityItem;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

public final class RecentViewHolder extends BaseViewHolder {

    private final SelectLocationListener listener;

    private final TextView cityView;
    private final TextView countryView;

    private CityItem recent;

    public RecentViewHolder(@NonNull View layout, @NonNull SelectLocationListener listener) {
        super(layout);
        this.listener = listener;
        this.cityView = (TextView) layout.findViewById(R.id.city_tv);
        this.countryView = (TextView) layout.findViewById(R.id.country_tv);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before any bind are ignored.
                if (recent != null)
                    RecentViewHolder.this.listener.onRecentSelected(recent);
            }
        });
    }

    private void bindRecent() {
        if (recent != null) {
            cityView.setText(recent.getCity());
            countryView.setText(recent.getCountry());
        }
    }

    @Override
    public void bind(@NonNull ListItem item) {
        // Other item types are skipped, keeping the earlier city and its text.
        if (item instanceof CityItem) {
            recent = (CityItem) item;
            bindRecent();
        }
    }
}
