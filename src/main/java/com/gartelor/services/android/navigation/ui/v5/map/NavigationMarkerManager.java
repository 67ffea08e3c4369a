package com.gartelor.services.android.navigation.ui.v5.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsData;
import org.maplibre.geojson.Point;
import com.gartelor.services.android.navigation.ui.v5.R;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.maps.MapLibreMap;

import androidx.core.content.ContextCompat;
import app.remoteconfig.MarkerCallback;
import app.remoteconfig.MarkerOptions;
import app.remoteconfig.PointLayerHider;
import app.remoteconfig.Anchor;

/**
 * Takes care of adding, updating, and removing the markers used for Navigation.
 */
public class NavigationMarkerManager {
  public static final String ROUTE_POINT_STYLE = "{ style: 'marker', interactive : true, color: 'white', size: [36px, 36px], order: 500, " +
    "collide: false, priority: 1 }";

  /**
   * Incremented on every stop removal, so stop-marker callbacks from an older call can be told
   * apart.
   */
  public int stopVersion;
  public final Context context;
  public final MapController mapController;
  public Marker destinationMarker;
  public final ArrayList<Marker> routePointMarkers = new ArrayList<>();
  /** Incremented on every route marker removal, so older route-marker callbacks can be told apart. */
  private int routePointVersion;
  public final ArrayList<Marker> liveAlertMarkers = new ArrayList<>();

  public final ArrayList<Marker> stopMarkers = new ArrayList<>();
  /**
   * Incremented on every destination removal, so a callback from an older show call can be told
   * apart.
   */
  public int destinationVersion;
  public static String LIVE_ALERT_STYLE = "{ style: 'marker', color: 'white', size: [16px, 16px], order: 500, " +
          "collide: false, priority: 1 }";


  /**
   * Constructor for initializing the marker manager.
   *
   * @param context    Context used when adding views
   * @param mapController manager used when interacting with the NE map engine directly
   */
  public NavigationMarkerManager(Context context, MapController mapController) {
    this.context = context;
    this.mapController = mapController;
  }

  /** Copies the bitmap with its red and blue channels exchanged. */
  public final BitmapDrawable swapRedAndBlue(Bitmap source) {
    // The copy has the same size as the source. Pixels are redrawn through a matrix that takes red
    // from blue and blue from red. For example, pure red (255,0,0) becomes pure blue (0,0,255).
    // Green and alpha are unchanged.
    Bitmap swapped = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    ColorMatrix swapMatrix = new ColorMatrix(new float[] {
      0f, 0f, 1f, 0f, 0f,
      0f, 1f, 0f, 0f, 0f,
      1f, 0f, 0f, 0f, 0f,
      0f, 0f, 0f, 1f, 0f});
    Paint swapPaint = new Paint();
    swapPaint.setColorFilter(new ColorMatrixColorFilter(swapMatrix));
    new Canvas(swapped).drawBitmap(source, 0f, 0f, swapPaint);
    return new BitmapDrawable(context.getResources(), swapped);
  }

  public void addMapRoutePointMarkers(List<Point> routePoints) {
    // Earlier route markers are removed first. Markers are created asynchronously, and only those
    // whose callback fires are tracked.
    removeMapRoutePointMarkers();
    final int version = routePointVersion;
    int size = routePoints.size();
    for (int i = 0; i < size; i++) {
      // Null entries are skipped but still count toward the index. A null last entry therefore
      // leaves the route with no end marker.
      if (routePoints.get(i) != null) {
        String pointName = "";
        // The start check comes first, so a single-point list gets a start marker only.
        if (i == 0) {
          pointName = "marker_start";
        } else if (i == size - 1) {
          pointName = "marker_end";
        } else {
          pointName = "marker_waypoint";
        }
          MarkerOptions markerOptions = new MarkerOptions();
          markerOptions.position = new LngLat(routePoints.get(i).longitude(), routePoints.get(i).latitude());
          markerOptions.iconName = pointName;
          markerOptions.setSize(36);
          markerOptions.order = 500;
          MarkerCallback markerCallback = new MarkerCallback() {
            @Override
            public void onMarkerCreated(Marker marker) {
              if (version == routePointVersion) {
                routePointMarkers.add(marker);
              } else {
                mapController.removeMarker(marker);
              }
            }

            @Override
            public void onFailed(String s) {

            }
          };
          mapController.addNEMarker(markerOptions, markerCallback);
      }
    }
  }


