/*
 * Handles each location update. It stores the result on the view model. For a concrete point it
 * also marks places as pending, clears the old address name, and asks the repository to fill the
 * current places and address LiveData. It then reruns the loader, so a point first shows the
 * downloading row until the places observer fires.
 */
package com.jalmezo.main;

import android.arch.lifecycle.Observer;

import kotlin.jvm.internal.Ref;

final class LocationObserver implements Observer {
    public final void onLocationChanged(LocationResult result) {
        // This is cleared before load(), so every list published from now on is marked success
        // rather than loading.
        showLoading.element = false;
        MainViewModel.setLocation(model, result);
        if (result instanceof LocationValueResult) {
            placesPending.element = true;
            // The name from the previous point is dropped, so the top photo stays unnamed until
            // the address observer delivers a new one.
            addressName.element = (String) null;
            // The getters read the view model's fields on each call, so they return the LiveData
            // objects created by the latest resetAndLoad.
            MainViewModel.getRepository(model).loadPlacesNear(MainViewModel.getPlacesLiveData(model), ((LocationValueResult) result).getLatLng());
            MainViewModel.getRepository(model).loadPhotoNear(MainViewModel.getAddressLiveData(model), ((LocationValueResult) result).getLatLng());
        }

        loader.load();
        return;
    }

    @Override
    public void onChanged(Object value) {
        onLocationChanged((LocationResult) value);
    }

    final Loader loader;

    LocationObserver(Ref.BooleanRef showLoading, Ref.BooleanRef placesPending, Ref.ObjectRef addressName, Loader loader,
                     MainViewModel model) {

        super();
        this.showLoading = showLoading;
        this.placesPending = placesPending;
        this.addressName = addressName;
        this.loader = loader;
        this.model = model;
    }

    final Ref.ObjectRef addressName;

    final Ref.BooleanRef showLoading;

    final Ref.BooleanRef placesPending;

    final MainViewModel model;
}
