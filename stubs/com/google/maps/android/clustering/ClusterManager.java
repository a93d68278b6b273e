// Stand-in for android-maps-utils' com.google.maps.android.clustering.ClusterManager: groups its
// items on a grid of 100 x 100 px cells of the Web Mercator map at the camera's zoom (256 px tiles),
// has its renderer show one marker per group or lone item, re-groups when the zoom changes, and
// passes clicks on group markers to the cluster-click listener.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
  private static final double CELL = 100.0;

  private final GoogleMap map;
  private final List<T> items = new ArrayList<>();
  private DefaultClusterRenderer<T> renderer;
  private OnClusterClickListener<T> onClusterClickListener;
  private float clusteredZoom = Float.NaN;

  public ClusterManager(Context context, GoogleMap map) {
    this.map = map;
    this.renderer = new DefaultClusterRenderer<>(context, map, this);
  }

  public void addItem(T item) {
    items.add(item);
  }

  public void clearItems() {
    items.clear();
  }

  /** The old renderer's markers leave the map; the next cluster() draws through the new one. */
  public void setRenderer(DefaultClusterRenderer<T> renderer) {
    this.renderer.onClustersChanged(new LinkedHashSet<Cluster<T>>());
    // android-maps-utils re-clusters at once after the swap; this stub waits for the next
    // cluster().
    this.renderer = renderer;
  }

  public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
    onClusterClickListener = listener;
  }

  public void cluster() {
    float zoom = map.getCameraPosition().zoom;
    double scale = 256.0 * Math.pow(2, Math.floor(zoom));
    Map<String, List<T>> cells = new LinkedHashMap<>();
    for (T item : items) {
      LatLng p = item.getPosition();
      double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
      // android-maps-utils groups by distance by default; grid cells can split close neighbours
      // lying across a border.
      long column = (long) Math.floor((p.longitude + 180.0) / 360.0 * scale / CELL);
      long row = (long) Math.floor((0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale / CELL);
      String key = column + ":" + row;
      List<T> cell = cells.get(key);
      if (cell == null) cells.put(key, cell = new ArrayList<>());
      cell.add(item);
    }
    Set<Cluster<T>> clusters = new LinkedHashSet<>();
    for (List<T> cell : cells.values()) clusters.add(new Group<>(cell));
    clusteredZoom = zoom;
    // Drawing finishes before cluster() returns; android-maps-utils clusters and renders
    // asynchronously.
    renderer.onClustersChanged(clusters);
  }

  /** Groups again when the zoom has changed since the last cluster(). */
  @Override
  public void onCameraIdle() {
    // android-maps-utils also clusters on the first idle; here nothing happens before cluster()
    // has run once.
    if (!Float.isNaN(clusteredZoom) && map.getCameraPosition().zoom != clusteredZoom) cluster();
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    Cluster<T> cluster = renderer.getCluster(marker);
    return cluster != null && onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
  }

  public interface OnClusterClickListener<T extends ClusterItem> {
    boolean onClusterClick(Cluster<T> cluster);
  }

  /** A group of items; its position is their mean. */
  private static final class Group<T extends ClusterItem> implements Cluster<T> {
    private final List<T> items;
    private final LatLng position;

    Group(List<T> items) {
      this.items = items;
      double latitude = 0;
      double longitude = 0;
      for (T item : items) {
        latitude += item.getPosition().latitude;
        longitude += item.getPosition().longitude;
      }
      position = new LatLng(latitude / items.size(), longitude / items.size());
    }

    @Override
    public LatLng getPosition() {
      return position;
    }

    @Override
    public Collection<T> getItems() {
      return items;
    }

    @Override
    public int getSize() {
      return items.size();
    }
  }
}
