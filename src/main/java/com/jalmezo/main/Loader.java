/*
 * Rebuilds the main list state from holders that are shared by reference and posts it to the
 * result mediator. It reads the view model's current location. For a concrete point it also reads
 * the address name, the places-pending flag and the latest places result, which the observers
 * update before each call to load(). The showLoading flag decides whether each published state is
 * wrapped as loading or as success.
 */
package com.jalmezo.main;

import android.arch.lifecycle.MediatorLiveData;

import com.jalmezo.R;
import com.jalmezo.base.AsyncLoad;
import com.jalmezo.category2.Country;
import com.jalmezo.main.list.item.DashCountryItem;
import com.jalmezo.main.list.item.DownloadingDashPlacesItem;
import com.jalmezo.main.list.item.ListItem;
import com.jalmezo.main.list.item.PlacesHeaderItem;
import com.jalmezo.main.list.item.TopPhotoItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class Loader extends Lambda implements Function0 {
    public final void load() {
        final class ResultCallback extends Lambda implements Function1 {
            public final void publish(PlacesState result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                MediatorLiveData liveData;
                AsyncLoad load;
                // showLoading starts true and is cleared by the first location update. Until then,
                // a list that carries full data is still posted with loading status.
                if (showLoading.element) {
                    liveData = resultLiveData;
                    load = AsyncLoad.Companion.loading$default(AsyncLoad.companion, result, null, 2, null);
                } else {
                    liveData = resultLiveData;
                    load = AsyncLoad.Companion.success$default(AsyncLoad.companion, result, null, 2, null);
                }

                // postValue may run off the main thread. LiveData delivers the value later on the
                // main thread and keeps only the latest of several quick posts.
                liveData.postValue(load);
            }

            @Override
            public Object invoke(Object result) {
                publish((PlacesState) result);
                return Unit.INSTANCE;
            }

            ResultCallback() {
                super(1);
            }
        }

        ResultCallback callback = new ResultCallback();
        LocationResult locationResult = MainViewModel.getLocation(model);
        boolean permissionDenied = locationResult instanceof PermissionDenied;
        int index = 0;
        // With no permission or no location, the list holds the top photo, the categories row, a
        // popular-locations header and one row per Country constant. It is published as a finished
        // places list.
        if (permissionDenied || Intrinsics.areEqual(locationResult, LocationUnavailable.INSTANCE)) {
            Collection collection = CollectionsKt.plus((Collection) CollectionsKt.listOf(new ListItem[]{
                    new TopPhotoItem(null, null), MainViewModel.companion.createCategoriesItem(null)}),
                    new PlacesHeaderItem(R.string.popular_locations));
            // values() keeps declaration order. With N constants the list has 3 + N rows, so 4
            // constants give 7 rows.
            Country[] countries = Country.values();
            Collection countryItems = new ArrayList(countries.length);
            int length = countries.length;
            for (; index < length; index++) {
                Country country = countries[index];
                countryItems.add(new DashCountryItem(country));
            }
            List list = CollectionsKt.plus(collection, (Iterable) countryItems);
            callback.publish(new SuccessDownloadingPlaces(list));
        } else if (locationResult instanceof LocationValueResult) {
            LocationValueResult valueResult = (LocationValueResult) locationResult;
            // The top photo row carries the point and the address name, which stays null until the
            // address observer fires.
            List list = CollectionsKt.listOf(new ListItem[]{
                    new TopPhotoItem(valueResult.getLatLng(), (String) addressName.element),
                    MainViewModel.companion.createCategoriesItem(valueResult.getLatLng())});
            PlacesList state;
            if (placesPending.element) {
                // While places are pending, one downloading row follows the two top rows. The 0
                // with mask 2 leaves the constructor's second argument at its default.
                state = new DownloadingPlaces(CollectionsKt.plus((Collection) list,
                        new DownloadingDashPlacesItem(valueResult.getLatLng(), 0, 2, null)));
            } else {
                PlacesResult places = (PlacesResult) placesResult.element;
                if (places instanceof PlacesListResult) {
                    // On success, a nearby-places header goes between the top rows and the place
                    // rows.
                    state = new SuccessDownloadingPlaces(CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) list,
                            new PlacesHeaderItem(R.string.places_nearby)),
                            (Iterable) ((PlacesListResult) places).getItems()));
                } else {
                    // A null result, or any type other than list or error, returns without posting
                    // anything, so resultLiveData keeps its previous value.
                    if (!(places instanceof PlacesErrorResult)) {
                        return;
                    }
                    // On error, the error result's own rows follow the top rows, with no header.
                    state = new FailedDownloadingPlaces(CollectionsKt.plus((Collection) list,
                            (Iterable) ((PlacesErrorResult) places).getItems()));
                }
            }
            callback.publish(state);
        } else {
            // Any other location state, including null before the first update, posts a loading
            // value with no data. Mask 3 defaults both the data and the second argument.
            resultLiveData.postValue(AsyncLoad.Companion.loading$default(AsyncLoad.companion, null, null, 3, null));
        }
    }

    final MediatorLiveData resultLiveData;
    /**
     * These are the same Ref objects the observers write, so each load() sees their latest values.
     */
    final Ref.BooleanRef showLoading;
    final Ref.ObjectRef addressName;
    final Ref.BooleanRef placesPending;
    final Ref.ObjectRef placesResult;
    final MainViewModel model;

    Loader(MediatorLiveData resultLiveData, Ref.BooleanRef showLoading, Ref.ObjectRef addressName, Ref.BooleanRef placesPending,
           Ref.ObjectRef placesResult, MainViewModel model) {
        super(0);
        this.resultLiveData = resultLiveData;
        this.showLoading = showLoading;
        this.addressName = addressName;
        this.placesPending = placesPending;
        this.placesResult = placesResult;
        this.model = model;
    }

    @Override
    public Object invoke() {
        load();
        return Unit.INSTANCE;
    }


}