  public void addLiveAlertMarkers(List<NERoadLiveAlertsData> data) {
    removeLiveAlertMarkers();
    if (data == null || data.isEmpty()) {
      return;
    }
    for (NERoadLiveAlertsData item : data) {
      MarkerOptions markerOptions = new MarkerOptions();
      // The first coordinate pair is used, with index 0 as longitude and index 1 as latitude.
      markerOptions.position = new LngLat(item.location.coordinates.get(0).get(0), item.location.coordinates.get(0).get(1));
      // Any type other than "accident" gets the road-closure icon.
      markerOptions.iconName = item.getType().equals("accident") ? "accident" : "roadclosure";
      markerOptions.setSize(16);
      markerOptions.order = 500;
      MarkerCallback markerCallback = new MarkerCallback() {
        @Override
        public void onMarkerCreated(Marker marker) {
          liveAlertMarkers.add(marker);
        }

        @Override
        public void onFailed(String s) {
        }
      };
      mapController.addNEMarker(markerOptions, markerCallback);
    }
  }


  public List<Marker> getRouteMarkerList() {
    return routePointMarkers;
  }

  public void removeMapRoutePointMarkers() {
    routePointVersion++;
    try {
      if (routePointMarkers != null && routePointMarkers.size() != 0) {
        for (Marker marker : routePointMarkers) {
          mapController.removeMarker(marker);
        }
      }
    } catch (Exception e) {
      Log.e("Exception", "" + e.getMessage());
    }

    if (routePointMarkers != null) {
      routePointMarkers.clear();
    }
  }

  public void removeLiveAlertMarkers() {
    try {
      if (liveAlertMarkers != null && liveAlertMarkers.size() != 0) {
        for (Marker marker : liveAlertMarkers) {
          mapController.removeMarker(marker);
        }
        liveAlertMarkers.clear();
      }
    } catch (Exception e) {
      Log.e("Exception", "" + e.getMessage());
    }

    if (liveAlertMarkers != null) {
      liveAlertMarkers.clear();
    }
  }

  /** 目的地 pin 光栅图尺寸（dp） */
  private static final float DEST_PIN_SIZE_DP = 34f;

  /**
   * Shows the destination pin, anchored bottom-center so the pin tip lands on the coordinate.
   */
  public void showDestinationMarker(Point destination) {
    MapLibreMap maplibreMap = mapController.mapLibreMap;
    if (maplibreMap != null) {
      // Point layers are hidden each time a destination is shown.
      maplibreMap.getStyle(new PointLayerHider());
    }
    removeDestinationMarker();
    // Guard stale async callbacks: a marker built after removal must not be kept.
    final int version = destinationVersion;
    // A null destination still removes the previous pin and adds nothing.
    if (destination == null) {
      return;
    }
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position = new LngLat(destination.longitude(), destination.latitude());
    Drawable pin = ContextCompat.getDrawable(context, R.drawable.nav_destination_pin);
    // 34dp becomes the bitmap side in pixels. For example, at density 3 the side is 102px.
    int size = Math.round(DEST_PIN_SIZE_DP * context.getResources().getDisplayMetrics().density);
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    // When the drawable is missing, the marker is a fully transparent bitmap.
    if (pin != null) {
      // Width is scaled to the bitmap height to keep the aspect ratio, then centered. For example,
      // a 24x32 drawable in 102px gives width 76 with bounds 13..89.
      int intrinsicW = pin.getIntrinsicWidth() * size / pin.getIntrinsicHeight();
      int left = (size - intrinsicW) / 2;
      pin.setBounds(left, 0, (intrinsicW + size) / 2, size);
      pin.draw(new Canvas(bitmap));
    }

    markerOptions.icon = swapRedAndBlue(bitmap);
    markerOptions.setSize(34);
    markerOptions.anchor = Anchor.BOTTOM;
    markerOptions.collide = false;
    markerOptions.order = 520;
    MarkerCallback markerCallback = new MarkerCallback() {
      @Override
      public void onMarkerCreated(Marker marker) {
        if (version == destinationVersion) {
          destinationMarker = marker;
        } else {
          // Cleared while the marker was building — remove the orphan.
          mapController.removeMarker(marker);
        }
      }

      @Override
      public void onFailed(String reason) {
      }
    };
    mapController.addNEMarker(markerOptions, markerCallback);
  }

