package com.jalmezo.category.adapter;

import android.view.ViewGroup;

import com.jalmezo.R;
import com.jalmezo.main.PlacesCallback;
import com.jalmezo.main.list.PlaceClickListener;
import com.jalmezo.main.list.holder.BlankViewHolder;
import com.jalmezo.main.list.holder.DownloadingViewHolder;
import com.jalmezo.main.list.holder.ErrorViewHolder;
import com.jalmezo.main.list.holder.PlaceViewHolder;
import com.jalmezo.main.list.item.DashPlaceItem;
import com.jalmezo.main.list.item.DownloadingDashPlacesItem;
import com.jalmezo.main.list.item.EmptyItem;
import com.jalmezo.main.list.item.LoadingItem;
import com.jalmezo.util.view.BaseRecyclerAdapter;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

/**
 * Adapter for the category list: the rows that CategoryRepository and CategoryViewModel post,
 * drawn with the main list's holders and layouts. The layout id doubles as the view type.
 */
public final class CategoryAdapter extends BaseRecyclerAdapter {
    private final PlacesCallback listItemClickListener;
    private final PlaceClickListener placeClickListener;

    public CategoryAdapter(PlacesCallback listItemClickListener, PlaceClickListener placeClickListener) {
        super();
        this.listItemClickListener = listItemClickListener;
        this.placeClickListener = placeClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = this.getItem(position);
        // EmptyItem draws the download-error row (its retry reaches onCancel) and LoadingItem the
        // no-places row, as in the main list.
        return item instanceof DownloadingDashPlacesItem ? R.layout.main_fragment_list_item_downloading_dash_places : (item instanceof EmptyItem ? R.layout.main_fragment_list_item_error_downloading_dash_places : (item instanceof LoadingItem ? R.layout.main_fragment_list_item_no_dash_places : (item instanceof DashPlaceItem ? R.layout.main_fragment_list_item_dash_place : -1)));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        switch (viewType) {
            case R.layout.main_fragment_list_item_dash_place:
                return new PlaceViewHolder(this.inflate(group, viewType), this.placeClickListener);
            case R.layout.main_fragment_list_item_downloading_dash_places:
                return new DownloadingViewHolder(this.inflate(group, viewType));
            case R.layout.main_fragment_list_item_error_downloading_dash_places:
                return new ErrorViewHolder(this.inflate(group, viewType), this.listItemClickListener);
            case R.layout.main_fragment_list_item_no_dash_places:
                return new BlankViewHolder(this.inflate(group, viewType));
            default:
                throw new IllegalStateException("Invalid viewType " + viewType);
        }
    }
}
