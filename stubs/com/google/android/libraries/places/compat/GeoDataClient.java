// Stand-in for Google Places' com.google.android.libraries.places.compat.GeoDataClient: answers
// from the cities of cities.tsv (name, country, latitude, longitude), read once per process.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class GeoDataClient {
  private static final int MAX_PREDICTIONS = 5;
  private static List<Place> cities;

  GeoDataClient() {}

  private static synchronized List<Place> cities() {
    if (cities == null) {
      List<Place> list = new ArrayList<>();
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(
          GeoDataClient.class.getResourceAsStream("cities.tsv"), StandardCharsets.UTF_8))) {
        for (String line; (line = reader.readLine()) != null; ) {
          if (line.isEmpty() || line.startsWith("#")) continue;
          String[] field = line.split("\t");
          list.add(new Place(field[0], field[1],
              new LatLng(Double.parseDouble(field[2]), Double.parseDouble(field[3]))));
        }
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      cities = Collections.unmodifiableList(list);
    }
    return cities;
  }

  /**
   * Cities whose name contains the query (case-insensitive), nearest to the bounds first, at most
   * five; none for a blank query.
   */
  public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(
      String query, final LatLngBounds bounds, AutocompleteFilter filter) {
    String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
    List<Place> matches = new ArrayList<>();
    if (!needle.isEmpty() && (filter == null || filter.acceptsCities())) {
      for (Place city : cities()) {
        if (city.name.toLowerCase(Locale.ROOT).contains(needle)) matches.add(city);
      }
    }
    if (bounds != null) {
      // Google Places only biases results toward bounds; here matches are strictly ordered by
      // distance.
      matches.sort(Comparator.comparingDouble(city -> distanceKm(city.getLatLng(), bounds)));
    }
    List<AutocompletePrediction> predictions = new ArrayList<>();
    for (Place city : matches.subList(0, Math.min(MAX_PREDICTIONS, matches.size()))) {
      int start = city.name.toLowerCase(Locale.ROOT).indexOf(needle);
      predictions.add(new AutocompletePrediction(city, start, start + needle.length()));
    }
    // Already complete when returned; Google Places answers after a network request.
    return Tasks.forResult(new AutocompletePredictionBufferResponse(predictions));
  }

  /** The cities with these ids, in the order asked; unknown ids are left out. */
  public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
    List<Place> found = new ArrayList<>();
    for (String id : placeIds) {
      for (Place city : cities()) {
        if (city.getId().equals(id)) found.add(city);
      }
    }
    return Tasks.forResult(new PlaceBufferResponse(found));
  }

  /** Great-circle distance from the point to the nearest point of the box (0 inside it). */
  private static double distanceKm(LatLng point, LatLngBounds bounds) {
    double lat = Math.max(bounds.southwest.latitude, Math.min(bounds.northeast.latitude, point.latitude));
    double lng = Math.max(bounds.southwest.longitude, Math.min(bounds.northeast.longitude, point.longitude));
    double dLat = Math.toRadians(lat - point.latitude);
    double dLng = Math.toRadians(lng - point.longitude);
    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(point.latitude))
        * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 6371.0 * 2 * Math.asin(Math.min(1.0, Math.sqrt(a)));
  }
}
