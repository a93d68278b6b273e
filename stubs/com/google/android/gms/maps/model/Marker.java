// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker: a marker on a map, made by
// GoogleMap.addMarker; its map is told (onChange) when it changes so it redraws.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {
  private final Collection<Marker> owner;
  private final Runnable onChange;
  private final LatLng position;
  private final String title;
  private final String snippet;
  private BitmapDescriptor icon;
  private Object tag;
  private boolean infoWindowShown;

  public Marker(MarkerOptions options, Collection<Marker> owner, Runnable onChange) {
    this.owner = owner;
    this.onChange = onChange;
    this.position = options.getPosition();
    this.title = options.getTitle();
    this.snippet = options.getSnippet();
    this.icon = options.getIcon();
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }

  public String getSnippet() {
    return snippet;
  }

  public Object getTag() {
    return tag;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }

  public void setIcon(BitmapDescriptor icon) {
    // The icon is kept and a redraw asked for, but the placeholder always draws a plain dot, while
    // the real marker shows the icon.
    this.icon = icon;
    onChange.run();
  }

  public void showInfoWindow() {
    infoWindowShown = true;
    onChange.run();
  }

  public void hideInfoWindow() {
    infoWindowShown = false;
    onChange.run();
  }

  public boolean isInfoWindowShown() {
    return infoWindowShown;
  }

  public void remove() {
    owner.remove(this);
    onChange.run();
  }
}
