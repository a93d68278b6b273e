/*
 * Turns a location request into one LiveData of list states. Unless a load is already in progress,
 * tryLoad first rebuilds the wiring in resetAndLoad: fresh location, places and address LiveData,
 * fresh shared holders, one Loader, and three observers added as sources of the result mediator.
 * It then either asks the repository for the current location or posts the given point. The status
 * helpers read the mediator's current AsyncLoad, and Factory builds instances around one
 * repository.
 */
package com.jalmezo.main;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.jalmezo.base.AsyncLoad;
import com.jalmezo.base.LoadStatus;
import com.jalmezo.category2.BusinessCategory;
import com.jalmezo.main.list.item.CategoriesItem;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public class MainViewModel extends ViewModel {

    public MediatorLiveData<AsyncLoad<PlacesState>> getResultLiveData() {
        return resultLiveData;
    }

    public PlacesState getCurrentPlacesState() {
        // getValue can lag behind a postValue that is still queued. It is null before the first
        // post and has null data after a data-less loading post.
        AsyncLoad<PlacesState> load = getResultLiveData().getValue();
        return load != null ? load.getData() : null;
    }

    public LatLng getCurrentLatLng() {
        // This is null unless the last location result is a concrete point. Denied or unavailable
        // results give null.
        LocationResult locationResult = location;
        LocationValueResult locationValueResult = locationResult instanceof LocationValueResult ? (LocationValueResult)
                locationResult : null;
        return locationValueResult != null ? locationValueResult.getLatLng() : null;
    }

    public final boolean isLoading() {
        AsyncLoad<PlacesState> load = getResultLiveData().getValue();
        // A missing value compares null with LOADING and so gives false. isError and isSuccess
        // behave the same way.
        return (load != null ? load.getStatus() : null) == LoadStatus.LOADING;
    }

    public final boolean isError() {
        AsyncLoad<PlacesState> load = getResultLiveData().getValue();
        return (load != null ? load.getStatus() : null) == LoadStatus.ERROR;
    }

    public final boolean isSuccess() {
        AsyncLoad<PlacesState> load = getResultLiveData().getValue();
        return (load != null ? load.getStatus() : null) == LoadStatus.SUCCESS;
    }

    /* region Initialization */

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<BusinessCategory> getPlaceCategories() {
            return defaultCategories;
        }

        public final CategoriesItem createCategoriesItem(LatLng latLng) {
            // Each call builds a new CategoriesItem with the fixed category list. latLng may be
            // null, as it is in the no-location list.
            return new CategoriesItem(latLng, getPlaceCategories());
        }
    }

    public static final class Factory extends ViewModelProvider.NewInstanceFactory {
        private final LocationPlacesRepository repository;

        public Factory(LocationPlacesRepository repository) {
            Intrinsics.checkParameterIsNotNull(repository, "repository");
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // modelClass is used only for the null check. Every request returns a new
            // MainViewModel built on the factory's repository.
            return (T) new MainViewModel(repository);
        }
    }

    /* endregion */

    public static final Companion companion = new Companion(null);

    /**
     * The fixed categories that createCategoriesItem places in every categories header.
     */
    private static final List<BusinessCategory> defaultCategories = CollectionsKt.listOf(new BusinessCategory[]{
            BusinessCategory.ARTS_AND_ENTERTAINMENT,
            BusinessCategory.BUSINESS_SERVICES,
            BusinessCategory.DASH_ATM,
            BusinessCategory.ELECTRONICS_AND_IT,
            BusinessCategory.FOOD_AND_DRINKS,
            BusinessCategory.HOTELS_AND_LODGING
    });

    public MainViewModel(LocationPlacesRepository repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
        // resultLiveData lives as long as the view model and keeps its last value across reloads.
        // The other LiveData objects are replaced on every resetAndLoad.
        placesLiveData = new MutableLiveData<>();
        addressLiveData = new MutableLiveData<>();
        resultLiveData = new MediatorLiveData<>();
    }

    private final LocationPlacesRepository repository;

    /**
     * Holds the point from the last tryLoad that ran, or null if that call asked for the current
     * location. The no-argument tryLoad reuses it.
     */
    private LatLng lastLatLng;

    private MutableLiveData<LocationResult> locationLiveData = new MutableLiveData<LocationResult>();

    /**
     * Static accessors let Loader and LocationObserver, which are separate classes, read and write
     * this view model's private state.
     */
    public static final LocationResult getLocation(MainViewModel $this) {
        return $this.location;
    }

    public static final void setLocation(MainViewModel $this, LocationResult location) {
        $this.location = location;
    }

    /**
     * LocationObserver writes this on each update. resetAndLoad does not clear it, so the first
     * load after a reset still sees the previous result.
     */
    private LocationResult location;

    public void tryLoad(LatLng preciseLatLng) {
        // A call made while the status is LOADING does nothing at all, and lastLatLng is not
        // updated either.
        if (!isLoading()) {
            // The reset comes first so the new location LiveData is already a mediator source
            // before any value reaches it.
            resetAndLoad();

            if (preciseLatLng == null) {
                repository.loadCurrentLocation(locationLiveData);
            } else {
                // postValue defers delivery, so LocationObserver runs later on the main thread and
                // not inside this call.
                locationLiveData.postValue(new LocationValueResult(preciseLatLng));
            }

            lastLatLng = preciseLatLng;
        }
    }

    /**
     * tryLoad with the point left out: repeats the last request.
     */
    public void tryLoad() {
        // Mask 1 marks latLng as defaulted, so tryLoad$default substitutes lastLatLng.
        tryLoad$default(this, null, 1, null);
    }

    public static void tryLoad$default(MainViewModel model, LatLng latLng, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLoad");
        } else {
            if ((mask & 1) != 0) {
                // For example, after tryLoad(p), tryLoad() reloads p; after tryLoad(null), it asks
                // for the current location again.
                latLng = model.lastLatLng;
            }

            model.tryLoad(latLng);
        }
    }

    private MutableLiveData<PlacesResult> placesLiveData;

    public static final LocationPlacesRepository getRepository(MainViewModel $this) {
        return $this.repository;
    }

    public static final MutableLiveData getPlacesLiveData(MainViewModel $this) {
        return $this.placesLiveData;
    }

    private MutableLiveData<String> addressLiveData;

    public static final MutableLiveData getAddressLiveData(MainViewModel $this) {
        return $this.addressLiveData;
    }

    private final MediatorLiveData<AsyncLoad<PlacesState>> resultLiveData;

    private final void resetAndLoad() {
        // Detaching the old sources stops observers from a previous reset posting into
        // resultLiveData. It must happen before the fields are replaced, because removeSource uses
        // their current values.
        resultLiveData.removeSource(locationLiveData);

        resultLiveData.removeSource(placesLiveData);

        resultLiveData.removeSource(addressLiveData);

        locationLiveData = new MutableLiveData<>();
        placesLiveData = new MutableLiveData<>();
        addressLiveData = new MutableLiveData<>();

        // Each reset gets fresh holders that the Loader and the observers share by reference, so
        // state from an earlier request cannot leak into this one.
        Ref.ObjectRef placesResult = new Ref.ObjectRef();
        placesResult.element = null;

        Ref.ObjectRef addressName = new Ref.ObjectRef();
        addressName.element = null;

        Ref.BooleanRef placesPending = new Ref.BooleanRef();
        placesPending.element = false;

        Ref.BooleanRef showLoading = new Ref.BooleanRef();
        showLoading.element = true;

        // The loader is built first because all three observers call it after they change the
        // holders.
        Loader loader = new Loader(resultLiveData, showLoading, addressName,
                placesPending, placesResult, this);
        // MediatorLiveData observes its sources only while it has an active observer itself, so
        // nothing flows until the UI observes resultLiveData.
        resultLiveData.addSource(locationLiveData, new LocationObserver(
                showLoading, placesPending, addressName, loader, this));
        resultLiveData.addSource(placesLiveData, new PlacesObserver(placesPending,
                placesResult, loader));
        resultLiveData.addSource(addressLiveData, new AddressObserver(addressName,
                loader));
        // This immediate load reads the location left from any earlier request. Null posts a
        // data-less loading value, and a denied or unavailable result republishes the country list
        // as loading. An old point with no places result posts nothing.
        loader.load();
    }

    public static final List getDefaultCategories() {
        return defaultCategories;
    }
}
