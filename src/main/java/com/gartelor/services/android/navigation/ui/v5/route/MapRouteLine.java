/*
 * Draws route content on a MapController: the primary route as a polyline, a street line or
 * polygon, a single-colour traffic line, start and end markers, and road-alert markers; it can
 * also ease the camera to fit a set of points. Colours come from the NavigationMapRoute style
 * attributes and are read once in the constructor. Each drawing method fills a named tile data
 * from the controller and then requests a render. Markers reach the three lists only through the
 * controller's callbacks, so a list may not yet hold a marker right after the add call returns.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapData;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.geometry.Polygon;
import com.lanvenor.nenativemap.geometry.Polyline;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsData;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsResponse;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import com.gartelor.directions.models.DirectionsRoute;
import com.gartelor.directions.models.LegStep;
import com.gartelor.directions.models.RouteLeg;
import com.gartelor.services.android.navigation.ui.v5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.content.res.AppCompatResources;
import app.remoteconfig.CameraUpdate;
import app.remoteconfig.FloatUtil;
import app.remoteconfig.MarkerCallback;
import app.remoteconfig.MarkerOptions;

class MapRouteLine  {

  public final MapController mapController;

  /**
   * Read and written by MapRouteClickListener; it starts at 0, the default for an int field.
   */
  public int selectedRouteIndex;
  /**
   * Raw list that MapRouteClickListener checks selected indexes against and hands to
   * PrimaryRouteUpdateTask.
   */
  public final ArrayList alternateRoutes = new ArrayList<>();
  public final MapData walkLineData;
  public final int streetLineColor;
  public final int routeColor;
  public final int moderateCongestionColor;
  public final int heavyCongestionColor;
  public final int severeCongestionColor;

  public final OnPrimaryRouteUpdatedCallback primaryRouteUpdateCallback = new OnPrimaryRouteUpdatedCallback() {
    @Override
    public void onPrimaryRouteUpdated(List<FeatureCollection> features) {
    }
  };
  /**
   * demoStreetLineData and trafficLayerData are both obtained under the name
   * "route_line_dash_data", so the street line and the traffic line go to the same named source.
   */
  public MapData demoStreetLineData;
  public MapData trafficLayerData;

  public MapData transitLineData;
  /** The tile data of the primary route's line and of the alternatives' lines, once drawn. */
  public MapData routeData;
  public MapData alternativeRouteData;
  /** The tile data drawn over the route (its arrows and highlights). */
  public final MapData routeOverlayData;
  /**
   * The marker callback in addMarker appends each created start or end marker here.
   */
  public final ArrayList<Marker> markers = new ArrayList<>();
  /**
   * Emptied by removeAlertZoneMarkers at the start of each addAlertZoneMarkers call, then refilled
   * by the marker callbacks.
   */
  public final ArrayList<Marker> alertZoneMarkers = new ArrayList<>();
  public final ArrayList<Marker> parkingAreas = new ArrayList<>();
  public boolean isCameraBoundsUpdate;

  /**
   * Obtains the walk-line and overlay tile data, then resolves colours, scales and waypoint icon
   * ids from styleRes. Each attribute falls back to a library colour, a scale of 1.0 or a default
   * icon.
   */
  public MapRouteLine(final Context context,MapController mapController, int styleRes) {
    this.mapController=mapController;
    walkLineData = mapController.getOrAddTileData("walk_line_src");
    routeOverlayData = mapController.getOrAddTileData("route_overlay_src");

    TypedArray typedArray = context.obtainStyledAttributes(styleRes, R.styleable.NavigationMapRoute);
    streetLineColor = typedArray.getColor(R.styleable.NavigationMapRoute_drawStreetLineColor, context.getColor(R.color.gartelor_navigation_street_color_yellow));
    routeColor = typedArray.getColor(R.styleable.NavigationMapRoute_routeColor, context.getColor(R.color.gartelor_navigation_route_layer_blue));
    moderateCongestionColor = typedArray.getColor(R.styleable.NavigationMapRoute_routeModerateCongestionColor, context.getColor(R.color.gartelor_navigation_route_layer_congestion_yellow));
    heavyCongestionColor = typedArray.getColor(R.styleable.NavigationMapRoute_routeHeavyCongestionColor, context.getColor(R.color.gartelor_navigation_route_layer_congestion_red));
    severeCongestionColor = typedArray.getColor(R.styleable.NavigationMapRoute_routeSevereCongestionColor, context.getColor(R.color.gartelor_navigation_route_layer_congestion_dark_red));
    int routeShieldColor = typedArray.getColor(R.styleable.NavigationMapRoute_routeShieldColor, context.getColor(R.color.gartelor_navigation_route_shield_layer_color));
    float primaryRouteScale = typedArray.getFloat(R.styleable.NavigationMapRoute_routeScale, 1.0f);
    int alternativeRouteColor = typedArray.getColor(R.styleable.NavigationMapRoute_alternativeRouteColor,context.getColor(R.color.gartelor_navigation_route_alternative_color));
    int alternativeRouteModerateCongestionColor = typedArray.getColor(R.styleable.NavigationMapRoute_alternativeRouteModerateCongestionColor,context.getColor(R.color.gartelor_navigation_route_alternative_congestion_yellow));
    int alternativeRouteSevereCongestionColor = typedArray.getColor(R.styleable.NavigationMapRoute_alternativeRouteSevereCongestionColor,context.getColor(R.color.gartelor_navigation_route_alternative_congestion_red));
    int alternativeRouteShieldColor = typedArray.getColor( R.styleable.NavigationMapRoute_alternativeRouteShieldColor, context.getColor(R.color.gartelor_navigation_route_alternative_shield_color));
    float alternativeRouteScale = typedArray.getFloat(R.styleable.NavigationMapRoute_alternativeRouteScale, 1.0f);
    int originWaypointIcon = typedArray.getResourceId(R.styleable.NavigationMapRoute_originWaypointIcon, R.drawable.ic_route_origin);
    int destinationWaypointIcon = typedArray.getResourceId(R.styleable.NavigationMapRoute_destinationWaypointIcon, R.drawable.ic_route_destination);
    // Recycled only after the last attribute read.
    typedArray.recycle();
    Drawable originDrawable = AppCompatResources.getDrawable(context, originWaypointIcon);
    Drawable destinationDrawable = AppCompatResources.getDrawable(context, destinationWaypointIcon);

    FeatureCollection originFeatureCollection = FeatureCollection.fromFeatures(new Feature[0]);
    FeatureCollection destinationFeatureCollection = FeatureCollection.fromFeatures(new Feature[0]);
  }

  public void BoolCameraBoundsUpdate(boolean bool){
    isCameraBoundsUpdate = bool;
  }

  /**
   * Draws the drawable at its intrinsic size, then returns a filtered copy rotated by
   * rotationValue degrees. The copy is sized to the rotated bounds, so a 24×24 icon turned 45
   * degrees comes out about 34×34 (24 × √2 ≈ 33.9). A drawable without an intrinsic size (-1)
   * makes createBitmap throw.
   */
  public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId,float rotationValue) {
    Drawable drawable = context.getDrawable(drawableId);
    Bitmap bitmap = Bitmap.createBitmap(
            drawable.getIntrinsicWidth(),
            drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888
    );
    Canvas canvas = new Canvas(bitmap);
    // Bounds cover the whole canvas so the drawable fills the bitmap.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    Matrix matrix = new Matrix();
    matrix.postRotate(rotationValue);
    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    return rotatedBitmap;
  }

  /**
   * Replaces all alert markers with those from the first response's data; a null or empty list
   * only removes the old ones. Type "accident" gets the "accident" icon, and every other type,
   * including unknown ones, gets "roadclosure". A null type throws NullPointerException in the
   * switch.
   */
  public void addAlertZoneMarkers(List<NERoadLiveAlertsResponse> responses) {
    removeAlertZoneMarkers();
    if (responses != null && !responses.isEmpty()) {
      for (NERoadLiveAlertsData allAlert : responses.get(0).getData()) {
        String markerName = "roadclosure";
        switch (allAlert.getType()) {
          case "accident" :
            markerName = "accident";
            break;
          case "roadclosure":
            markerName = "roadclosure";
        }
        // The first coordinate pair is read as longitude then latitude, which is the order LngLat
        // takes, as in updateCameraBounds.
        LngLat point = new LngLat(allAlert.location.coordinates.get(0).get(0), allAlert.location.coordinates.get(0).get(1));
        MarkerOptions options = new MarkerOptions();
        options.position = point;
        options.iconName = markerName;
        options.setSize(16);
        options.drawOrder = 500;
        // The marker joins alertZoneMarkers only once it is created; a failed creation is ignored.
        mapController.addNEMarker(options, new MarkerCallback() {
          @Override
          public void onMarkerCreated(Marker marker) {
            alertZoneMarkers.add(marker);
          }

          @Override
          public void onFailed(String error) {
          }
        });
      }
    }
  }

  /**
   * Adds a size-36 start marker ("marker_start") when isDeparture is true and the end marker
   * ("checkered_end") otherwise, both at draw order 500 like the alert markers.
   */
  public void addMarker(LngLat lngLat, boolean isDeparture) {
    String markerName = "marker_start";
    if (isDeparture == false) {
      markerName = "checkered_end";
    }
    MarkerOptions options = new MarkerOptions();
    options.position = lngLat;
    options.iconName = markerName;
    options.setSize(36);
    options.drawOrder = 500;
    mapController.addNEMarker(options, new MarkerCallback() {
      @Override
      public void onMarkerCreated(Marker marker) {
        markers.add(marker);
      }

      @Override
      public void onFailed(String error) {

      }
    });
  }
  /**
   * Type "line" draws the points as a polyline into the shared dash data, with one streetLineColor
   * per segment. Any other type draws them as one polygon ring into "route_line_transit_data" with
   * the fixed colour and width. The dash data is obtained in both cases, and a null type throws
   * NullPointerException.
   */
  public void drawDemoStreetLine(List<LngLat> points,String type) {

    demoStreetLineData = mapController.getOrAddTileData("route_line_dash_data");
    List<Integer> colors=new ArrayList<Integer>();
    // n points give n − 1 segment colours; with no points, size() − 1 is −1 and the loop adds
    // none.
    for (int i = 0; i < points.size() - 1; i++) {
      colors.add(streetLineColor);
    }
    Map<String,String> properties1 = new HashMap<>();
    properties1.put("style", "polygons");
    properties1.put("width", "6px");
    properties1.put("color", "#d95968");

   if(!type.equals("line")) {
     transitLineData = mapController.getOrAddTileData("route_line_transit_data");
     Polygon mapVectorPolygonItem = new Polygon(Collections.singletonList(points), properties1);
     ArrayList mapItems=new ArrayList<>();
     mapItems.add(mapVectorPolygonItem);
     transitLineData.setFeatures(mapItems);

     mapController.requestRender();
   }else {
     int slot = 0;
     // Flattened as longitude, latitude pairs, so points (10, 50) and (11, 49) become [10, 50, 11,
     // 49].
     double[] coordinates = new double[(points.size() * 2)];
     int[] colorInts = new int[colors.size()];
     String[] properties11 = new String[(properties1.size() * 2)];
     for (int ii = 0; ii < points.size(); ii++) {
       int i2 = ii * 2;
       coordinates[i2] = points.get(ii).longitude;
       coordinates[i2 + 1] = points.get(ii).latitude;
     }
     for (int i3 = 0; i3 < colors.size(); i3++) {
       colorInts[i3] = colors.get(i3);
     }
     // Each entry fills two slots, key then value, so three entries fill six. HashMap order is not
     // fixed, but each key always sits just before its value.
     for (Map.Entry<String, String> entry : properties1.entrySet()) {
       int valueSlot = slot + 1;
       properties11[slot] = entry.getKey();
       slot = valueSlot + 1;
       properties11[valueSlot] = entry.getValue();
     }
     demoStreetLineData.setLineFeatures(coordinates, colorInts, points.size(), colors.size(), properties11);
     mapController.requestRender();
   }


  }

  /**
   * Colours every segment with one colour chosen by type: the moderate, heavy or severe congestion
   * colour, or routeColor for any other value. A null type throws NullPointerException in the
   * switch. Three points give two segments and two colour entries.
   */
  public void drawTrafficLayer(List<LngLat> points, String type) {
    trafficLayerData = mapController.getOrAddTileData("route_line_dash_data");
    List<Integer> colors=new ArrayList<Integer>();
    for (int i = 0; i < points.size() - 1; i++) {
      int congestionColor;
      switch (type) {
        case "moderate":
          congestionColor = moderateCongestionColor;
          break;
        case "heavy":
          congestionColor = heavyCongestionColor;
          break;
        case "severe":
          congestionColor = severeCongestionColor;
          break;
        default:
          congestionColor = routeColor;
          break;
      }
      colors.add(congestionColor);
    }
    Map<String,String> properties1 = new HashMap<>();
    properties1.put("style", "lines");

    MapData Data = trafficLayerData;

    int slot = 0;
    double[] coordinates = new double[points.size()*2];                    //datum to coordinate array
    int[]    colorInts = new int[colors.size()];                         //datum to color array
    String[] properties11 = new String[properties1.size()*2];                    //datum to properties array

    for (int i1 = 0 ; i1 < points.size(); i1++){
      int j = i1*2;
      coordinates[j] =points.get(i1).longitude;
      coordinates[j+1] =points.get(i1).latitude;
    }
    for (int i1 = 0 ; i1 < colors.size(); i1++){
      if (Data == walkLineData) {
        colorInts[i1] = colors.get(i1);
      }
      else {
        colorInts[i1] = colors.get(i1);
      }
    }
    for (Map.Entry<String, String> entry : properties1.entrySet()) {
      int valueSlot = slot + 1;
      properties11[slot] = entry.getKey();
      slot = valueSlot + 1;
      properties11[valueSlot] = entry.getValue();
    }
    // Fewer than two points (under four coordinates) draws nothing, though trafficLayerData has
    // already been set above.
    if (coordinates.length < 4) return;

    trafficLayerData.setLineFeatures(coordinates,colorInts,points.size(),colors.size(),properties11);

    mapController.requestRender();
  }


  /**
   * Removal errors are only logged, and the list is cleared on every path, so a marker whose
   * removal threw is no longer tracked and is not retried.
   */
  public void removeAlertZoneMarkers() {

    try {
      if (alertZoneMarkers.size() != 0) {
        for (Marker marker : alertZoneMarkers) {
          mapController.removeMarker(marker);
        }
        alertZoneMarkers.clear();
      }

    }
    catch (Exception e){
      Log.e("Exception", ""+e.getMessage());
    }
    alertZoneMarkers.clear();
  }

  /**
   * Removes the tile source and detaches the data by clearing its controller and pointer, so a
   * second call finds no controller and does nothing. demoStreetLineData itself is kept.
   */
  public void removeDemoStreetLine() {
    MapData data = demoStreetLineData;
    if (data != null) {
      MapController controller = data.mapController;
      if (controller != null) {
        controller.removeTileSource(data);
        data.mapController = null;
        data.pointer = 0L;
      }
    }
  }

  /**
   * Fits the camera to the points with non-null coordinates and does nothing with fewer than two.
   * minX and maxX hold latitudes and minY and maxY hold longitudes, so points (lng 10, lat 50) and
   * (lng 11, lat 49) give corners LngLat(10, 49) and LngLat(11, 50).
   */
  public void updateCameraBounds(List<Point> coordinates) {
    List < LngLat> pointList = new ArrayList<>();
    for (int i = 0; i < coordinates.size(); i++) {
      if (coordinates.get(i).coordinates() != null) {
        pointList.add(new LngLat(coordinates.get(i).longitude(), coordinates.get(i).latitude()));
      }
    }
    if (pointList.size() >= 2) {
      if (pointList.size() > 0) {

        double minX = pointList.get(0).latitude;
        double maxX = pointList.get(0).latitude;
        double minY = pointList.get(0).longitude;
        double maxY = pointList.get(0).longitude;


        for (LngLat point : pointList) {
          minX = Math.min(minX, point.latitude);
          maxX = Math.max(maxX, point.latitude);

          minY = Math.min(minY, point.longitude);
          maxY = Math.max(maxY, point.longitude);
        }

        CameraUpdate cameraUpdate = FloatUtil.newLngLatBounds(new LngLat(minY,minX), new LngLat(maxY,maxX), new Rect(100, 100, 100, 130));
        mapController.easeCamera(cameraUpdate);
      }
    }
  }

  public void removeParkingArea() {
  }

  /**
   * Draws the route's line in the route colour into the "route" tile source, from its steps'
   * geometries (polylines of precision 6) in travel order, in place of the line drawn before.
   */
  public void drawRoute(DirectionsRoute route) {
    // Collects the points of all legs and steps into one list, so the whole route becomes a single
    // polyline.
    List<LngLat> points = new ArrayList<>();
    for (RouteLeg leg : route.legs()) {
      for (LegStep step : leg.steps()) {
        for (Point point : LineString.fromPolyline(step.geometry(), 6).coordinates()) {
          points.add(new LngLat(point.longitude(), point.latitude()));
        }
      }
    }
    Map<String, String> properties = new HashMap<>();
    // The alpha byte is masked off before formatting, so 0xFF3F7FFF becomes "#3F7FFF".
    properties.put("color", String.format("#%06X", routeColor & 0xFFFFFF));
    properties.put("width", "8");
    properties.put("order", "410");
    routeData = mapController.getOrAddTileData("route");
    routeData.setFeatures(Collections.singletonList(new Polyline(points, properties)));
    mapController.requestRender();
  }
}
