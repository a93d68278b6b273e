/*
 * Turns a last known device location into a LocationResult posted to the given LiveData: a null
 * location posts the shared LocationUnavailable, otherwise its latitude and longitude go into a
 * LatLng inside a LocationValueResult.
 */
package com.jalmezo.main;

import android.arch.lifecycle.MutableLiveData;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LastLocationCallback extends Lambda<Unit> implements Function1<Location, Unit> {
	final MutableLiveData liveData;

	LastLocationCallback(MutableLiveData liveData) {
		// The 1 is the arity of this one-argument Kotlin function.
		super(1);
		this.liveData = liveData;
	}

	@Override
	public Unit invoke(Location location) {
		onLocation(location);
		return Unit.INSTANCE;
	}

	public final void onLocation(Location location) {
		if (location == null) {
			liveData.postValue(LocationUnavailable.INSTANCE);
		} else {
			liveData.postValue(new LocationValueResult(new LatLng(location.getLatitude(), location.getLongitude())));
		}
	}
}
