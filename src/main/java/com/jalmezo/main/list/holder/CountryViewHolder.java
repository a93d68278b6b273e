/*
 * Shows one country row with its name, a listing count and a flag image, and forwards a row tap to
 * the country listener. bind fills the views only for a DashCountryItem; any other item leaves the
 * row as it was.
 */
package com.jalmezo.main.list.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalmezo.R;
import com.jalmezo.glide.GlideAccess;
import com.jalmezo.main.list.CountryClickListener;
import com.jalmezo.main.list.item.DashCountryItem;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

public final class CountryViewHolder extends BaseViewHolder {
	private final TextView countryName;
	private final TextView listings;
	private final ImageView flag;
	private final CountryClickListener countryClickListener;
	private final View itemView;

	private DashCountryItem countryItem;

	public CountryViewHolder(View layout, CountryClickListener countryClickListener) {
		super(layout);

		itemView = layout;

		this.countryClickListener = countryClickListener;

		countryName = itemView.findViewById(R.id.country_name);
		listings = itemView.findViewById(R.id.country_listings_text);
		flag = itemView.findViewById(R.id.country_flag);
	}

	@Override
	public void bind(ListItem item) {
		if (item instanceof DashCountryItem) {
			Context context = countryName.getContext();
			countryItem = (DashCountryItem) item;

			countryName.setText(countryItem.getDashCountry().getNameResId());
			// d_listings formats the country's place count into the listing text.
			listings.setText(context.getString(R.string.d_listings, countryItem.getDashCountry().getPlaceCount()));

			// Center-crop runs first and rounding second, so the 16-pixel corners are cut from the
			// already cropped image.
			RequestOptions requestOptions = new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(16)});

			// The thumbnail drawable shows while the flag loads and replaces it if loading fails.
			GlideAccess.with(context)
					.load(((DashCountryItem) item).getDashCountry().getFlagResId())
					.apply(requestOptions)
					.placeholder(R.drawable.img_dash_business_thumbnail)
					.error(R.drawable.img_dash_business_thumbnail)
					.into(flag);

			// A new listener is set on each bind and captures that bind's item, so a recycled row
			// reports the country it currently shows.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					countryClickListener.onCountryClick(((DashCountryItem) item).getDashCountry());
				}
			});
		}
	}
}
