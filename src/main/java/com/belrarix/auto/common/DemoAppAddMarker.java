/*
 * Places one map marker per search result and moves the camera so all of them are visible.
 * addPOISearchMarker first removes the previous call's markers through removePoiMarkers and picks
 * one icon name from the result list's category id. It then requests each marker from the
 * MapController and collects the created Marker objects into poiMarkers from the creation
 * callback. zoomCoordinates then eases the camera to the bounding box of the same coordinates.
 * poiMarkers is the state shared between adding and removing, so removal sees only markers added
 * by the creation callback or supplied through setPoiMarkers.
 */
package com.belrarix.auto.common;

import android.content.Context;
import android.graphics.Rect;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.Marker;
import com.belrarix.auto.common.search.data.PoiList;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.FloatUtil;
import app.remoteconfig.MarkerCallback;
import app.remoteconfig.MarkerOptions;

/** Class for adding marker on map **/
public final class DemoAppAddMarker {
  private Context context;
  private MapController mapController;
  private ArrayList<Marker> poiMarkers;
  private String iconName;

  public DemoAppAddMarker(MapController mapController, Context context) {
    // Dereferencing context throws NullPointerException at construction if it is null;
    // mapController gets no such check.
    context.getClass();
    this.mapController = mapController;
    this.context = context;
    this.poiMarkers = new ArrayList<>();
    // Default icon until a search result category selects another one in addPOISearchMarker.
    this.iconName = "poi_highlighted";
  }

  /**
   * Computes the smallest latitude/longitude box that holds every point and eases the camera to
   * it; an empty list leaves the camera where it is.
   */
  private void zoomCoordinates(List<? extends LngLat> points, Rect padding, int duration) {
    if (!points.isEmpty()) {
      // Seeding with the first point rather than with infinities keeps the box exact; the loop
      // then visits that point again without changing anything.
      double minLatitude = points.get(0).latitude;
      double maxLatitude = points.get(0).latitude;
      double minLongitude = points.get(0).longitude;
      double maxLongitude = points.get(0).longitude;

      for (LngLat point : points) {
        minLatitude = Math.min(minLatitude, point.latitude);
        maxLatitude = Math.max(maxLatitude, point.latitude);
        minLongitude = Math.min(minLongitude, point.longitude);
        maxLongitude = Math.max(maxLongitude, point.longitude);
      }

      // Corners are built longitude first, matching the LngLat constructor order used elsewhere
      // here; for points (lng 10, lat 50) and (lng 12, lat 48), sw is (10, 48) and ne is (12, 50).
      LngLat sw = new LngLat(minLongitude, minLatitude);
      LngLat ne = new LngLat(maxLongitude, maxLatitude);
      MapController mapController = this.mapController;
      // The padding Rect is passed to fitBounds together with the two corners, and its result is
      // what the camera eases to over the given duration.
      mapController.easeCameraWithDuration(FloatUtil.fitBounds(sw, ne, padding), duration);
    }
  }

