/*
 * Reads and writes recently chosen locations through the DAO, running every database call on the
 * supplied executor rather than on the caller's thread. loadRecentLocations turns each stored row
 * into a CityItem and posts the finished list to the given LiveData. saveRecentLocation copies a
 * place's id and coordinates into a new row and inserts it. Neither method returns anything, so
 * callers watch the LiveData to see loaded results.
 */
package com.jalmezo.location;

import android.arch.lifecycle.MutableLiveData;

import com.jalmezo.database.RecentLocationItem;
import com.jalmezo.database.RecentLocationItemDao;
import com.jalmezo.location.items.kinds.CityItem;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.compat.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class LocationRepository {

    private final Executor executor;

    private final RecentLocationItemDao recentLocationDao;

    public LocationRepository(Executor executor, RecentLocationItemDao recentLocationDao) {
        this.executor = executor;
        this.recentLocationDao = recentLocationDao;
    }

    /**
     * The list reaches liveData.postValue from the executor's thread; an empty table yields an empty list,
     * not null.
     */
    public void loadRecentLocations(final MutableLiveData<List<CityItem>> liveData) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<CityItem> items = new ArrayList<>();
                for (RecentLocationItem item : recentLocationDao.getAll()) {
                    // Arguments go in row order: id, primary text, secondary text, latitude,
                    // longitude.
                    items.add(new CityItem(item.getLocationId(),
                            item.getPrimaryText(), item.getSecondaryText(),
                            item.getLatitude(), item.getLongitude()));
                }
                liveData.postValue(items);
            }
        });
    }

    public void saveRecentLocation(
            final Place place, final String primaryText, final String secondarytext) {

        // Id and coordinates are read on the calling thread, so the background task captures only
        // these values and not the Place.
        final String placeId = place.getId();
        final LatLng latLng = place.getLatLng();

        executor.execute(new Runnable() {
            @Override
            public void run() {
                RecentLocationItem item = new RecentLocationItem(placeId,
                        primaryText, secondarytext,
                        latLng.latitude, latLng.longitude);
                // Nothing reports completion, so a caller can't tell when the new row becomes
                // visible to a later load.
                recentLocationDao.insert(item);
            }
        });
    }
}
