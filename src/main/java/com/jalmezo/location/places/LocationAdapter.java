/*
 * RecyclerView adapter for the location picker, showing either recent cities or autocomplete
 * predictions along with header and footer rows. Queries go through a PredictionsFilter, which
 * reports back through onPredictionsReceived. The isFiltering flag ties the two paths together: a
 * direct setItems call clears it, so late filter results are ignored, and filterPredictions sets
 * it again. getItemViewType maps each item class to a layout id, and createHolder uses that same
 * id to pick the holder and inflate the layout.
 */
package com.jalmezo.location.places;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jalmezo.R;
import com.jalmezo.location.SelectLocationListener;
import com.jalmezo.location.search.holder.NoPredictionsViewHolder;
import com.jalmezo.location.search.holder.PoweredByGoogleViewHolder;
import com.jalmezo.location.search.holder.PredictionViewHolder;
import com.jalmezo.location.search.holder.RecentViewHolder;
import com.jalmezo.location.items.LocationItem;
import com.jalmezo.location.items.kinds.CityItem;
import com.jalmezo.location.items.kinds.FooterItem;
import com.jalmezo.location.items.kinds.HeaderItem;
import com.jalmezo.location.items.kinds.PredictionItem;
import com.jalmezo.util.view.BaseRecyclerAdapter;
import com.jalmezo.util.view.BaseViewHolder;
import com.jalmezo.util.view.ListItem;

import java.util.List;

public final class LocationAdapter extends BaseRecyclerAdapter implements PredictionsCallback {

    private final SelectLocationListener listener;
    private final PredictionsFilter filter;
    private boolean isFiltering;

    public LocationAdapter(SelectLocationListener listener) {
        this.listener = listener;
        this.filter = new PredictionsFilter(this);
    }

    public BaseViewHolder createHolder(@NonNull ViewGroup group, int viewType) {
        switch (viewType) {
            // Layout ids serve as view types, so each case must match a value that getItemViewType
            // returns.
            case R.layout.select_location_fragment_list_item_no_predictions:
                return new NoPredictionsViewHolder(inflate(group, viewType));
            case R.layout.select_location_fragment_list_item_powered_by_google:
                return new PoweredByGoogleViewHolder(inflate(group, viewType));
            case R.layout.select_location_fragment_list_item_prediction:
                return new PredictionViewHolder(inflate(group, viewType), listener);
            case R.layout.select_location_fragment_list_item_recent:
                return new RecentViewHolder(inflate(group, viewType), listener);
            default:
                // Reached for INVALID_TYPE, that is, for an item of none of the four known
                // classes.
                throw new IllegalStateException("Invalid viewType " + viewType);
        }
    }

    public void filterPredictions(@NonNull String query) {
        // Set before filtering so that the results reported back are accepted.
        this.isFiltering = true;
        this.filter.filter(query);
    }

    @Override
    public void onPredictionsReceived(@NonNull List<? extends LocationItem> predictions) {
        // Results that arrive after setItems has replaced the list are dropped.
        if(!isFiltering) return;
        // Calls super directly so the flag stays set and results for later queries are still
        // accepted.
        super.setItems((List<? extends ListItem>) predictions);
        // Only filtered updates notify the listener; direct setItems calls don't.
        listener.onListUpdated();
    }

    @Override
    public void setItems(@NonNull List<? extends ListItem> content) {
        isFiltering = false;
        super.setItems(content);
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = getItem(position);

        if(item instanceof PredictionItem) return R.layout.select_location_fragment_list_item_prediction;
        // A HeaderItem is shown with the no-predictions layout.
        if(item instanceof HeaderItem) return R.layout.select_location_fragment_list_item_no_predictions;
        if(item instanceof FooterItem) return R.layout.select_location_fragment_list_item_powered_by_google;
        if(item instanceof CityItem) return R.layout.select_location_fragment_list_item_recent;

        return RecyclerView.INVALID_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Delegates so that holder creation stays in the single switch.
        return createHolder(group, viewType);
    }

}
