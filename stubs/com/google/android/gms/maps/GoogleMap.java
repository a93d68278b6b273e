// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap: keeps the markers, camera and
// listeners of one MapView, which draws them as a placeholder map.
package com.google.android.gms.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
  public static final int MAP_TYPE_NORMAL = 1;

  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final View view;
  private final UiSettings uiSettings = new UiSettings();
  final List<Marker> markers = new ArrayList<>();
  private int mapType = MAP_TYPE_NORMAL;
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
  private OnCameraIdleListener onCameraIdleListener;
  private OnMarkerClickListener onMarkerClickListener;
  private OnInfoWindowClickListener onInfoWindowClickListener;

  GoogleMap(View view) {
    this.view = view;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public int getMapType() {
    return mapType;
  }

  public void setMapType(int mapType) {
    // Only stored here: the placeholder draws every type the same, while the real map changes its
    // tiles.
    this.mapType = mapType;
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options, markers, view::invalidate);
    markers.add(marker);
    view.invalidate();
    return marker;
  }

  public void clear() {
    markers.clear();
    view.invalidate();
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  /** Moves at once; the camera-idle listener hears of it afterwards, on the main thread. */
  public void moveCamera(CameraUpdate update) {
    // Fixed bounds of 2 and 21 here; the real map clamps to getMinZoomLevel and getMaxZoomLevel,
    // which depend on the map type and the place.
    float zoom = Math.max(2f, Math.min(21f, update.position.zoom));
    cameraPosition = new CameraPosition(update.position.target, zoom);
    view.invalidate();
    MAIN.post(() -> {
      if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    });
  }

  /** The placeholder does not animate: the camera moves at once. */
  public void animateCamera(CameraUpdate update) {
    moveCamera(update);
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {
    onCameraIdleListener = listener;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    onMarkerClickListener = listener;
  }

  public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    onInfoWindowClickListener = listener;
  }

  /** Where a point is drawn in the view: Web Mercator at the camera's zoom, 256 px tiles, target in the middle. */
  PointF toScreen(LatLng point, float tileSize) {
    double scale = tileSize * Math.pow(2, cameraPosition.zoom);
    return new PointF((float) ((worldX(point) - worldX(cameraPosition.target)) * scale + view.getWidth() / 2.0),
        (float) ((worldY(point) - worldY(cameraPosition.target)) * scale + view.getHeight() / 2.0));
  }

  private static double worldX(LatLng point) {
    return (point.longitude + 180.0) / 360.0;
  }

  private static double worldY(LatLng point) {
    double sin = Math.sin(Math.toRadians(point.latitude));
    sin = Math.max(-0.9999, Math.min(0.9999, sin));
    return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
  }

  /**
   * A tap on a marker: a shown info window is clicked; otherwise the marker-click listener may
   * consume it, or the marker's info window opens (closing the others) and the camera centres on it.
   * A tap beside every marker (null) closes the info windows.
   */
  void onTap(Marker marker) {
    if (marker != null && marker.isInfoWindowShown()) {
      if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
      return;
    }
    if (marker != null && onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
    for (Marker other : new ArrayList<>(markers)) {
      if (other.isInfoWindowShown()) other.hideInfoWindow();
    }
    if (marker != null) {
      marker.showInfoWindow();
      moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), cameraPosition.zoom));
    }
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  public interface OnInfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
  }
}
