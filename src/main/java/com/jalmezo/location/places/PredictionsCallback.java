/*
 * Receives the location items a prediction search produced; LocationAdapter implements it to
 * replace its list.
 */
package com.jalmezo.location.places;

import com.jalmezo.location.items.LocationItem;

import java.util.List;

public interface PredictionsCallback {
    void onPredictionsReceived(List<? extends LocationItem> predictions);
}
