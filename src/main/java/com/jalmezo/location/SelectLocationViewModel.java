/*
 * Holds the recent-location list for the location screen and routes reads and saves through
 * LocationRepository. results is filled asynchronously from the repository's executor thread.
 * Factory is needed because the class has no no-argument constructor, so it builds each instance
 * with the given repository.
 */
package com.jalmezo.location;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.MutableLiveData;

import com.jalmezo.location.items.kinds.CityItem;
import com.google.android.libraries.places.compat.Place;

import java.util.List;

public class SelectLocationViewModel extends ViewModel {

    private final LocationRepository repository;

    private final MutableLiveData<List<CityItem>> results = new MutableLiveData<>();

    public SelectLocationViewModel(LocationRepository repository) {
        this.repository = repository;
    }

    public void selectPlace(final Place place, final String primaryText, final String secondarytext) {
        // Only stores the place; results is not touched here.
        repository.saveRecentLocation(place, primaryText, secondarytext);
    }

    public MutableLiveData<List<CityItem>> getResults() {
        return results;
    }

    public List<CityItem> getCurrentResults() {
        return getResults().getValue();
    }

    /**
     * Only the first call, while getCurrentResults() is still null, reads storage; later calls
     * hand the held list to results.postValue instead.
     */
    public void loadResults() {
        if (getCurrentResults() == null) {
            repository.loadRecentLocations(results);
        } else {
            // Posting the held list again triggers observers without another database read.
            results.postValue(getCurrentResults());
        }
    }

    public static final class Factory extends ViewModelProvider.NewInstanceFactory {

        private final LocationRepository repository;

        public Factory(LocationRepository repository) {
            this.repository = repository;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The cast is unchecked: whatever class is asked for, a SelectLocationViewModel is
            // returned.
            return (T) new SelectLocationViewModel(repository);
        }
    }
}
