// Stand-in for Google Places' com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse:
// the predictions of one query, best first.
package com.google.android.libraries.places.compat;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Lacks the Google Places buffer's getCount(), get() and release().
 */
public final class AutocompletePredictionBufferResponse implements Iterable<AutocompletePrediction> {
  private final List<AutocompletePrediction> predictions;

  AutocompletePredictionBufferResponse(List<AutocompletePrediction> predictions) {
    this.predictions = predictions;
  }

  @Override
  public Iterator<AutocompletePrediction> iterator() {
    return Collections.unmodifiableList(predictions).iterator();
  }
}
