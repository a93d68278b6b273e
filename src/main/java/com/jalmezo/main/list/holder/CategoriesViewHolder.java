/*
 * Fills a grid of six category tiles for one CategoriesItem and turns a tile tap into a place
 * selection. The constructor finds the six tile views, keeps their text and image views in order,
 * and gives each tile a click listener that knows its slot number. bind stores the item in the
 * shared category field and fills the tiles by index. The click listener reads that same field
 * when tapped, so a tap always uses the item from the latest bind.
 */
package com.jalmezo.main.list.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmezo.R;
import com.jalmezo.category2.BusinessCategory;
import com.jalmezo.main.PlacesCallback;
import com.jalmezo.main.list.item.CategoriesItem;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoriesViewHolder extends BaseViewHolder {
	public static final Companion Companion = new Companion(null);

	/**
	 * Maps a category id to its tile drawable; a category missing from this map gets a null
	 * drawable, which clears the tile image.
	 */
	private static final Map<Integer, Integer> categoryImages = MapsKt.mapOf(TuplesKt.to(BusinessCategory.ARTS_AND_ENTERTAINMENT.getCategoryId(), R.drawable.img_arts_ent), TuplesKt.to(BusinessCategory.BUSINESS_SERVICES.getCategoryId(), R.drawable.img_business), TuplesKt.to(BusinessCategory.DASH_ATM.getCategoryId(), R.drawable.img_atm), TuplesKt.to(BusinessCategory.ELECTRONICS_AND_IT.getCategoryId(), R.drawable.img_electronics), TuplesKt.to(BusinessCategory.FOOD_AND_DRINKS.getCategoryId(), R.drawable.img_food_drink), TuplesKt.to(BusinessCategory.HOTELS_AND_LODGING.getCategoryId(), R.drawable.img_hotel));

	private final PlacesCallback clickListener;
	private final Context context;
	private final List<CategoryItemHolder> itemHolders;

	/**
	 * Set by bind and read by every CategoryClickListener; stays null until the first
	 * CategoriesItem is bound.
	 */
	private CategoriesItem category;

	public CategoriesViewHolder(View layout, PlacesCallback listItemClickListener) {
		super(layout);

		clickListener = listItemClickListener;
		context = layout.getContext();

		// Order matters: a tile's position in this array is the category index it shows and
		// reports on click.
		Integer[] ids = new Integer[]{R.id.category_item_0, R.id.category_item_1, R.id.category_item_2, R.id.category_item_3, R.id.category_item_4, R.id.category_item_5};
		itemHolders = new ArrayList<>(ids.length);

		int position = 0;
		for (Integer id : ids) {
			View itemView = layout.findViewById(id);

			TextView textView = itemView.findViewById(R.id.text);
			ImageView imageView = itemView.findViewById(R.id.image);

			itemHolders.add(new CategoryItemHolder(textView, imageView));
			itemView.setOnClickListener(new CategoryClickListener(position, this, layout));
			position++;
		}
	}

	@Override
	public void bind(ListItem item) {
		if (item instanceof CategoriesItem) {
			CategoriesItem categoriesItem = (CategoriesItem) item;

			category = categoriesItem;

			int index = 0;
			for (CategoryItemHolder categoryItemHolder : itemHolders) {
				// Slots at or past the list size are left untouched; for a four-category item,
				// slots 4 and 5 keep their earlier text and image.
				if (index < categoriesItem.getCategories().size()) {
					BusinessCategory businessCategory = categoriesItem.getCategories().get(index);

					categoryItemHolder.getTextView().setText(context.getString(businessCategory.getLabelResId()));
					Integer imageResId = categoryImages.get(businessCategory.getCategoryId());
					categoryItemHolder.getImageView().setImageDrawable(imageResId != null ? ContextCompat.getDrawable(context, imageResId) : null);
				}
				index++;
			}
		}
	}

	private static final class CategoryClickListener implements View.OnClickListener {
		private final int position;
		private final CategoriesViewHolder holder;
		private final View layout;

		public CategoryClickListener(int position, CategoriesViewHolder holder, View layout) {
			this.position = position;
			this.holder = holder;
			this.layout = layout;
		}

		@Override
		public final void onClick(View view) {
			CategoriesItem categoriesItem = holder.category;

			// The size check mirrors bind: with four categories, tapping slot 5 does nothing
			// instead of indexing past the list.
			if (categoriesItem != null && position < categoriesItem.getCategories().size()) {
				holder.clickListener.onPlaceSelected(categoriesItem.getLatLng(), categoriesItem.getCategories().get(position));
			}
		}
	}

	/**
	 * Pairs the text and image view of one tile, kept in the same order as the id array.
	 */
	public static final class CategoryItemHolder {
		private final TextView textView;
		private ImageView imageView;

		public CategoryItemHolder(TextView textView, ImageView imageView) {
			this.textView = textView;
			this.imageView = imageView;
		}

		public final TextView getTextView() {
			return textView;
		}

		public final ImageView getImageView() {
			return imageView;
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
