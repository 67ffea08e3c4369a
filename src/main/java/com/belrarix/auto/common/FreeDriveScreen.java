/*
 * Free-drive car screen that shows the map in a NavigationTemplate. The main strip has close and
 * recenter actions, and the map strip has pan, view-mode and zoom controls. The constructor picks
 * km or miles from the saved preference and builds a CarMapObserver that holds mapController while
 * a surface is attached and pushes the current speed to the map surface. It registers that
 * observer together with carCameraController through SecureTokenStore. Heading state lives in
 * neCarMap.surfaceState: headingMode drives the view-mode action and is restored from
 * lastHeadingMode. The pan listener and applyNorthSelected call invalidate so that onGetTemplate
 * rebuilds the strips.
 */
package com.belrarix.auto.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import app.remoteconfig.CarMapSurface;
import app.remoteconfig.EdgeInsets;
import app.remoteconfig.CarMapSurfaceOwner2;
import android.graphics.Rect;
import android.location.Location;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Template;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.core.graphics.drawable.IconCompat;

import com.lanvenor.nenativemap.MapChangeListener;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.SceneError;
import com.belrarix.auto.common.util.PreferenceDataSource;
import com.belrarix.auto.common.util.UiHelpers;
import com.belrarix.auto.common.util.UtilsKt;

import java.util.LinkedHashSet;
import java.util.Objects;

import app.remoteconfig.CameraMode;
import app.remoteconfig.CarMapObserver;
import app.remoteconfig.CarMapSurfaceOwner;
import app.remoteconfig.CollectionHelpers;
import androidx.lifecycle.LifecycleOwner;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.FreeDriveClickListener;
import app.remoteconfig.ScreenInvoker;
import app.remoteconfig.SecureTokenStore;
import app.remoteconfig.ValuePair;
import kotlin.Unit;

/** Android auto screen of free drive. */
public final class FreeDriveScreen extends Screen implements DefaultLifecycleObserver {
  /**
   * Registered as a map observer alongside mapObserver; the zoom, recenter and heading-mode
   * actions call into it.
   */
  private final CarCameraController carCameraController;
  private final CarMapSurfaceOwner neCarMap;
  /**
   * Null while no map surface is attached; mapObserver sets and clears it, and onResume reads it.
   */
  private MapController mapController;
  /**
   * Last value reported by the pan mode listener; it affects only the pan icon tint.
   */
  private boolean isInPanMode;
  private final PreferenceDataSource pref;
  /**
   * Pair of unit name and speed unit label, unpacked into distanceUnit and distanceShortUnit right
   * after it is built.
   */
  private final ValuePair distanceData;
  private final String distanceUnit;
  private final String distanceShortUnit;
  private final CarMapObserver mapObserver;

