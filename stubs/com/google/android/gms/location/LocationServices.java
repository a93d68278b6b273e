// Stand-in for Google Play services' com.google.android.gms.location.LocationServices: the entry
// point to the fused location and location settings clients.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public class LocationServices {
  private LocationServices() {}

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient(context);
  }

  public static SettingsClient getSettingsClient(Activity activity) {
    return new SettingsClient(activity);
  }
}
