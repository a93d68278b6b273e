// Stand-in for Google Places' com.google.android.libraries.places.compat.Places: the entry point to
// the GeoDataClient stand-in, which answers from the cities in cities.tsv beside this class.
package com.google.android.libraries.places.compat;

import android.content.Context;

public final class Places {
  private Places() {}

  public static GeoDataClient getGeoDataClient(Context context) {
    // Ignores context; Google Places uses it.
    return new GeoDataClient();
  }
}
