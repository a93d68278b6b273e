/*
 * Shows a downloading message in one row, naming the location whenever a name can be found.
 */
package com.jalmezo.main.list.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalmezo.R;
import com.jalmezo.main.GeocoderKt;
import com.jalmezo.main.list.item.DownloadingDashPlacesItem;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

public final class DownloadingViewHolder extends BaseViewHolder {
	private final Context context;
	private final TextView downloadingText;

	private DownloadingDashPlacesItem downloadingItem;

	public DownloadingViewHolder(View layout) {
		super(layout);

		this.context = layout.getContext();

		downloadingText = layout.findViewById(R.id.downloading_dash_places);
	}

	@Override
	public void bind(ListItem item) {
		if (item instanceof DownloadingDashPlacesItem) {
			downloadingItem = (DownloadingDashPlacesItem) item;

			String locationName = null;

			// A name resource wins, and zero means there is none, since Android never assigns
			// resource id 0; otherwise the locality is looked up from the item's LatLng.
			if (downloadingItem.getNameResId() != 0) {
				locationName = context.getString(downloadingItem.getNameResId());
			} else if (downloadingItem.getLatLng() != null) {
				Context context = this.context;

				locationName = GeocoderKt.getLocalityName(context, downloadingItem.getLatLng());
			}

			// If neither source gives a name, including a geocoder lookup that returns null, the
			// generic text without a place name is shown.
			if (locationName == null) {
				downloadingText.setText(context.getString(R.string.downloading_dash_places));
			} else {
				downloadingText.setText(context.getString(R.string.downloading_dash_places_for, locationName));
			}
		}
	}
}
