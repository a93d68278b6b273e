/*
 * Shows a section header whose text comes from a PlacesHeaderItem's string resource.
 */
package com.jalmezo.main.list.holder;

import android.view.View;
import android.widget.TextView;

import com.jalmezo.R;
import com.jalmezo.main.list.item.PlacesHeaderItem;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

public final class HeaderViewHolder extends BaseViewHolder {
	private final TextView headerText;

	public HeaderViewHolder(View layout) {
		super(layout);

		headerText = layout.findViewById(R.id.place_header_tv);
	}

	@Override
	public void bind(ListItem item) {
		// Any other item type leaves the previous header text in place.
		if (item instanceof PlacesHeaderItem) {
			headerText.setText((((PlacesHeaderItem) item).getTextResId()));
		}
	}
}
