/*
 * Shows the main screen's mixed list by mapping each item class to its own layout and each layout
 * to a view holder. getItemViewType picks a layout resource id for the item at a position, and the
 * framework passes that id back to onCreateViewHolder, which inflates that layout and builds the
 * matching holder with the click listener it needs. Layout ids serve directly as view types, so
 * the two methods must stay in step: a new item type needs an entry in both.
 */
package com.jalmezo.main.list;

import android.view.ViewGroup;

import com.jalmezo.R;
import com.jalmezo.main.PlacesCallback;
import com.jalmezo.main.list.holder.BlankViewHolder;
import com.jalmezo.main.list.holder.CategoriesViewHolder;
import com.jalmezo.main.list.holder.CountryViewHolder;
import com.jalmezo.main.list.holder.DownloadingViewHolder;
import com.jalmezo.main.list.holder.ErrorViewHolder;
import com.jalmezo.main.list.holder.HeaderViewHolder;
import com.jalmezo.main.list.holder.PlaceViewHolder;
import com.jalmezo.main.list.holder.SearchViewHolder;
import com.jalmezo.main.list.item.CategoriesItem;
import com.jalmezo.main.list.item.DashCountryItem;
import com.jalmezo.main.list.item.DashPlaceItem;
import com.jalmezo.main.list.item.DownloadingDashPlacesItem;
import com.jalmezo.main.list.item.EmptyItem;
import com.jalmezo.main.list.item.LoadingItem;
import com.jalmezo.main.list.item.PlacesHeaderItem;
import com.jalmezo.main.list.item.TopPhotoItem;
import com.jalmezo.util.view.BaseRecyclerAdapter;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

public class PlacesAdapter extends BaseRecyclerAdapter {
    /**
     * Shared by the categories row and the error row.
     */
    private final PlacesCallback listItemClickListener;
    private final PlaceClickListener placeClickListener;
    private final CountryClickListener countryClickListener;
    private final SearchClickListener searchClickListener;

    public PlacesAdapter(PlacesCallback listItemClickListener, PlaceClickListener placeClickListener, CountryClickListener countryClickListener, SearchClickListener searchClickListener) {
	    super();
	    this.listItemClickListener = listItemClickListener;
	    this.placeClickListener = placeClickListener;
	    this.countryClickListener = countryClickListener;
	    this.searchClickListener = searchClickListener;
    }

	/**
	 * viewType must be one of the layout ids returned by getItemViewType; anything else, including
	 * the -1 given to an unknown item class, throws IllegalStateException.
	 */
	public BaseViewHolder createItemViewHolder(ViewGroup group, int viewType) {
		switch (viewType) {
			case R.layout.main_fragment_list_item_categories:
				// Inflating with viewType works because each view type is itself a layout id.
				return new CategoriesViewHolder(this.inflate(group, viewType), this.listItemClickListener);
			case R.layout.main_fragment_list_item_country:
				return new CountryViewHolder(this.inflate(group, viewType), this.countryClickListener);
			case R.layout.main_fragment_list_item_dash_place:
				return new PlaceViewHolder(this.inflate(group, viewType), this.placeClickListener);
			case R.layout.main_fragment_list_item_downloading_dash_places:
				return new DownloadingViewHolder(this.inflate(group, viewType));
			case R.layout.main_fragment_list_item_error_downloading_dash_places:
				return new ErrorViewHolder(this.inflate(group, viewType), this.listItemClickListener);
			case R.layout.main_fragment_list_item_last_location_photo:
				return new SearchViewHolder(this.inflate(group, viewType), this.searchClickListener);
			case R.layout.main_fragment_list_item_no_dash_places:
				return new BlankViewHolder(this.inflate(group, viewType));
			case R.layout.main_fragment_list_item_places_header:
				return new HeaderViewHolder(this.inflate(group, viewType));
			default:
				throw new IllegalStateException("Invalid viewType " + viewType);
		}
	}

	@Override
	public int getItemViewType(int position) {
		ListItem item = this.getItem(position);
		// Checks run in this order and the first match wins; for example a DashPlaceItem maps to
		// the dash place layout, an EmptyItem to the error layout and a LoadingItem to the
		// no-places layout. Any other item gets -1.
		return item instanceof TopPhotoItem ? R.layout.main_fragment_list_item_last_location_photo : (item instanceof CategoriesItem ? R.layout.main_fragment_list_item_categories : (item instanceof DownloadingDashPlacesItem ? R.layout.main_fragment_list_item_downloading_dash_places : (item instanceof EmptyItem ? R.layout.main_fragment_list_item_error_downloading_dash_places : (item instanceof LoadingItem ? R.layout.main_fragment_list_item_no_dash_places : (item instanceof PlacesHeaderItem ? R.layout.main_fragment_list_item_places_header : (item instanceof DashPlaceItem ? R.layout.main_fragment_list_item_dash_place : (item instanceof DashCountryItem ? R.layout.main_fragment_list_item_country : -1)))))));
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
		return this.createItemViewHolder(group, viewType);
	}
}
