/*
 * Receives user actions from the location list: a tapped recent city, a tapped prediction, and a
 * refreshed list.
 */
package com.jalmezo.location;

import com.jalmezo.location.items.kinds.CityItem;
import com.google.android.libraries.places.compat.AutocompletePrediction;

public interface SelectLocationListener {

    void onRecentSelected(CityItem recent);

    void onPredictionSelected(AutocompletePrediction prediction);

    void onListUpdated();
}
