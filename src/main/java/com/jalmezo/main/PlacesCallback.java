package com.jalmezo.main;

import com.jalmezo.category2.BusinessCategory;
import com.google.android.gms.maps.model.LatLng;

/**
 * Two outcomes: onTryAgain with no data, or a point with its business category.
 */
public interface PlacesCallback {

    void onTryAgain();

    void onPlaceSelected(LatLng latLng, BusinessCategory category);
}