  /**
   * poiList must be a PoiList because its id picks the icon; any other type fails the cast with
   * ClassCastException, and a null argument throws NullPointerException before anything is
   * removed.
   */
  public final void addPOISearchMarker(
      List<? extends LngLat> poiCoordinates, Object poiList, Rect padding) {
    poiCoordinates.getClass();
    padding.getClass();
    poiList.getClass();
    int categoryId = ((PoiList) poiList).getId();
    // poiMarkers can be null only after setPoiMarkers(null); the old markers are taken off the map
    // before the list is replaced.
    if (this.poiMarkers != null) {
      this.removePoiMarkers();
    }
    // A new list replaces the cleared one, so a caller still holding the old list from
    // getPoiMarkers keeps an empty list that receives no further markers.
    this.poiMarkers = new ArrayList<>();
    // Ids 0 and 10 both map to "restaurant", and some pairs share an icon. Any id not listed uses
    // the default icon.
    switch (categoryId) {
      case 0:
        this.iconName = "restaurant";
        break;
      case 2:
        this.iconName = "fast_food";
        break;
      case 369:
        this.iconName = "attraction";
        break;
      case 7:
        this.iconName = "cafe";
        break;
      case 10:
        this.iconName = "restaurant";
        break;
      case 12:
        this.iconName = "school";
        break;
      case 14:
        this.iconName = "library";
        break;
      case 27:
        this.iconName = "charge_station";
        break;
      case 28:
        this.iconName = "fuel";
        break;
      case 29:
        this.iconName = "ATM";
        break;
      case 30:
        this.iconName = "bank";
        break;
      case 33:
        this.iconName = "pharmacy";
        break;
      case 34:
      case 40:
        this.iconName = "hospital";
        break;
      case 53:
        this.iconName = "embassy";
        break;
      case 54:
        this.iconName = "fire_station";
        break;
      case 58:
        this.iconName = "religiousmuslim";
        break;
      case 32:
        this.iconName = "cash";
        break;
      case 67:
        this.iconName = "toilet";
        break;
      case 71:
      case 75:
        this.iconName = "airport";
        break;
      case 142:
        this.iconName = "bus";
        break;
      case 169:
        this.iconName = "golf";
        break;
      case 171:
        this.iconName = "marina";
        break;
      case 174:
      case 183:
        this.iconName = "park";
        break;
      case 175:
        this.iconName = "pitch";
        break;
      case 178:
        this.iconName = "sports_centre";
        break;
      case 179:
        this.iconName = "stadium";
        break;
      case 214:
        this.iconName = "government";
        break;
      case 216:
        this.iconName = "building";
        break;
      case 240:
        this.iconName = "car_repair";
        break;
      case 252:
        this.iconName = "department_store";
        break;
      case 267:
      case 309:
        this.iconName = "shop";
        break;
      case 282:
        this.iconName = "mall";
        break;
      case 301:
        this.iconName = "supermarket";
        break;
      case 376:
        this.iconName = "hostel";
        break;
      case 378:
        this.iconName = "information";
        break;
      case 380:
        this.iconName = "museum";
        break;
      case 239:
        this.iconName = "car";
        break;
      case 1001:
        this.iconName = "college";
        break;
      case 1003:
        this.iconName = "lodging";
        break;
      default:
        this.iconName = "poi_highlighted";
        break;
    }

    for (int i = 0, s = poiCoordinates.size(); i < s; i++) {
      MarkerOptions mOption = new MarkerOptions();
      mOption.iconName = this.iconName;
      // A fresh LngLat is built from each input point, so the options do not hold the caller's
      // object.
      mOption.position =
          new LngLat(poiCoordinates.get(i).longitude, poiCoordinates.get(i).latitude);
      mOption.setSize(24);
      mOption.zIndex = 500;
      this.mapController.addNEMarker(
          mOption,
          new MarkerCallback() {
            @Override
            public void onMarkerCreated(Marker marker) {
              marker.getClass();
              // The list is read through getPoiMarkers when the callback runs rather than captured
              // at request time, so the marker lands in whichever list is current at that moment.
              DemoAppAddMarker.this.getPoiMarkers().add(marker);
            }

            @Override
            public void onFailed(String exception) {
              // A marker whose creation fails is never added to poiMarkers and is therefore never
              // passed to removeMarker.
              exception.getClass();
            }
          });
    }
    // The zoom uses the input coordinates, not the created markers, so it does not wait for the
    // marker callbacks.
    this.zoomCoordinates(poiCoordinates, padding, 500);
  }

  public final Context getContext() {
    return this.context;
  }

  public final MapController getMapController() {
    return this.mapController;
  }

  public final ArrayList<Marker> getPoiMarkers() {
    return this.poiMarkers;
  }

  /**
   * Removes every tracked marker from the map and empties the same list in place; a null or empty
   * list returns at once, so a second call does nothing.
   */
  public final void removePoiMarkers() {
    if (this.poiMarkers == null || this.poiMarkers.size() == 0) {
      return;
    }
    ArrayList<Marker> arrayList = this.poiMarkers;
    arrayList.getClass();

    for (Marker marker : arrayList) {
      this.mapController.removeMarker(marker);
    }

    ArrayList<Marker> arrayList2 = this.poiMarkers;
    arrayList2.getClass();
    arrayList2.clear();
  }

  public final void setContext(Context context) {
    context.getClass();
    this.context = context;
  }

  public final void setMapController(MapController mapController) {
    this.mapController = mapController;
  }

  /**
   * Replaces the tracked list without touching markers already on the map; markers in the old list
   * are then no longer removed by removePoiMarkers.
   */
  public final void setPoiMarkers(ArrayList<Marker> arrayList) {
    this.poiMarkers = arrayList;
  }
}
