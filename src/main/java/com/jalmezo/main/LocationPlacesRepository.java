/*
 * Supplies the main screen with its current location, nearby places and a nearby city photo, each
 * delivered by posting to a MutableLiveData the caller passes in. The location is read only after
 * a fine-location permission check, through the fused location client, LocationResultListener and
 * LastLocationCallback. Places and photo lookups call PlaceRepository downloads, so they run on
 * the executor and report with postValue, which may be called from that worker thread. No state is
 * kept between calls beyond the injected collaborators.
 */
package com.jalmezo.main;

import android.annotation.SuppressLint;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.location.Location;

import com.jalmezo.category.CategoryPlaceFilter;
import com.jalmezo.database.TeleportItem;
import com.jalmezo.database.TeleportItemDao;
import com.jalmezo.downloader.teleport.model.JsonTeleportNearestResponse;
import com.jalmezo.downloader.teleport.model.JsonTeleportPhotosResponse;
import com.jalmezo.main.list.item.DashPlaceItem;
import com.jalmezo.main.list.item.EmptyItem;
import com.jalmezo.main.list.item.LoadingItem;
import com.jalmezo.main.list.item.ListItem;
import com.jalmezo.category2.BusinessCategory;
import com.jalmezo.category2.DashPlace;
import com.jalmezo.data.PlaceRepository;
import com.jalmezo.util.LocationPermissions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LocationPlacesRepository {
	private final Context context;
	private final Executor executor;
	private final PlaceRepository downloadAndStore;
	private final FusedLocationProviderClient locationClient;
	private final TeleportItemDao teleportItemDao;

	public LocationPlacesRepository(Context context, Executor executor, PlaceRepository downloadAndStore, FusedLocationProviderClient locationClient, TeleportItemDao teleportItemDao) {
		this.context = context;
		this.executor = executor;
		this.downloadAndStore = downloadAndStore;
		this.locationClient = locationClient;
		this.teleportItemDao = teleportItemDao;
	}

	/**
	 * The permission lint check is suppressed because loadCurrentLocation checks fine-location
	 * permission before calling this. With no location client the callback runs at once with null,
	 * which LastLocationCallback posts as LocationUnavailable; otherwise it runs when the
	 * last-location task completes.
	 */
	@SuppressLint("MissingPermission")
	private void requestLastLocation(final Function1<? super Location, Unit> callback) {
		if (locationClient == null) {
			callback.invoke(null);
		} else {
			Task<Location> task = locationClient.getLastLocation();
			task.addOnCompleteListener(new LocationResultListener(callback));
		}
	}

	/**
	 * Either posts PermissionDenied at once or starts the asynchronous lookup, whose result
	 * reaches the LiveData later.
	 */
	public void loadCurrentLocation(MutableLiveData<LocationResult> liveData) {
		if (LocationPermissions.hasFineLocationPermission(context)) {
			requestLastLocation(new LastLocationCallback(liveData));
		} else {
			// No location access granted.
			liveData.postValue(PermissionDenied.INSTANCE);
		}
	}

	public void loadPlacesNear(MutableLiveData<PlacesResult> liveData, LatLng latLng) {
		this.executor.execute(new Runnable() {
			@Override
			public void run() {
				// Asks for places of every business category near latLng with the default filter;
				// a null return is treated as a failed download.
				List<DashPlace> newDashPlaces = downloadAndStore.loadPlaces(BusinessCategory.ALL.getCategoryId(), latLng.latitude, latLng.longitude, CategoryPlaceFilter.Companion.createDefault());

				if (newDashPlaces == null) {
					// Error downloading!
					liveData.postValue(new PlacesErrorResult(Collections.singletonList(new EmptyItem())));
				}
				else {
					List<ListItem> list;
					// An empty result is shown as a single LoadingItem and a failure as a single
					// EmptyItem, so the posted list is never empty.
					if (newDashPlaces.isEmpty()) {
						// Nothing found nearby.
						list = Collections.<ListItem>singletonList(LoadingItem.INSTANCE);
					} else {
						// One list item per place.
						List<ListItem> items = new ArrayList<>(newDashPlaces.size());
						for (DashPlace place2 : newDashPlaces) {
							items.add(new DashPlaceItem(place2));
						}
						list = items;
					}
					liveData.postValue(new PlacesListResult(list));
				}
			}
		});
	}

	public void loadPhotoNear(MutableLiveData<String> liveData, LatLng latLng) {
		this.executor.execute(new Runnable() {
			@Override
			public void run() {
				// Posts null when there is no nearest area, no area URL or no photo.
				JsonTeleportNearestResponse closestTeleport = downloadAndStore.fetchNearestTeleport(latLng.latitude, latLng.longitude);
				String photoUrl = null;
				if (closestTeleport != null) {
					String urbanAreaUrl = closestTeleport.getNearestUrbanAreaUrl();
					if (urbanAreaUrl != null) {
						// A photo URL already stored for this area URL is reused without
						// downloading; a fetched one is stored only when it is not null, so a
						// failed lookup is tried again on the next call.
						TeleportItem teleportItem = teleportItemDao.findByUrbanAreaUrl(urbanAreaUrl);
						if (teleportItem == null) {
							JsonTeleportPhotosResponse teleportPhoto = downloadAndStore.fetchTeleportPhotos(urbanAreaUrl);
							if (teleportPhoto != null) {
								photoUrl = teleportPhoto.getFirstPhotoWebUrl();
							}
							if (photoUrl != null) {
								teleportItemDao.insert(new TeleportItem(urbanAreaUrl, photoUrl));
							}
						} else {
							photoUrl = teleportItem.getPhotoUrl();
						}
					}
				}

				liveData.postValue(photoUrl);
			}
		});
	}
}