  /** Remove the destination pin. Safe to call when none is set. */
  public void removeDestinationMarker() {
    // Invalidate any in-flight showDestinationMarker() so its async callback
    // removes (rather than re-stores) the marker if it arrives after teardown.
    destinationVersion++;
    if (destinationMarker == null) {
      return;
    }
    try {
      mapController.removeMarker(destinationMarker);
    } catch (Exception e) {
      Log.e("Exception", "" + e.getMessage());
    }
    destinationMarker = null;
  }

  /**
   * Draws a numbered stop marker as a pin (circle head with a drop-like spout)
   * whose head shows the stop number in white, with a white border.
   *
   * Anchored at the bottom-center so the spout TIP lands on the coordinate.
   */
  public void showStopMarkers(List<Point> destinations) {
    MapLibreMap maplibreMap = mapController.mapLibreMap;
    if (maplibreMap != null) {
      maplibreMap.getStyle(new PointLayerHider());
    }
    // Earlier stops are removed first, and the counter is bumped for this call.
    removeStopMarkers();
    // Guard stale async callbacks after teardown (same pattern as the
    // destination marker): skip stored markers if cleared while building.
    final int version = stopVersion;
    for (int i = 0; i < destinations.size(); i++) {
      Point item = destinations.get(i);
      MarkerOptions markerOptions = new MarkerOptions();
      markerOptions.position = new LngLat(item.longitude(), item.latitude());

      // Stops are numbered from 1 in list order.
      int number = i + 1;
      float density = context.getResources().getDisplayMetrics().density;
      // 40dp square. At density 3 this is 120px: radius 40.8, head center 46.8, and spout tip at
      // 117.
      int size = Math.round(40 * density);
      Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);

      float cx = size / 2f;
      float radius = size * 0.34f;
      float headCy = radius + 2 * density; // circle head; spout tip at size - 1dp
      Path pin = new Path();
      pin.addCircle(cx, headCy, radius, Path.Direction.CW);
      // Spout from 0.78r below the head center down to the bottom-center tip.
      float spoutHalf = radius * 0.62f;
      pin.moveTo(cx - spoutHalf, headCy + radius * 0.78f);
      pin.lineTo(cx, size - density);
      pin.lineTo(cx + spoutHalf, headCy + radius * 0.78f);
      pin.close();

      Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
      fill.setColor(0xFF3087EB);
      canvas.drawPath(pin, fill);
      Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
      stroke.setStyle(Paint.Style.STROKE);
      stroke.setStrokeWidth(2 * density);
      stroke.setColor(0xFFFFFFFF);
      canvas.drawPath(pin, stroke);

      Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
      text.setColor(0xFFFFFFFF);
      text.setTextAlign(Paint.Align.CENTER);
      text.setTypeface(Typeface.DEFAULT_BOLD);
      // Single-digit numbers get a larger text size than numbers from 10 up.
      float digitScale = number < 10 ? 1.15f : 0.9f;
      text.setTextSize(radius * digitScale);
      Paint.FontMetrics m = text.getFontMetrics();
      // Centers the glyphs vertically on the head center, using the font's ascent and descent.
      float baseline = headCy - (m.ascent + m.descent) / 2f;
      canvas.drawText(String.valueOf(number), cx, baseline, text);

      markerOptions.icon = swapRedAndBlue(bitmap);
      markerOptions.setSize(40);
      // Bottom-center anchor -> spout tip on the coordinate.
      markerOptions.anchor = Anchor.BOTTOM;
      // Keep all stop markers visible (don't collide-drop nearby ones).
      markerOptions.collide = false;
      markerOptions.order = 520;
      MarkerCallback markerCallback = new MarkerCallback() {
        @Override
        public void onMarkerCreated(Marker marker) {
          // Markers from an older call are removed as soon as they arrive instead of being
          // tracked.
          if (version == stopVersion) {
            stopMarkers.add(marker);
          } else {
            mapController.removeMarker(marker);
          }
        }

        @Override
        public void onFailed(String reason) {
        }
      };
      mapController.addNEMarker(markerOptions, markerCallback);
    }
  }

  /** Remove all current stop markers. Safe to call when none are set. */
  public void removeStopMarkers() {
    // Invalidates builds still in flight, so their callbacks remove their markers.
    stopVersion++;
    for (Marker marker : stopMarkers) {
      // Each removal is guarded separately, so one failure does not stop the rest.
      try {
        mapController.removeMarker(marker);
      } catch (Exception e) {
        Log.e("Exception", "" + e.getMessage());
      }
    }
    stopMarkers.clear();
  }
}
