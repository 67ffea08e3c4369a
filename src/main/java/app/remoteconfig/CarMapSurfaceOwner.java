package app.remoteconfig;

import android.graphics.Rect;
import android.util.Log;

import androidx.car.app.CarContext;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CarMapSurfaceOwner {
   public final CarMapSurfaceOwner2 surfaceState = new CarMapSurfaceOwner2();
   /**
    * The car context is created lazily on first use.
    */
   public final Lazy carContextHolder;

   public CarMapSurfaceOwner() {
      DispatchInvoker factory = new DispatchInvoker(21, this);
      this.carContextHolder = LazyKt.lazy(factory);
   }

   public final CarContext getCarContext() {
      return (CarContext)this.carContextHolder.getValue();
   }

   public final void requestRender() {
      CarMapSurfaceOwner2 state = this.surfaceState;
      // Requests after release are dropped.
      if(!state.released) {
         // A loaded map renders again: loading it anew would attach every observer again, and an
         // observer that asks for a render when attached (the bundle details) would loop. A
         // location permission granted since it loaded starts the device's fixes.
         com.lanvenor.nenativemap.MapController controller = state.mapView != null ? state.mapView.getMapController() : null;
         if(controller != null && state.surfaceContainer != null) {
            controller.requestRender();
            if(state.locationEngine == null) {
               state.followDeviceLocation(controller);
            }
            return;
         }
         // render right away when a surface is there, otherwise keep it pending
         state.pendingMapLoad = true;
         if(state.surfaceContainer != null) {
            state.pendingMapLoad = false;
            state.loadMapAsync();
         }
      }
   }

   /**
    * A new observer is caught up at once with the current surface and areas; the stable area can
    * be reported twice when a surface exists.
    */
   public final void registerObserver(CarMapObserver observer) {
      observer.getClass();
      CarMapSurfaceOwner2 state = this.surfaceState;
      state.getClass();
      CopyOnWriteArraySet observers = state.listeners;
      observers.add(observer);
      Log.i("CarMapSurfaceOwner", "registerObserver + 1 = " + observers.size());
      CarMapSurface surface = state.mapSurface;
      if(surface != null) {
         observer.onAttached(surface);
      }
      Rect visibleArea = state.visibleArea;
      if(visibleArea != null) {
         EdgeInsets visibleInsets = state.visibleAreaMargins;
         if(visibleInsets != null) {
            observer.onVisibleAreaChanged(visibleArea, visibleInsets, state.getCarContext());
         }
      }
      Rect stableArea = state.stableArea;
      if(stableArea != null) {
         EdgeInsets stableInsets = state.stableAreaMargins;
         if(stableInsets != null) {
            observer.onStableAreaChanged(stableArea, stableInsets);
         }
      }
      CarMapSurface currentSurface = state.mapSurface;
      Rect currentStableArea = state.stableArea;
      EdgeInsets currentStableInsets = state.stableAreaMargins;
      if(currentSurface != null && currentStableArea != null && currentStableInsets != null) {
         Log.i("CarMapSurfaceOwner", "registerObserver stableAreaChanged");
         observer.onStableAreaChanged(currentStableArea, currentStableInsets);
      }
   }

   public final void setFollowMode(CameraMode mode) {
      // Other camera modes are reported and ignored, leaving the current mode unchanged.
      if(mode != CameraMode.FOLLOW_NORTH_UP && mode != CameraMode.FOLLOW_HEADING_UP) {
         Log.w("CarMapSurfaceOwner", "locationFollowModeButtonType only accepts FOLLOW_NORTH_UP or FOLLOW_HEADING_UP");
         return;
      }
      CarMapSurfaceOwner2 state = this.surfaceState;
      // Runs before the new mode is stored, so it still sees the old mode.
      state.beforeFollowModeChange();
      state.getClass();
      state.lastHeadingMode = mode;
   }

   public final void setWideVisibility(boolean visible) {
      CarMapSurfaceOwner2 state = this.surfaceState;
      state.showCompass = visible;
      SpeedLimitOverlay controls = state.overlayHolder;
      if(controls != null) {
         controls.speedVisible = visible;
         controls.updateSpeedView();
      }
   }

   /**
    * The observer is detached from the current surface even if it was never registered.
    */
   public final void unregisterObserver(CarMapObserver observer) {
      observer.getClass();
      CarMapSurfaceOwner2 state = this.surfaceState;
      state.getClass();
      CopyOnWriteArraySet observers = state.listeners;
      observers.remove(observer);
      CarMapSurface surface = state.mapSurface;
      if(surface != null) {
         observer.onDetached(surface);
      }
      Log.i("CarMapSurfaceOwner", "unregisterObserver - 1 = " + observers.size());
   }

   /**
    * The badge is always stored on the state, so it remains after the controls are recreated, and
    * it is also pushed to any current controls.
    */
   public final void setBadge(int value, Integer extra, String text) {
      text.getClass();
      CarMapSurfaceOwner2 state = this.surfaceState;
      state.getClass();
      state.mode = value;
      state.bearing = extra;
      state.speedUnit = text;
      SpeedLimitOverlay controls = state.overlayHolder;
      if(controls != null) {
         controls.speed = value;
         controls.speedLimit = extra;
         controls.speedUnit = text;
         controls.updateSpeedView();
      }
   }

   /**
    * Written from its callers (the map screen on attach and resume): following the location
    * restores the last follow mode, and not following leaves the camera free (NONE).
    */
   public final void setFollow(boolean follow) {
      CarMapSurfaceOwner2 state = this.surfaceState;
      state.headingMode = follow ? state.lastHeadingMode : CameraMode.NONE;
   }

   /**
    * Written from its callers (the car screens' location and progress listeners): the speed in the
    * chosen unit, the speed limit (null when there is none) and the unit's label, kept on the state
    * and pushed to the speed overlay.
    */
   public final void setSurfaceInfo(int speed, Integer speedLimit, String speedUnit) {
      CarMapSurfaceOwner2 state = this.surfaceState;
      state.mode = speed;
      state.bearing = speedLimit;
      state.speedUnit = speedUnit;
      state.syncOverlayState();
   }
}
