// Stand-in for Google Play services' com.google.android.gms.location.SettingsClient: checks that
// the device can give locations, i.e. that one of its location providers is enabled.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
  private final Context context;

  SettingsClient(Activity activity) {
    context = activity.getApplicationContext();
  }

  /** Fails with RESOLUTION_REQUIRED, resolved in the system location settings, while no provider is on. */
  public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // The request is ignored: any enabled provider but the passive one passes, while the real
    // client checks the settings that the requested priorities need.
    for (String provider : manager.getProviders(true)) {
      if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
        return Tasks.forResult(new LocationSettingsResponse());
      }
    }
    return Tasks.forException(new ResolvableApiException(CommonStatusCodes.RESOLUTION_REQUIRED,
        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
  }
}
