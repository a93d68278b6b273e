/*
 * Shows one place row with a title, a distance and a thumbnail, and forwards a tap to the place
 * listener. bind picks the image source by category, loads it through Glide into the image view,
 * and sets a fresh click listener for the bound place. formatDistance turns the stored distance
 * into text in the unit the user prefers.
 */
package com.jalmezo.main.list.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalmezo.R;
import com.jalmezo.category2.BusinessCategory;
import com.jalmezo.category2.DashPlace.FeaturedImage;
import com.jalmezo.glide.GlideAccess;
import com.jalmezo.glide.GlideRequestBuilder;
import com.jalmezo.main.list.PlaceClickListener;
import com.jalmezo.main.list.item.DashPlaceItem;
import com.jalmezo.util.DistanceKt;
import com.jalmezo.util.UnitPreferences;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PlaceViewHolder extends BaseViewHolder {
	private final TextView title;
	private final TextView distance;
	private final ImageView image;
	private final View itemView;
	private final PlaceClickListener placeClickListener;

	private DashPlaceItem placeItem;

	public PlaceViewHolder(View layout, PlaceClickListener placeClickListener) {
		super(layout);

		itemView = layout;

		this.placeClickListener = placeClickListener;

		title = layout.findViewById(R.id.dash_place_title);
		distance = layout.findViewById(R.id.dash_place_distance_text);
		image = layout.findViewById(R.id.dash_place_img);
	}

	@Override
	public void bind(ListItem item) {
		if (item instanceof DashPlaceItem) {
			Context context = title.getContext();
			placeItem = (DashPlaceItem) item;

			title.setText(placeItem.getDashPlace().getTitle());
			distance.setText(formatDistance(context, placeItem.getDashPlace().getDistance()));

			RequestOptions requestOptions = new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(16)});

			GlideRequestBuilder<Drawable> requestBuilder;

			// ATM places always show the same local thumbnail, loaded without the crop and
			// rounding options or the placeholder that other places use.
			if (placeItem.getDashPlace().getCategoryId() == BusinessCategory.DASH_ATM.getCategoryId()) {
				requestBuilder = GlideAccess.with(context)
						.load(R.drawable.img_dash_atm_thumbnail);
			} else {
				List<FeaturedImage> list = placeItem.getDashPlace().getFeaturedImages();
				FeaturedImage featuredImage;
				// A null or empty image list gives a null URL; with no fallback set, Glide then
				// shows the error drawable, which here is the business thumbnail.
				String imageUrl = list != null && (featuredImage = CollectionsKt.firstOrNull(list)) != null ? featuredImage.getUrl() : null;

				requestBuilder =  GlideAccess.with(context)
						.load(imageUrl)
						.apply(requestOptions)
						.placeholder(R.drawable.img_dash_business_thumbnail)
						.error(R.drawable.img_dash_business_thumbnail);
			}

			requestBuilder.into(image);

			// Captures this bind's item, so a recycled row reports the place it now shows.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					placeClickListener.onPlaceClick(((DashPlaceItem) item).getDashPlace());
				}
			});
		}
	}

	/**
	 * The distance is treated as miles. With the meters preference it goes through milesToKm into
	 * distance_km; otherwise the same value, say 2.0, goes unchanged into distance_miles.
	 */
	private String formatDistance(Context context, double distance) {
		String result;

		if (UnitPreferences.isMeters(context)) {
			result = context.getString(R.string.distance_km, DistanceKt.milesToKm(distance));
		} else {
			result = context.getString(R.string.distance_miles, distance);
		}

		return result;
	}
}
