// Stand-in for android-maps-utils' com.google.maps.android.clustering.view.DefaultClusterRenderer:
// puts one marker on the map per cluster of two or more items (titled with its size) and one per
// lone item (titled with its title and snippet), and remembers which cluster each marker stands for.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> {
  private final GoogleMap map;
  private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
  private final Map<Marker, T> itemMarkers = new HashMap<>();

  public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
    this.map = map;
  }

  /** Replaces the markers drawn for the previous clusters with markers for these. */
  public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
    for (Marker marker : clusterMarkers.keySet()) marker.remove();
    for (Marker marker : itemMarkers.keySet()) marker.remove();
    clusterMarkers.clear();
    itemMarkers.clear();
    for (Cluster<T> cluster : clusters) {
      if (shouldRenderAsCluster(cluster)) {
        // android-maps-utils shows the size on a bubble icon, not in the title.
        Marker marker = map.addMarker(new MarkerOptions().position(cluster.getPosition())
            .title(String.valueOf(cluster.getSize())));
        clusterMarkers.put(marker, cluster);
      } else {
        for (T item : cluster.getItems()) {
          Marker marker = map.addMarker(new MarkerOptions().position(item.getPosition())
              .title(item.getTitle()).snippet(item.getSnippet()));
          itemMarkers.put(marker, item);
          onClusterItemRendered(item, marker);
        }
      }
    }
  }

  protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
    // android-maps-utils by default draws small clusters as single item markers; here two items
    // already make one.
    return cluster.getSize() > 1;
  }

  /** Called after a lone item's marker is on the map; subclasses may change the marker. */
  protected void onClusterItemRendered(T clusterItem, Marker marker) {}

  public Cluster<T> getCluster(Marker marker) {
    return clusterMarkers.get(marker);
  }
}
