// Stand-in for Google Maps' com.google.android.gms.maps.UiSettings: the map's on-screen controls
// (the placeholder map draws none, so the setting is only kept).
package com.google.android.gms.maps;

public final class UiSettings {
  private boolean mapToolbarEnabled = true;

  UiSettings() {}

  public void setMapToolbarEnabled(boolean enabled) {
    mapToolbarEnabled = enabled;
  }
}
