// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient:
// reads the device's last known location from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
  private final LocationManager locationManager;

  FusedLocationProviderClient(Context context) {
    locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
  }

  /** The freshest last known location of all providers, or null when none has one. */
  public Task<Location> getLastLocation() {
    // Reads LocationManager and returns an already finished task; the real client asks the fused
    // provider, and its task finishes later.
    Location freshest = null;
    try {
      for (String provider : locationManager.getAllProviders()) {
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null && (freshest == null || location.getTime() > freshest.getTime())) {
          freshest = location;
        }
      }
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
    return Tasks.forResult(freshest);
  }
}
