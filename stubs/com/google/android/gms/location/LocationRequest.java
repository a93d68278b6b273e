// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest: the quality
// and number of location updates asked for.
package com.google.android.gms.location;

public class LocationRequest {
  private int priority = 102;
  private int numUpdates = Integer.MAX_VALUE;

  public LocationRequest setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public LocationRequest setNumUpdates(int numUpdates) {
    // Any count is kept here; the real class throws IllegalArgumentException for a count of zero
    // or less.
    this.numUpdates = numUpdates;
    return this;
  }
}
