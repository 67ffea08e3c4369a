/*
 * Wraps a MapController and its gesture handler so callers can register map callbacks. Single-tap
 * and long-press positions are converted from screen pixels to LngLat before they reach the
 * caller's listeners. Marker-pick, alert-zone, tile-data and map-change listeners go straight into
 * fields on the controller, with some wrapped in a ListenerAdapter. Each setter overwrites the one
 * slot it writes, so registering again replaces the earlier callback.
 */
package com.gartelor.services.android.navigation.ui.v5.map;

import android.graphics.PointF;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapChangeListener;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MarkerPickListener;
import com.lanvenor.nenativemap.PickOnMapListener;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsDataListener;

import app.remoteconfig.ListenerAdapter;
import app.remoteconfig.GestureController;
import app.remoteconfig.LongPressListener2;
import app.remoteconfig.MapClickListener;
import app.remoteconfig.MapLongClickListener;
import app.remoteconfig.PickResult;
import app.remoteconfig.SingleTapListener;
import app.remoteconfig.TilesDataListener;

/**
 * Listeners map related actions, like map clicks, map long click, map market pick, map loading.
 */
public class MapListeners {
  public final MapController mapController;
  /**
   * Read from the controller's gestureHandler once at construction; the gesture setters write
   * their listeners into this object.
   */
  public final GestureController gestureListeners;

  public MapListeners(MapController mapController) {
    this.mapController = mapController;
    this.gestureListeners = mapController.gestureHandler;
  }

  /* Add MapClickListener */
  public void setOnMapClickListener(MapClickListener mapClickListener, PickOnMapListener pickOnMapListener) {
    // Each confirmed tap starts map, marker and route picks at the screen point and converts the
    // point to a LngLat before deciding how to report the click.
    SingleTapListener singleTapListener = new SingleTapListener() {
      @Override
      public boolean onSingleTapConfirmed(float x, float y) {
        mapController.pickOnMap(x, y);
        mapController.pickMarker(x, y);
        mapController.pickRoute(x, y);
        PointF pointF = new PointF(x, y);
        LngLat latLng = mapController.screenToLngLat(pointF);

        // With a pick listener, every tap installs a new adapter on the controller, replacing the
        // earlier one, and that adapter captures this tap's LngLat for the click it may report.
        if (pickOnMapListener != null) {
          // The map click only fires when the pick listener doesn't handle the pick
          mapController.pickOnMapListener = new ListenerAdapter(5, mapController, new PickOnMapListener() {
            @Override
            public boolean onPickOnMap(PickResult pickResult) {
              boolean result = pickOnMapListener.onPickOnMap(pickResult);
              if (!result) {
                if (mapClickListener != null) {
                  mapClickListener.onMapClick(latLng);
                }
              }
              return result;
            }
          });
        } else {
          // Without a pick listener the click is reported at once, and any pick adapter installed
          // by an earlier tap stays on the controller.
          if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
          }
        }
        return true;
      }

      @Override
      public boolean onSingleTapUp(float x, float y) {
        // Tap-up always returns false; only the confirmed single tap reports clicks.
        return false;
      }
    };
    // Replaces any earlier single-tap listener on the shared gesture controller.
    gestureListeners.singleTapListener = singleTapListener;
  }

  /* Add MapLongClickListener */
  public void setOnMapLongClickListener(MapLongClickListener mapLongClickListener) {
    // A null listener still converts the point on each long press but reports nothing.
    LongPressListener2 longPressListener = new LongPressListener2() {
      @Override
      public void onLongPress(float x, float y) {
        PointF pointF = new PointF(x, y);
        LngLat latLng = mapController.screenToLngLat(pointF);
        if (mapLongClickListener != null) {
          mapLongClickListener.onMapLongClick(latLng);
        }

      }
    };
    gestureListeners.longPressListener = longPressListener;
  }

  /*Add Map Marker Pick Listener*/
  public void setOnMapMarkerPickListener(MarkerPickListener markerPickListener) {
    // A null listener clears the slot; any other is wrapped in a ListenerAdapter before being
    // stored.
    mapController.markerPickListener = markerPickListener == null
      ? null
      : new ListenerAdapter(1, mapController, markerPickListener);
  }

  /*Add Map tiles start loading and finish loading Listener*/
  public void setOnTilesDataListeners(TilesDataListener tilesDataListener) {
    // Stored as given with no adapter, so passing null simply clears it.
    mapController.tilesDataListener = tilesDataListener;
  }

  /*Add listener for live alert zones*/
  public void setOnAlertZoneListeners(NERoadLiveAlertsDataListener nelroadAlertsDataListener) {
    // Same rule as the marker-pick slot: null clears it, otherwise it is wrapped in a
    // ListenerAdapter.
    mapController.alertZoneListener = nelroadAlertsDataListener == null
      ? null
      : new ListenerAdapter(6, mapController, nelroadAlertsDataListener);
  }

  public void setOnMapChangeListener(MapChangeListener mapChangeListener) {
    mapController.mapChangeListener = mapChangeListener;
  }
}
