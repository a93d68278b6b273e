/*
 * Holds the results LiveData for the category screen and starts loads for a map point or for a
 * country. Each load method ignores the call while a load is in progress. Otherwise it posts a
 * LOADING state, then hands the same LiveData to the repository, which later posts the final
 * success or error. When the last load succeeded or nothing is loaded yet, the LOADING state has a
 * DownloadingDashPlacesItem header in front of the previous items; otherwise it re-posts the
 * current data. The status helpers read the LiveData's current value. Factory builds the view
 * model around a given repository.
 */
package com.jalmezo.category;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.base.AsyncLoad;
import com.jalmezo.base.LoadStatus;
import com.jalmezo.category2.Country;
import com.jalmezo.main.list.item.DownloadingDashPlacesItem;
import com.jalmezo.main.list.item.ListItem;
import com.jalmezo.main.list.item.LoadingItem;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * вьюмодель для результатов по стране или точке на карте
 */
public class CategoryViewModel extends ViewModel {
    /**
     * Shared with the repository: this class posts the loading state, and the repository's
     * background task posts the final state into the same object.
     */
    private final MutableLiveData<AsyncLoad<CategoryDisplayResult>> results;
    private final CategoryRepository repository;

    public /* constructor */ CategoryViewModel(CategoryRepository repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
        this.results = new MutableLiveData<>();
    }

    public void loadNearby(int categoryId, LatLng latLng, CategoryPlaceFilter filter) {
        Intrinsics.checkParameterIsNotNull(latLng, "latLng");
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        // A second request is dropped, not queued, while the current status is LOADING.
        if (this.isLoading()) {
            return;
        }
        if (this.isSuccess() || this.getCurrentResult() == null) {
            CategoryDisplayResult current = this.getCurrentResult();
            List<ListItem> places;
            if (current == null || (places = current.getItems()) == null) {
                places = CollectionsKt.emptyList();
            }
            // заглушка пустого результата не переносится в новый список
            List<ListItem> previous = CollectionsKt.firstOrNull(places) instanceof LoadingItem ? CollectionsKt.<ListItem>emptyList() : places;
            // Example: a previous success with places [A, B] gives [Downloading, A, B]. A previous
            // [LoadingItem] gives just [Downloading], and with no previous value the result is
            // also [Downloading].
            List<ListItem> result = CollectionsKt.plus(CollectionsKt.listOf(new DownloadingDashPlacesItem(latLng, 0, 2, null)), previous);
            this.results.postValue(AsyncLoad.Companion.loading$default(AsyncLoad.companion, new CategoryDisplayResult(result), null, 2, null));
        } else {
            // Reached after an error. Its data, such as the single EmptyItem, stays under a
            // loading status, and no downloading header is added.
            this.results.postValue(AsyncLoad.Companion.loading$default(AsyncLoad.companion, this.getCurrentResult(), null, 2, null));
        }
        // The repository runs on its executor, so this returns before the places arrive.
        this.repository.loadNearby(categoryId, this.results, latLng, filter);
    }

    public void loadCountry(Country country, CategoryPlaceFilter filter) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        if (this.isLoading()) {
            return;
        }
        if (this.isSuccess() || this.getCurrentResult() == null) {
            CategoryDisplayResult current = this.getCurrentResult();
            List<ListItem> places;
            if (current == null || (places = current.getItems()) == null) {
                places = CollectionsKt.emptyList();
            }
            // заглушка пустого результата не переносится в новый список
            List<ListItem> previous = CollectionsKt.firstOrNull(places) instanceof LoadingItem ? CollectionsKt.<ListItem>emptyList() : places;
            // The country header carries no coordinates, only the country's name resource.
            List<ListItem> result = CollectionsKt.plus(CollectionsKt.listOf(new DownloadingDashPlacesItem(null, country.getNameResId())), previous);
            this.results.postValue(AsyncLoad.Companion.loading$default(AsyncLoad.companion, new CategoryDisplayResult(result), null, 2, null));
        } else {
            this.results.postValue(AsyncLoad.Companion.loading$default(AsyncLoad.companion, this.getCurrentResult(), null, 2, null));
        }
        this.repository.loadCountry(country, this.results, filter);
    }

    public MutableLiveData<AsyncLoad<CategoryDisplayResult>> getResults() {
        return this.results;
    }

    /**
     * Null when nothing has been set on the LiveData yet, or when the current load carries no
     * data.
     */
    public CategoryDisplayResult getCurrentResult() {
        AsyncLoad<CategoryDisplayResult> asyncLoad = this.getResults().getValue();
        return asyncLoad != null ? asyncLoad.getData() : null;
    }

    /**
     * A value passed to postValue shows up in getValue only after it is dispatched on the main
     * thread. Until then this check sees the previous status.
     */
    public final boolean isLoading() {
        AsyncLoad<CategoryDisplayResult> currentResultAsyncLoad = this.getResults().getValue();
        if ((currentResultAsyncLoad != null ? currentResultAsyncLoad.getStatus() : null) == LoadStatus.LOADING) {
            return true;
        }
        return false;
    }

    /**
     * Same check as isLoading, but against ERROR; a missing value counts as false.
     */
    public final boolean isError() {
        AsyncLoad<CategoryDisplayResult> currentResultAsyncLoad = this.getResults().getValue();
        if ((currentResultAsyncLoad != null ? currentResultAsyncLoad.getStatus() : null) == LoadStatus.ERROR) {
            return true;
        }
        return false;
    }

    /**
     * Both load methods use this to decide whether to keep the previous items; a missing value
     * counts as false.
     */
    public final boolean isSuccess() {
        AsyncLoad<CategoryDisplayResult> currentResultAsyncLoad = this.getResults().getValue();
        if ((currentResultAsyncLoad != null ? currentResultAsyncLoad.getStatus() : null) == LoadStatus.SUCCESS) {
            return true;
        }
        return false;
    }

    /**
     * create only checks modelClass for null and always builds a CategoryViewModel, so this
     * factory fits only requests for that class.
     */
    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        private final CategoryRepository repository;

        public Factory(CategoryRepository repository) {
            Intrinsics.checkParameterIsNotNull(repository, "repository");
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            return (T) new CategoryViewModel(repository);
        }
    }
}
