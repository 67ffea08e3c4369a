/*
 * Connects a map's confirmed single taps to an optional pick listener and an optional click
 * listener. setOnMapClickListener stores both and installs the tap listener, and each tap then
 * runs dispatchTap, which converts the screen point and asks the map controller to pick there. The
 * click listener gets the tapped position at once when there is no pick listener. Otherwise it
 * gets it only after the pick listener declines in handlePickTap.
 */
package com.belrarix.auto.common.util;

import android.graphics.PointF;

import app.remoteconfig.GestureController;
import app.remoteconfig.ListenerAdapter;
import app.remoteconfig.MapClickListener;
import app.remoteconfig.PickResult;
import app.remoteconfig.SchedulingTask;
import app.remoteconfig.SingleTapListener;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.PickOnMapListener;

public final class MapListener {

    private final MapController mapController;
    private final GestureController touchInput;

    private MapClickListener onMapClickListener;
    private PickOnMapListener pickOnMapListener;

    public MapListener(MapController mapController) {
        this.mapController = mapController;
        // Read once here; if the controller has no gesture handler at this point,
        // setOnMapClickListener installs no tap listener.
        this.touchInput = mapController.gestureHandler;
    }

    // Entry point for the pick callback created in dispatchTap.
    public static boolean dispatchPickTap(PickOnMapListener listener, MapListener listener2, LngLat lngLat, PickResult pickResult) {
        return handlePickTap(listener, listener2, lngLat, pickResult);
    }

    private static final boolean handlePickTap(PickOnMapListener listener, MapListener listener2, LngLat lngLat, PickResult pickResult) {
        // The click listener, read at call time, gets the position only when the pick listener
        // declines; the pick listener's answer is returned either way.
        boolean onPickOnMap = listener.onPickOnMap(pickResult);
        if (!onPickOnMap) {
            MapClickListener mapClickListener = listener2.onMapClickListener;
            if (mapClickListener != null) {
                mapClickListener.onMapClick(lngLat);
            }
        }
        return onPickOnMap;
    }

    public final boolean dispatchTap(float x, float y) {
        // With nothing to notify, the tap stays unconsumed.
        if (this.onMapClickListener == null && this.pickOnMapListener == null) {
            return false;
        }

        PointF pointF = new PointF(x, y);

        LngLat lngLat = mapController.screenToLngLat(pointF);
        // A point the map can't convert is left unconsumed and triggers no pick.
        if (lngLat == null) {
            return false;
        }

        if (pickOnMapListener != null) {
            mapController.pickOnMapListener = new ListenerAdapter(5, mapController, new SchedulingTask(pickOnMapListener, this, lngLat, 9));
        }
        // All three picks run on every tap that gets this far, with or without a pick listener.
        this.mapController.pickOnMap(x, y);
        this.mapController.pickMarker(x, y);
        this.mapController.pickRoute(x, y);

        if (pickOnMapListener == null) {
            MapClickListener mapClickListener = onMapClickListener;
            if (mapClickListener != null) {
                mapClickListener.onMapClick(lngLat);
            }
        }
        return true;
    }

    public final void setOnMapClickListener(
            MapClickListener onMapClickListener,
            PickOnMapListener pickOnMapListener) {
        this.onMapClickListener = onMapClickListener;
        this.pickOnMapListener = pickOnMapListener;

        if (pickOnMapListener == null) {
            // Drops the wrapper built on an earlier tap, which still holds the old pick listener.
            mapController.pickOnMapListener = null;
        }

        SingleTapListener singleTapListener = new SingleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(float x, float y) {
                return dispatchTap(x, y);
            }

            @Override
            public boolean onSingleTapUp(float x, float y) {
                return false;
            }
        };
        GestureController controller = this.touchInput;
        if (controller != null) {
            controller.singleTapListener = singleTapListener;
        }
    }
}
