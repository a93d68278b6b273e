/*
 * Loads places for a category on a background executor and posts the outcome into a LiveData that
 * the caller supplies. Both load methods call loadPlaces with coordinates and the filter, then map
 * the result into list items. A null list posts an error carrying one EmptyItem, an empty list
 * posts success with one LoadingItem, and otherwise each place becomes a DashPlaceItem. postValue
 * is used because the work runs on the executor's thread. The country variant also keeps only
 * places whose address contains one of the country's aliases.
 */
package com.jalmezo.category;

import android.arch.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.jalmezo.base.AsyncLoad;
import com.jalmezo.category2.Country;
import com.jalmezo.category2.DashPlace;
import com.jalmezo.data.PlaceRepository;
import com.jalmezo.main.list.item.DashPlaceItem;
import com.jalmezo.main.list.item.EmptyItem;
import com.jalmezo.main.list.item.ListItem;
import com.jalmezo.main.list.item.LoadingItem;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * репозиторий с операциями для загрузки категорий DashPlace
 */
public class CategoryRepository {
    /**
     * Source of places; a null return from loadPlaces is treated as an error, while an empty list
     * is not.
     */
    private final PlaceRepository downloadAndStore;
    private final Executor executor;

    public /* constructor */ CategoryRepository(Executor executor, PlaceRepository downloadAndStore) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        Intrinsics.checkParameterIsNotNull(downloadAndStore, "downloadAndStore");
        this.executor = executor;
        this.downloadAndStore = downloadAndStore;
    }

    /**
     * Returns at once, and the outcome arrives later through liveData. The view model posts a
     * loading state into the same LiveData before calling this.
     */
    public void loadNearby(int categoryId, MutableLiveData<AsyncLoad<CategoryDisplayResult>> liveData, LatLng latLng, CategoryPlaceFilter filter) {
        Intrinsics.checkParameterIsNotNull(liveData, "liveData");
        Intrinsics.checkParameterIsNotNull(latLng, "latLng");
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        this.executor.execute(new Runnable() {

            @Override
            public final void run() {
                List<DashPlace> places = downloadAndStore.loadPlaces(categoryId, latLng.latitude, latLng.longitude, filter);
                if (places == null) {
                    // The error status still carries a one-item result, so the list has an
                    // empty-state row to show instead of nothing.
                    liveData.postValue(AsyncLoad.Companion.error$default(AsyncLoad.companion, new CategoryDisplayResult(CollectionsKt.listOf(new EmptyItem())), null, 2, null));
                } else {
                    List<? extends ListItem> items;
                    if (places.isEmpty()) {
                        // A non-null but empty download gives a single LoadingItem. The view model
                        // recognizes this first item and drops it when it builds the list for the
                        // next load.
                        items = CollectionsKt.listOf(LoadingItem.INSTANCE);
                    } else {
                        // collectionSizeOrDefault presizes the list to the number of places; 10
                        // applies only to iterables whose size is not known.
                        Collection<ListItem> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(places, 10));
                        for (DashPlace place : places) {
                            mapped.add(new DashPlaceItem(place));
                        }
                        items = (List<ListItem>) mapped;
                    }
                    liveData.postValue(AsyncLoad.Companion.success$default(AsyncLoad.companion, new CategoryDisplayResult(items), null, 2, null));
                }
            }
        });
    }

    public void loadCountry(Country country, MutableLiveData<AsyncLoad<CategoryDisplayResult>> liveData, CategoryPlaceFilter filter) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        Intrinsics.checkParameterIsNotNull(liveData, "liveData");
        Intrinsics.checkParameterIsNotNull(filter, "filter");
        this.executor.execute(new Runnable() {

            @Override
            public final void run() {
                // Country loads always pass category 0 (ALL) and search around the country's
                // coordinates, then filter the places by address.
                List<DashPlace> places = downloadAndStore.loadPlaces(0, country.getLatitude(), country.getLongitude(), filter);
                if (places == null) {
                    liveData.postValue(AsyncLoad.Companion.error$default(AsyncLoad.companion, new CategoryDisplayResult(CollectionsKt.listOf(new EmptyItem())), null, 2, null));
                } else {
                    List<? extends ListItem> items;
                    if (places.isEmpty()) {
                        // Only the unfiltered download being empty yields the LoadingItem. If
                        // places were found but none match an alias, the success below carries an
                        // empty list with no placeholder.
                        items = CollectionsKt.listOf(LoadingItem.INSTANCE);
                    } else {
                        // отбираем места по адресу и названиям страны
                        List<DashPlace> matching = new ArrayList<>();
                        for (DashPlace place : places) {
                            // Matching is a case-insensitive substring test. For example, an
                            // address ending in "Madrid, spain" matches an alias "Spain".
                            String[] aliases = country.getAliases();
                            boolean found = false;
                            for (String alias : aliases) {
                                // The first matching alias ends the inner loop, so a place is
                                // added at most once even when several aliases match.
                                if (StringsKt.contains((CharSequence) place.getAddress(), (CharSequence) alias, true)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (found) {
                                matching.add(place);
                            }
                        }
                        Collection<ListItem> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
                        for (DashPlace place : matching) {
                            mapped.add(new DashPlaceItem(place));
                        }
                        items = (List<ListItem>) mapped;
                    }
                    liveData.postValue(AsyncLoad.Companion.success$default(AsyncLoad.companion, new CategoryDisplayResult(items), null, 2, null));
                }
            }
        });
    }
}