  public FreeDriveScreen(CarMapSurfaceOwner neCarMap) {
    super(neCarMap.getCarContext());
    this.neCarMap = neCarMap;
    this.carCameraController = new CarCameraController();

    pref = new PreferenceDataSource(Objects.requireNonNull(getCarContext()));

    // Only a stored value equal to "km" selects kilometres with the km/h label; any other value
    // falls back to miles with the mph label.
    distanceData =
        ObjectEquality.areEqual(pref.getDistanceUnitPreference(), "km")
            ? new ValuePair(
                "kilometers",
                neCarMap
                    .getCarContext()
                    .getString(
                        com.gartelor.services.android.navigation.ui.v5.R.string
                            .text_speed_unit_kmph))
            : new ValuePair(
                "miles",
                neCarMap
                    .getCarContext()
                    .getString(
                        com.gartelor.services.android.navigation.ui.v5.R.string
                            .text_speed_unit_miph));

    distanceUnit = (String) distanceData.first;
    distanceShortUnit = (String) distanceData.second;
    mapObserver =
        new CarMapObserver() {
          @Override
          public void onAttached(CarMapSurface event) {
            event.getClass();

            // The map view may have no controller yet; in that case the previous controller, if
            // any, stays in place and the visibility is not changed.
            var controller = event.mapView.getMapController();
            if (controller != null) {
              mapController = controller;
              // Once a controller exists, the surface state is told the visible area changed and
              // the wide view is turned on; onDetached turns it off again.
              neCarMap.surfaceState.notifyVisibleAreaChanged();
              neCarMap.setWideVisibility(true);
            }
          }

          @Override
          public void onDetached(CarMapSurface event) {
            event.getClass();
            // Clearing the controller keeps onResume from calling into a map that is no longer
            // attached.
            mapController = null;
            neCarMap.setWideVisibility(false);
          }

          @Override
          public void onStableAreaChanged(Rect area, EdgeInsets visibleAreaInfo) {
            CarMapObserver.super.onStableAreaChanged(area, visibleAreaInfo);
          }

          @Override
          public void onVisibleAreaChanged(
              Rect area, EdgeInsets visibleAreaInfo, CarContext carContext) {
            CarMapObserver.super.onVisibleAreaChanged(area, visibleAreaInfo, carContext);
          }

          @Override
          public void onnCurrentLocationUpdated(Location location, CarContext carContext) {
            location.getClass();
            carContext.getClass();
            // Location reports speed in metres per second; it is passed to fromMps with the chosen
            // unit name, and the short unit label goes along as the third argument.
            neCarMap.setSurfaceInfo(
                UtilsKt.fromMps(location.getSpeed(), distanceUnit),
                null,
                distanceShortUnit);
          }

          @Override
          public MapChangeListener getMapChangeListener() {
            return null;
          }

          @Override
          public void onSceneReady(int i, SceneError sceneError) {}
        };

    // Registering this screen with its own lifecycle is what makes onResume and the other
    // DefaultLifecycleObserver callbacks run.
    getLifecycle().addObserver(this);

    // carCameraController and mapObserver are added to the store's observer collection, in that
    // order, before observeLifecycle is called.
    SecureTokenStore tokenStore = new SecureTokenStore(this, neCarMap);
    CarMapObserver[] observers = new CarMapObserver[] {carCameraController, mapObserver};
    java.util.Collections.addAll(tokenStore.getObservers(), observers);
    tokenStore.observeLifecycle();

    CarMapSurfaceOwner2 ownerState = neCarMap.surfaceState;
    // A stored NONE heading mode is replaced by lastHeadingMode, and the camera controller is
    // given the same mode so both start in step.
    if (ownerState.headingMode == CameraMode.NONE) {
      CameraMode mode = ownerState.lastHeadingMode;
      ownerState.getClass();
      ownerState.headingMode = mode;
      carCameraController.updateNorthSelected(ownerState.lastHeadingMode);
    }
  }

  @Override
  public void onCreate(LifecycleOwner lifecycleOwner) {
    lifecycleOwner.getClass();
  }

  /**
   * Builds the close and my-location actions; their click listeners differ only in the integer
   * passed to FreeDriveClickListener.
   */
  private ActionStrip actionStripBuilder() {
    ActionStrip build =
        new ActionStrip.Builder()
            .addAction(
                new Action.Builder()
                    .setIcon(
                        new CarIcon.Builder(
                                IconCompat.createWithResource(
                                    getCarContext(), R.drawable.ic_close_24))
                            .build())
                    .setOnClickListener(new FreeDriveClickListener(this, 0))
                    .build())
            .addAction(
                new Action.Builder()
                    .setIcon(
                        new CarIcon.Builder(
                                IconCompat.createWithResource(
                                    getCarContext(), R.drawable.ic_my_location_24))
                            .build())
                    .setOnClickListener(new FreeDriveClickListener(this, 1))
                    .build())
            .build();
    build.getClass();
    return build;
  }

  public static void finishScreen(final FreeDriveScreen $this) {
    $this.finish();
  }

  /**
   * Recentres on the location puck with lastHeadingMode and copies that mode back into
   * headingMode; there is no invalidate here, so the view-mode action shows the restored mode the
   * next time the template is built.
   */
  public static void focusOnLocation(final FreeDriveScreen $this) {
    $this.carCameraController.focusOnLocationPuck(
        $this.getCarContext(), $this.neCarMap.surfaceState.lastHeadingMode);
    CarMapSurfaceOwner2 ownerState = $this.neCarMap.surfaceState;
    CameraMode mode = ownerState.lastHeadingMode;
    ownerState.getClass();
    ownerState.headingMode = mode;
  }

  @Override
  public void onDestroy(LifecycleOwner lifecycleOwner) {
    lifecycleOwner.getClass();
  }

  @Override
  public Template onGetTemplate() {
    NavigationTemplate.Builder builder = new NavigationTemplate.Builder();
    builder.setActionStrip(actionStripBuilder());
    builder.setMapActionStrip(mapActionStripBuilder());
    // Each pan-mode change stores the flag and invalidates, so the host requests a new template
    // and mapActionStripBuilder tints the pan icon to match.
    builder.setPanModeListener(
        inPanMode -> {
          isInPanMode = inPanMode;
          invalidate();
        });
    NavigationTemplate build = builder.build();
    build.getClass();
    return build;
  }

