/*
 * Drives the search header row: it shows the chosen location's name and photo, or a no-location
 * prompt, and wires the search card, the name and the cancel button to the search listener. bind
 * stores a TopPhotoItem and calls bindLocation. bindLocation either geocodes the LatLng and loads
 * the photo, or falls back to showNoLocation; both paths load the header image through
 * loadHeaderImage.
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
import com.jalmezo.log.AppLog;
import com.jalmezo.main.GeocoderKt;
import com.jalmezo.main.list.SearchClickListener;
import com.jalmezo.main.list.item.TopPhotoItem;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchViewHolder extends BaseViewHolder {
	private final Context context;
	private final SearchClickListener searchClickListener;
	private TextView nameView;
	private ImageView photoView;
	private ImageView cancelButton;
	private View searchCard;

	private TopPhotoItem locationItem;

	public SearchViewHolder(View layout, SearchClickListener searchClickListener) {
		super(layout);

		this.searchClickListener = searchClickListener;

		context = layout.getContext();
		nameView = layout.findViewById(R.id.last_location_name);
		photoView = layout.findViewById(R.id.last_location_photo);
		searchCard = layout.findViewById(R.id.searchCard);
		cancelButton = layout.findViewById(R.id.cancel_location_btn);
	}

	@Override
	public void bind(ListItem item) {
		if (item instanceof TopPhotoItem) {
			// Skipping an equal item avoids another geocoder lookup and image reload when the same
			// location is bound again; the listeners set on the earlier bind stay in place.
			if (Objects.equals(this.locationItem, item)) {
				return;
			}

			this.locationItem = (TopPhotoItem) item;

			bindLocation();
		}

		// These listeners are set on every bind that gets past the check above, including binds of
		// items that are not a TopPhotoItem.
		searchCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				searchClickListener.onSearch();
			}
		});
		// Tapping the name and tapping the cancel button both report onRetry.
		nameView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				searchClickListener.onRetry();
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				searchClickListener.onRetry();
			}
		});
	}

	private void bindLocation() {
		// Without a LatLng there is nothing to geocode, so an error is logged and the prompt is
		// shown with the cancel button hidden.
		if (locationItem.getLatLng() == null) {
			// mask 1 keeps the default value of the first argument
			AppLog.logError$default(null, NoLocationMessage.INSTANCE, 1, null);
			showNoLocation();

			return;
		}

		AppLog.logDebug(RetrievingLocationMessage.INSTANCE);

		String name = GeocoderKt.getLocalityName(context, locationItem.getLatLng());
		// A null locality name is shown as the unknown-location string.
		nameView.setText(name == null ? this.context.getString(R.string.unknown_location) : name);

		loadHeaderImage(locationItem.getPhotoUrl());

		cancelButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Takes any model Glide accepts, here either a photo URL or a drawable resource id. A null
	 * model shows the fallback image, while a failed load shows the header slug.
	 */
	private void loadHeaderImage(Object image) {
		RequestOptions requestOptions = new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(16)});

		GlideAccess.with(photoView)
				.load(image)
				.apply(requestOptions)
				.placeholder(R.drawable.img_header_slug)
				.fallback(R.drawable.img_generic_location)
				.error(R.drawable.img_header_slug)
				.into(photoView);
	}

	private void showNoLocation() {
		nameView.setText(R.string.where_to_use_dash);
		loadHeaderImage(R.drawable.img_generic_location_with_gradient);

		cancelButton.setVisibility(View.GONE);
	}

	/**
	 * Function0 whose invoke returns the fixed debug text; the single INSTANCE is handed to
	 * AppLog.
	 */
	private static final class RetrievingLocationMessage extends Lambda<String> implements Function0<String> {
		public static final RetrievingLocationMessage INSTANCE = new RetrievingLocationMessage();

		RetrievingLocationMessage() {
			super(0);
		}

		@Override
		public final String invoke() {
			return "Retrieving location";
		}
	}

	private static final class NoLocationMessage extends Lambda<String> implements Function0<String> {
		public static final NoLocationMessage INSTANCE = new NoLocationMessage();

		NoLocationMessage() {
			super(0);
		}

		@Override
		public final String invoke() {
			return "Longitude not available, showing no location UI";
		}
	}
}
