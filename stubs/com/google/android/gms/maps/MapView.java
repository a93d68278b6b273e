// Stand-in for Google Maps' com.google.android.gms.maps.MapView: a placeholder map that draws a
// solid area with a dot per marker (and the title of a marker whose info window is open), and
// passes taps on the dots to its GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<OnMapReadyCallback> waiting = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float density;
  private GoogleMap map;

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    density = getResources().getDisplayMetrics().density;
    setWillNotDraw(false);
  }

  /** Creates the map; callbacks that asked for it before get it now, on the main thread. */
  public void onCreate(Bundle savedInstanceState) {
    if (map == null) map = new GoogleMap(this);
    for (OnMapReadyCallback callback : waiting) deliver(callback);
    waiting.clear();
  }

  public void onResume() {
    invalidate();
  }

  /**
   * Empty here; the real view pauses its map along with the activity.
   */
  public void onPause() {}

  public void onDestroy() {
    if (map != null) map.clear();
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    if (map == null) waiting.add(callback);
    else deliver(callback);
  }

  private void deliver(final OnMapReadyCallback callback) {
    main.post(() -> callback.onMapReady(map));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawColor(0xFFE3EAD8);
    if (map == null) return;
    paint.setTextSize(14 * density);
    for (Marker marker : map.markers) {
      PointF point = map.toScreen(marker.getPosition(), 256 * density);
      paint.setColor(0xFFC62828);
      canvas.drawCircle(point.x, point.y, 6 * density, paint);
      if (marker.isInfoWindowShown() && marker.getTitle() != null) {
        paint.setColor(0xFF212121);
        canvas.drawText(marker.getTitle(), point.x + 10 * density, point.y - 10 * density, paint);
      }
    }
    super.onDraw(canvas);
  }

  /** A tap goes to the nearest marker within 24dp, or to none. */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (map == null) return super.onTouchEvent(event);
    // Only a lift counts, as a tap, even after a drag; the real view also pans and zooms by
    // gesture, which this one does not.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      Marker nearest = null;
      float best = 24 * density;
      for (Marker marker : map.markers) {
        PointF point = map.toScreen(marker.getPosition(), 256 * density);
        float distance = (float) Math.hypot(point.x - event.getX(), point.y - event.getY());
        if (distance <= best) {
          best = distance;
          nearest = marker;
        }
      }
      map.onTap(nearest);
      performClick();
    }
    return true;
  }
}
