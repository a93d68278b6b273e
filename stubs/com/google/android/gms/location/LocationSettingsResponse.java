// Stand-in for Google Play services' com.google.android.gms.location.LocationSettingsResponse: the
// answer of a successful location settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {
  LocationSettingsResponse() {}
}
