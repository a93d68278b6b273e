// Stand-in for Google Places' com.google.android.libraries.places.compat.Place: a city of
// cities.tsv, its id made from its name and country.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public final class Place {
  final String name;
  final String country;
  private final String id;
  private final LatLng latLng;

  Place(String name, String country, LatLng latLng) {
    this.name = name;
    this.country = country;
    // Google Places ids are opaque; this one derives from name and country.
    this.id = (name + "-" + country).toLowerCase(Locale.ROOT).replace(' ', '-');
    this.latLng = latLng;
  }

  public String getId() {
    return id;
  }

  public LatLng getLatLng() {
    return latLng;
  }
}
