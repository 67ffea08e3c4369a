/*
 * Handles taps, flings, pinches and drags on a car map surface by reading or moving the camera of
 * the surface's MapController. Taps and flings are only logged. A pinch shifts zoom by the scale
 * factor and eases the camera there. A drag pans from the previous point by the drag delta inside
 * a begin/end gesture pair. Each handler that touches the map first checks that the controller is
 * not null.
 */
package app.remoteconfig;

import android.graphics.PointF;
import android.util.Log;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;

public class CarMapGestureHandler implements CarMapGestureListener
{
  private static final float DOUBLE_TAP_SCALE_FACTOR = 2.0F;
  private static final String TAG = "CarMapGestureHandler";
  private static final CarMapGestureCompanion Companion = new CarMapGestureCompanion();

  @Override
  public void onClick(CarMapSurface mapView, float x, float y)
  {
    MapController map = mapView.getMapView().getMapController();
    if (map != null) {
      // The tap is converted to map coordinates only for the log line; the camera does not move.
      LngLat lngLat = map.screenToLngLat(new PointF(x, y));
      Log.i(TAG, "scale with " + x + ", " + y + " LngLat -> " + (lngLat != null ? Double.valueOf(lngLat.longitude) : null) + " " + (lngLat != null ? Double.valueOf(lngLat.latitude) : null));
    }
  }

  @Override
  public void onFling(CarMapSurface mapView, float vX, float vY)
  {
    Log.i(TAG, "fling " + vX + ", " + vY);
  }

  @Override
  public void onScale(CarMapSurface mapView, float x, float y, float factor)
  {
    MapController map = mapView.getMapView().getMapController();
    if (map != null) {
      CameraPosition2 camPos = map.getCameraState();
      float lastZoom = camPos.zoom;
      // Zoom moves by factor minus one: a factor of 2 turns zoom 10 into 11, and 0.5 turns it into
      // 9.5.
      double newZoom = lastZoom - (1.0D - factor);
      camPos.zoom = ((float)newZoom);
      Log.i(TAG, "scale with " + x + ", " + y + " " + factor + " -> " + lastZoom + " " + newZoom);

      if (factor == DOUBLE_TAP_SCALE_FACTOR)
      {
        map.easeCamera(FloatUtil.copyState(camPos));
      }
      else
      {
        map.easeCamera(FloatUtil.copyState(camPos));
      }
    }
  }

  @Override
  public void onScroll(CarMapSurface mapView, ScreenPoint prevPoint, float dirX, float dirY)
  {
    // The target is the previous point minus the drag delta, e.g. (100, 200) with delta (10, -5)
    // gives (90, 205).
    double toX = prevPoint.x - dirX;
    double toY = prevPoint.y - dirY;

    MapController map = mapView.getMapView().getMapController();
    if (map != null) {
      map.setCameraMode(CameraMode.NONE);
      map.beginGesture();
      map.dispatchRegionChange(2);
      ScreenPoint pTo = new ScreenPoint(toX, toY);

      Log.i(TAG, "scroll from " + prevPoint + " to " + pTo);

      // The pan reaches the native map only while compassEnabled is false; otherwise the gesture
      // is opened and closed with no movement.
      if (!map.compassEnabled) {
        map.dispatchRegionChange(2);
        MapController.dispatchPan(map, map.nativeMapPtr, (float)prevPoint.x, (float)prevPoint.y, (float)toX, (float)toY);
      }
      boolean loadingActive = MapController.hasLoadingMessage;
      map.endGesture();
      map.dispatchRegionChange(1);
    }
  }
}