  @Override
  public void onPause(LifecycleOwner lifecycleOwner) {
    lifecycleOwner.getClass();
  }

  @Override
  public void onResume(LifecycleOwner lifecycleOwner) {
    lifecycleOwner.getClass();
    // The follow call is skipped while no surface is attached, but setLocateUserLocation runs in
    // every case.
    MapController mapController = this.mapController;
    if (mapController != null) {
      mapController.followUserEnabled(CameraMode.FOLLOW_NORTH_UP);
    }
    carCameraController.setLocateUserLocation(true);
  }

  @Override
  public void onStart(LifecycleOwner lifecycleOwner) {
    lifecycleOwner.getClass();
  }

  @Override
  public void onStop(LifecycleOwner lifecycleOwner) {
    lifecycleOwner.getClass();
  }

  /**
   * Builds the map strip in the order pan, view mode, zoom out, zoom in; the pan icon is tinted
   * blue only while isInPanMode is true.
   */
  private ActionStrip mapActionStripBuilder() {
    CarIcon.Builder panIconBuilder =
        new CarIcon.Builder(
            IconCompat.createWithResource(getCarContext(), R.drawable.ic_pan_24));
    if (isInPanMode) {
      panIconBuilder.setTint(CarColor.BLUE);
    }
    ActionStrip.Builder baseBuilder = new ActionStrip.Builder();
    ActionStrip.Builder panBuilder =
        baseBuilder.addAction(new Action.Builder(Action.PAN).setIcon(panIconBuilder.build()).build());
    UiHelpers helpers = UiHelpers.INSTANCE;
    CarContext viewContext = getCarContext();
    viewContext.getClass();
    CarMapSurfaceOwner2 mapState = neCarMap.surfaceState;
    // The view-mode action receives both the current and the last heading mode, and its callback
    // sends the chosen mode to applyNorthSelected.
    Action viewModeAction =
        helpers.viewModeAction(
            viewContext,
            mapState.headingMode,
            mapState.lastHeadingMode,
            mode -> applyNorthSelected(FreeDriveScreen.this, mode));
    ActionStrip.Builder viewBuilder = panBuilder.addAction(viewModeAction);
    CarContext zoomOutContext = getCarContext();
    zoomOutContext.getClass();
    // The ScreenInvoker built with 0 goes with the zoom-out action, and the one built with 1 goes
    // with zoom-in.
    Action zoomOutAction =
        helpers.zoomOutAction(zoomOutContext, new ScreenInvoker(this, 0));
    ActionStrip.Builder zoomOutBuilder = viewBuilder.addAction(zoomOutAction);
    CarContext zoomInContext = getCarContext();
    zoomInContext.getClass();
    ActionStrip.Builder builder =
        zoomOutBuilder.addAction(
            helpers.zoomInAction(zoomInContext, new ScreenInvoker(this, 1)));
    ActionStrip build = builder.build();
    build.getClass();
    return build;
  }

  /**
   * Applies a chosen heading mode in three places (camera controller, stored headingMode, map
   * follow mode), then invalidates so the view-mode icon is rebuilt. A null mode throws
   * NullPointerException before anything changes. Returning Unit lets it serve as a Kotlin
   * function body.
   */
  public static Unit applyNorthSelected(final FreeDriveScreen $this, CameraMode cameraMode) {
    cameraMode.getClass();
    $this.carCameraController.updateNorthSelected(cameraMode);
    CarMapSurfaceOwner2 ownerState = $this.neCarMap.surfaceState;
    ownerState.getClass();
    ownerState.headingMode = cameraMode;
    $this.neCarMap.setFollowMode(cameraMode);
    $this.invalidate();
    return Unit.INSTANCE;
  }

  /**
   * The zoom helpers only delegate to carCameraController; returning Unit.INSTANCE lets them back
   * Kotlin function types.
   */
  public static Unit zoomOutCamera(final FreeDriveScreen $this) {
    $this.carCameraController.zoomOutAction();
    return Unit.INSTANCE;
  }

  public static Unit zoomInCamera(final FreeDriveScreen $this) {
    $this.carCameraController.zoomInAction();
    return Unit.INSTANCE;
  }
}
