/*
 * Hosts the car head unit's map: when the car hands over a drawing surface, a virtual display is
 * built on it and a presentation dialog shows the map view, with an overlay of an address bubble
 * and a speed view, in a full-size frame. Surface, visible-area and stable-area callbacks keep
 * that display, the overlay layout and the registered observers in step, and gesture callbacks
 * reach the gesture listener once a map surface exists. Location fixes, the search index and the
 * map load start from here, and onDestroy tears everything down in a fixed order; carContext and
 * displayMetrics must be set before the first surface arrives.
 */
package app.remoteconfig;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import android.app.Dialog;
import android.app.Presentation;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.car.app.CarContext;
import androidx.car.app.SurfaceCallback;
import androidx.car.app.SurfaceContainer;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.search.Search;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.ne.services.android.navigation.testapp.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Owns the Android Auto map surface: shows the map view in a presentation on a virtual display,
 * forwards gestures and notifies {@link CarMapObserver} implementations of surface and
 * lifecycle events.
 */
public final class CarMapSurfaceOwner2 implements SurfaceCallback, DefaultLifecycleObserver {
  /**
   * Created by the first onSurfaceAvailable if still null, reused across later surfaces, and
   * destroyed and cleared in onDestroy.
   */
  public MapView mapView;
  public SurfaceContainer surfaceContainer;
  public CarMapSurface mapSurface;
  /**
   * Set by loadMapAsync when its request did not throw; with pendingMapLoad it decides whether
   * onSurfaceAvailable starts the load, so a surface arriving after a successful request does not
   * ask again.
   */
  public boolean mapLoadRequested;
  /**
   * Every gesture callback below is ignored while mapSurface is null, and also while this listener
   * is null.
   */
  public CarMapGestureListener gestureListener = new CarMapGestureHandler();
  /**
   * Both rects are in surface pixels; their margins come from computeMargins against the map
   * surface's container and stay null until a map surface exists.
   */
  public Rect stableArea;
  public EdgeInsets stableAreaMargins;
  public Rect visibleArea;
  public EdgeInsets visibleAreaMargins;
  public CarContext carContext;

  public final Search search = new Search();
  /**
   * Focus point handed to every scroll; notifyVisibleAreaChanged recomputes it.
   */
  public ScreenPoint center = new ScreenPoint(0.0, 0.0);
  /**
   * A copy-on-write set, so an observer may register or unregister during a notification loop
   * without disturbing it, and the same observer added twice is held once.
   */
  public final CopyOnWriteArraySet<CarMapObserver> listeners = new CopyOnWriteArraySet<>();

  /**
   * Every view, presentation and permission step goes through this getter, so carContext has to be
   * assigned before onSurfaceAvailable or followDeviceLocation runs.
   */
  public final CarContext getCarContext(){
    if (carContext == null) ObjectEquality.throwUninitialized("carContext");
    return carContext;
  }
  /**
   * Its densityDpi sizes the virtual display and its pixel size offsets clicks, so it too must be
   * set before the first surface.
   */
  public final DisplayMetrics getDisplayMetrics(){
    if (displayMetrics == null) ObjectEquality.throwUninitialized("displayMetrics");
    return displayMetrics;
  }
  public DisplayMetrics displayMetrics;
  public VirtualDisplay virtualDisplay;
  public CarPresentation presentation;
  public boolean pendingMapLoad;
  /**
   * Set once onDestroy starts.
   */
  public boolean released;
  /**
   * Starts as FOLLOW_HEADING_UP with lastHeadingMode equal to it; beforeFollowModeChange pushes
   * headingMode to the map controller.
   */
  public CameraMode headingMode;
  public CameraMode lastHeadingMode;

  /**
   * Null means no overlay: syncOverlayState and updateOverlayLayout then do nothing, and
   * onSurfaceAvailable builds no overlay views.
   */
  public SpeedLimitOverlay overlayHolder;
  /**
   * These reach the overlay through syncOverlayState by what it copies, not by their names: mode
   * is the speed, bearing the speed limit (may be null), distanceUnit the address text,
   * showTraffic the address label's visibility and showCompass the speed view's visibility.
   */
  public int mode;
  public Integer bearing;
  public String speedUnit;
  public String distanceUnit;
  public boolean showTraffic;
  public boolean showCompass;



  public final NavigationLocationListener mapReadyCallback;
  public final CompositeCallbackHandler gestureRouter;

  /**
   * speedUnit defaults to km/h; the other display values stay at 0, null or false until set.
   */
  public CarMapSurfaceOwner2() {
    headingMode = CameraMode.FOLLOW_HEADING_UP;
    lastHeadingMode = headingMode;

    speedUnit = "km/h";

    mapReadyCallback = new NavigationLocationListener(this);
    gestureRouter = new CompositeCallbackHandler(6, this);
  }

  /**
   * Each display value reaches the overlay only through here; the address view is refreshed after
   * both its text and its visibility are written, and the speed view after its visibility and
   * again after speed, limit and unit, so the last refresh of each view sees all of its fields.
   */
  public final void syncOverlayState() {
    SpeedLimitOverlay speed_limit_overlay = overlayHolder;
    if (speed_limit_overlay == null) {
      return;
    }

    speed_limit_overlay.addressText = distanceUnit;
    speed_limit_overlay.updateAddressText();
    speed_limit_overlay.addressVisible = showTraffic;
    speed_limit_overlay.updateAddressText();
    speed_limit_overlay.speedVisible = showCompass;
    speed_limit_overlay.updateSpeedView();
    speed_limit_overlay.speed = mode;
    speed_limit_overlay.speedLimit = bearing;
    speed_limit_overlay.speedUnit = speedUnit;
    speed_limit_overlay.updateSpeedView();
  }

  /**
   * Written from their callers (the navigation screen's progress listener): the street shown in
   * the address label, and whether the label shows; each change reaches the overlay at once.
   */
  /**
   * Written from its caller (CarMapSurfaceOwner.setFollowMode, before the new mode is stored): the
   * map's camera takes the heading mode the screen has just set.
   */
  public final void beforeFollowModeChange() {
    // Before the map view exists, or while it has no controller, nothing happens and the mode only
    // stays stored in headingMode.
    MapView view = mapView;
    MapController controller = view != null ? view.getMapController() : null;
    if (controller != null) {
      controller.setFollowMode(headingMode);
    }
  }

  public final String getCarAddressText() {
    return distanceUnit;
  }

  public final void setCarAddressText(String text) {
    distanceUnit = text;
    syncOverlayState();
  }

  public final boolean getShowProposedAddress() {
    return showTraffic;
  }

  public final void setShowProposedAddress(boolean show) {
    showTraffic = show;
    syncOverlayState();
  }

  /**
   * Converts an area into insets against the map surface's container, passed as top, left, bottom,
   * right; an 800x480 container and rect (left 100, top 50, right 700, bottom 430) give top 50,
   * left 100, bottom 50, right 100. Returns null before a map surface exists.
   */
  public final EdgeInsets computeMargins(Rect rect) {
    CarMapSurface surface = mapSurface;
    if (surface == null) {
      return null;
    } else {
      SurfaceContainer container = surface.container;
      return new EdgeInsets(rect.top, rect.left, container.getHeight() - rect.bottom, container.getWidth() - rect.right);
    }
  }

  /**
   * The center falls back from the visible area's exact center to the container's middle and
   * finally to (0, 0); with the rect above it becomes (400, 240).
   */
  public final void notifyVisibleAreaChanged() {
    Rect currentArea = visibleArea;
    visibleAreaMargins = currentArea != null ? computeMargins(currentArea) : null;
    if (visibleArea != null) {
      center = new ScreenPoint(visibleArea.exactCenterX(), visibleArea.exactCenterY());
    } else {
      CarMapSurface currentSurface = mapSurface;
      SurfaceContainer currentContainer = currentSurface != null ? currentSurface.container : null;
      center = currentContainer != null ? new ScreenPoint(currentContainer.getWidth() / 2.0, currentContainer.getHeight() / 2.0) : new ScreenPoint(0.0, 0.0);
    }

    CarMapSurface surface = mapSurface;
    Rect area = visibleArea;
    EdgeInsets margins = visibleAreaMargins;
    // Observers hear only when surface, area and margins are all present, so an area set before
    // the first surface is stored but not announced.
    if (surface != null && area != null && margins != null) {
      Log.i("CarMapSurfaceOwner", "notifyVisibleAreaChanged " + area + " " + margins);

      for (CarMapObserver listener : listeners) {
        listener.onVisibleAreaChanged(area, margins, getCarContext());
      }
    }

    Rect visible_area = visibleArea;
    if (visible_area != null) {
      // The overlay is laid out for each non-null visible area, even when observers could not be
      // told.
      updateOverlayLayout(visible_area);
    }
  }

  /**
   * Hands the overlay a copy of the area plus the container size; with no surfaceContainer, as
   * after onSurfaceDestroyed, the size is 0 by 0.
   */
  public final void updateOverlayLayout(Rect rect) {
    int container_width = 0;
    int container_height = 0;

    SurfaceContainer container = surfaceContainer;
    if (container != null) {
      container_width = container.getWidth();
    }

    container = surfaceContainer;
    if (container != null) {
      container_height = container.getHeight();
    }

    SpeedLimitOverlay overlay = overlayHolder;
    if (overlay == null) {
      return;
    }

    overlay.visibleArea = new Rect(rect);
    overlay.containerWidth = container_width;
    overlay.containerHeight = container_height;
    overlay.layoutViews();
  }

  /**
   * The map view provisions its assets and then the map, reporting to a new
   * NavigationLocationListener bound to this owner; a bad window token or illegal state is logged
   * and leaves mapLoadRequested false.
   */
  public final void loadMapAsync() {
    try {
      MapView view = mapView;
      if (view != null) {
        view.provisionAssetsThenMap(new NavigationLocationListener(this));
      }

      this.mapLoadRequested = true;
    } catch (WindowManager.BadTokenException e) {
      Log.e("CarMapSurfaceOwner", "getMapAsync BadTokenException " + e.getMessage());
    } catch (IllegalStateException e) {
      Log.e("CarMapSurfaceOwner", "getMapAsync load failed " + e.getMessage());
    }

  }

  /**
   * Builds the search index's map of server path to region code. When any region is downloaded,
   * only those whose offline version parses as 6 or more are added, e.g. "6" and "7.1" kept, "5.9"
   * or an unparsable version skipped, and the other sources are never used even if none was kept.
   * With no downloaded regions, searchvalue and searchCode are used if both are non-empty (neither
   * may be null), else the current region if it has a server path.
   */
  public final void initSearch(CarContext context, MapController controller, String searchvalue, String searchCode) {
    HashMap<String, String> mapPaths = new HashMap<>();
    String storageDir = context.getFilesDir().getAbsolutePath();
    RegionNode curRegion = StorageUtils.getInstance().getCurrentRegion(context);
    ArrayList<RegionNode> downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(context);
    if (downloadedRegions != null && !downloadedRegions.isEmpty()) {
      // A failure while walking the regions ends the walk, keeping the paths added so far.
      try {
        Iterator<RegionNode> iterator = downloadedRegions.iterator();
        while (iterator.hasNext()) {
          RegionNode node = iterator.next();
          String version = StorageUtils.getInstance().getDownloadedOfflineFileVersions(context, node.getServerPath() + "/offline");
          // Only offline data of version 6 and above is registered
          try {
            if (Double.parseDouble(version) < 6.0) {
              continue;
            }
          } catch (NumberFormatException e) {
            continue;
          }
          String serverPath = node.getServerPath();
          if (serverPath != null) {
            mapPaths.put(serverPath, node.getCode());
          }
        }
      } catch (Exception e) {
      }
    } else if (searchvalue.length() > 0 && searchCode.length() > 0) {
      mapPaths.put(searchvalue, searchCode);
    } else if ((curRegion != null ? curRegion.getServerPath() : null) != null) {
      mapPaths.put(curRegion.getServerPath(), curRegion.getCode());
    }
    // The index is built on the controller's native map pointer, with the app's files directory as
    // storage.
    search.init(controller.nativeMapPtr, storageDir, mapPaths);
  }

  /** The device's location engine while the car map is ready, and its callback. */
  public LocationClient locationEngine;
  public LocationResultCallback<LocationResult2> locationCallback;

  /**
   * Hands the device's fixes to the map's location callback, as the map engine's native location
   * provider does: the map draws each fix and tells its camera-state listener, which tells the
   * observers (onnCurrentLocationUpdated); during a navigation the navigator gets each fix too.
   * Asked once the location permission is granted; a map made ready again replaces the earlier
   * updates.
   */
  public final void followDeviceLocation(MapController controller) {
    // Stopping first means a map made ready again never leaves two subscriptions running.
    stopDeviceLocation();
    CarContext context = getCarContext();
    // Without fine location permission nothing is requested, and any earlier subscription is
    // already gone.
    if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
        != android.content.pm.PackageManager.PERMISSION_GRANTED) {
      return;
    }
    // The map's own location handler, fed each fix as it arrives.
    CallbackHolder mapLocation = new CallbackHolder(30, controller);
    locationCallback = new LocationResultCallback<LocationResult2>() {
      @Override
      public void onSuccess(LocationResult2 result) {
        mapLocation.onLocationChanged(result.getLocation());
        // and, while a navigation runs, to its navigator (which starts on a fix and follows each)
        if (controller.navigator != null && com.belrarix.auto.common.display.DisplayManager.from().getNavigationActive()) {
          controller.navigator.updateLocation(result.getLocation());
        }
      }

      @Override
      public void onFailure(Exception exception) {
        Log.w("CarMapSurfaceOwner", "location updates failed", exception);
      }
    };
    // The engine kind follows the provider type Utils reports for this context.
    locationEngine = LocationEngines.getLocationEngine(context, Utils.getProviderType(context));
    // as the phone's map asks them: every second, at most every half second
    org.maplibre.android.location.engine.LocationEngineRequest.Builder request =
        new org.maplibre.android.location.engine.LocationEngineRequest.Builder(1000L);
    request.setFastestInterval(500L);
    locationEngine.requestLocationUpdates(request.build(), locationCallback, null);
  }

  /**
   * Does nothing when no engine is held; afterwards locationEngine is null, so
   * followDeviceLocation starts fresh.
   */
  public final void stopDeviceLocation() {
    if (locationEngine != null) {
      locationEngine.removeLocationUpdates(locationCallback);
      locationEngine = null;
    }
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    // Teardown order: stop fixes, tell observers while mapSurface is still set, detach the
    // display's surface, unparent the map view, dismiss the presentation, release the display,
    // then drop the overlay, map view and search. Failures while unparenting, dismissing and
    // releasing are swallowed so the remaining steps still run.
    released = true;
    stopDeviceLocation();
    CarMapSurface surface = mapSurface;
    if (surface != null) {
      for (CarMapObserver listener : listeners) {
        listener.onDetached(surface);
      }
    }

    VirtualDisplay display = virtualDisplay;
    if (display != null) {
      display.setSurface(null);
    }

    surfaceContainer = null;

    View view = mapView;
    if (view != null) {
      try {
        ViewParent viewParent = view.getParent();
        ViewGroup parent = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
        if (parent != null) {
          parent.removeView(view);
        }
      } catch (Throwable e) {
      }
    }

    try {
      Dialog dialog = presentation;
      if (dialog != null) {
        dialog.dismiss();
      }
    } catch (Throwable e) {
    }

    presentation = null;

    try {
      VirtualDisplay displayToRelease = virtualDisplay;
      if (displayToRelease != null) {
        displayToRelease.release();
      }
    } catch (Throwable e) {
    }

    virtualDisplay = null;
    // With both load flags cleared, a later surface on this owner loads the map only if
    // pendingMapLoad is set again.
    mapLoadRequested = false;
    pendingMapLoad = false;

    SpeedLimitOverlay overlay = overlayHolder;
    if (overlay != null) {
      View overlayView = overlay.container;
      if (overlayView != null) {
        ViewParent overlayParent = overlayView.getParent();
        ViewGroup parent = overlayParent instanceof ViewGroup ? (ViewGroup) overlayParent : null;
        if (parent != null) {
          parent.removeView(overlayView);
        }
      }

      // The overlay views are dropped, so a later surface would build them afresh in a new
      // container.
      overlay.container = null;
      overlay.speedBubble = null;
      overlay.addressView = null;
    }

    overlayHolder = null;

    MapView viewToDestroy = mapView;
    if (viewToDestroy != null) {
      viewToDestroy.onDestroy();
    }

    mapView = null;
    mapSurface = null;
    search.onDestroy();
  }

  @Override
  public final void onSurfaceAvailable(SurfaceContainer container) {
    Log.i("CarMapSurfaceOwner", "onSurfaceAvailable " + container);
    container.getSurface();
    // The container is stored first so the overlay sizing below and later clicks see the new
    // surface.
    this.surfaceContainer = container;

    // The CarMapSurface wrapper is made once and later only has its container swapped, so
    // observers and gestures keep the same wrapper.
    CarMapSurface surface = this.mapSurface;
    if (surface == null) {
      CarContext context = this.getCarContext();
      MapView view = this.mapView;
      if (this.mapView == null) {
        CarContext viewContext = this.getCarContext();

        view = new MapView(viewContext);
        this.mapView = view;
      }

      this.mapSurface = new CarMapSurface(context, view, container);
    } else {
      surface.container = container;
    }

    // A load flagged as pending is started now, when the map view is sure to exist.
    if (!this.mapLoadRequested && this.pendingMapLoad) {
      this.pendingMapLoad = false;
      this.loadMapAsync();
    }

    // The virtual display, presentation and overlay are built for the first surface or after a
    // failed or destroyed display; otherwise the new surface is only attached to the existing
    // display below.
    VirtualDisplay existingDisplay = this.virtualDisplay;
    if (existingDisplay == null) {
      MapView map_view = this.mapView;
      if (map_view != null) {
        Object systemService = this.getCarContext().getSystemService("display");

        DisplayManager displayManager = (DisplayManager) systemService;

        int densityDpi = this.getDisplayMetrics().densityDpi;
        int width = container.getWidth();
        int height = container.getHeight();
        int flags = 8;

        // Sizes are clamped to at least 1 pixel, so a 0 by 0 container yields a 1 by 1 display.
        int virtual_width = width < 1 ? 1 : width;
        int virtual_height = height < 1 ? 1 : height;

        VirtualDisplay createdDisplay = displayManager.createVirtualDisplay(
                "VM_Maps",
                virtual_width,
                virtual_height,
                densityDpi,
                container.getSurface(),
                flags
        );
        this.virtualDisplay = createdDisplay;

        Display display;
        if (createdDisplay != null) {
          display = createdDisplay.getDisplay();
        } else {
          display = null;
        }

        // Without a usable display the virtual display is released and cleared, so the next
        // surface tries again.
        if (display == null) {
          try {
            VirtualDisplay displayToRelease = this.virtualDisplay;
            if (displayToRelease != null) {
              displayToRelease.release();
            }
          } catch (Throwable e) {
          }

          this.virtualDisplay = null;
        } else {
          CarContext presentationContext = this.getCarContext();
          this.presentation = new CarPresentation(
                  presentationContext,
                  display
          );
          // A view can have only one parent, so the map view leaves any earlier container before
          // joining the new full-size frame.
          ViewParent mapParent = map_view.getParent();
          ViewGroup parentGroup = mapParent instanceof ViewGroup ? (ViewGroup) mapParent : null;
          if (parentGroup != null) {
            parentGroup.removeView(map_view);
          }
          CarContext pres_content = this.getCarContext();
          FrameLayout container_view = new FrameLayout(pres_content);
          FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
          container_view.setLayoutParams(layoutParams);
          container_view.addView(map_view, layoutParams);
          map_view.requestApplyInsets();
          SpeedLimitOverlay speed_limit_overlay = overlayHolder;
          if (speed_limit_overlay != null) {
            CarContext overlayContext = speed_limit_overlay.carContext;
            FrameLayout overlayContainer = speed_limit_overlay.container;
            // Overlay views are built once and reattached on later surfaces
            if (overlayContainer == null) {
              overlayContainer = new FrameLayout(overlayContext);
              overlayContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
              speed_limit_overlay.container = overlayContainer;
              AddressTextView bubble = new AddressTextView(overlayContext, null, android.R.attr.textViewStyle);
              bubble.setMaxLines(1);
              bubble.setEllipsize(TextUtils.TruncateAt.END);
              bubble.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
              bubble.setTextSize(18.0F);
              bubble.setTextColor(-16777216);
              bubble.setIncludeFontPadding(false);
              bubble.setPadding(bubble.dpToPx(18.0F), bubble.dpToPx(9.0F), bubble.dpToPx(18.0F), bubble.dpToPx(9.0F));
              GradientDrawable drawable = new GradientDrawable();
              drawable.setShape(0);
              drawable.setCornerRadius(bubble.dpToPx(16.0F));
              drawable.setColor(-1);
              drawable.setStroke(bubble.dpToPx(1.0F), 436207616);
              bubble.setBackground(drawable);
              speed_limit_overlay.addressView = bubble;
              speed_limit_overlay.speedBubble = new BubbleSpeedView(overlayContext);
              // 16 dp in pixels, e.g. 32 at density 2.0, used as both views' side and top margins.
              int margin = MathUtils.roundToInt(speed_limit_overlay.displayMetrics.density * 16.0F);
              FrameLayout.LayoutParams bubbleParams = new FrameLayout.LayoutParams(-2, -2);
              bubbleParams.gravity = 81;
              bubbleParams.setMargins(margin, margin, margin, 0);
              FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(-2, -2);
              indicatorParams.gravity = 8388693;
              indicatorParams.setMargins(margin, margin, margin, 0);
              overlayContainer.addView(speed_limit_overlay.addressView, bubbleParams);
              overlayContainer.addView(speed_limit_overlay.speedBubble, indicatorParams);
            }
            // The overlay frame leaves its previous map frame before being added above the map.
            ViewParent overlayParent = overlayContainer.getParent();
            ViewGroup overlayGroup = overlayParent instanceof ViewGroup ? (ViewGroup) overlayParent : null;
            if (overlayGroup != null) {
              overlayGroup.removeView(overlayContainer);
            }
            container_view.addView(overlayContainer);
            speed_limit_overlay.updateAddressText();
            speed_limit_overlay.updateSpeedView();
            speed_limit_overlay.layoutViews();
          }
          // Current values and the last visible area are pushed again so a rebuilt or reattached
          // overlay matches state set while it was off screen.
          this.syncOverlayState();
          Rect area = this.visibleArea;
          if (area != null) {
            this.updateOverlayLayout(area);
          }

          // The content is set before the window format and the show call.
          Dialog dialog = this.presentation;
          if (dialog != null) {
            dialog.setContentView(container_view);
          }

          dialog = this.presentation;
          if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
              window.setFormat(-3);
            }
          }
          Presentation shownPresentation = this.presentation;
          if (shownPresentation != null) {
            shownPresentation.show();
          }

        }
      }
    } else {
      // A later surface only retargets the existing display, so the presentation and map view
      // survive surface loss.
      existingDisplay.setSurface(container.getSurface());
    }

    MapView resumedView = this.mapView;
    if (resumedView != null) {
      // Resuming here pairs with the pause in onSurfaceDestroyed.
      resumedView.onResume();
    }

  }

  @Override
  public final void onSurfaceDestroyed(SurfaceContainer container) {
    Log.i("CarMapSurfaceOwner", "onSurfaceDestroyed");

    // The map pauses and the display is detached from the surface, but the display, presentation
    // and views are kept for the next surface; surfaceContainer becomes null, so clicks are
    // dropped and overlay sizing uses 0 until then.
    MapView view = this.mapView;
    if (view != null) {
      view.onPause();
    }

    VirtualDisplay display = this.virtualDisplay;
    if (display != null) {
      display.setSurface(null);
    }

    this.surfaceContainer = null;
  }

  @Override
  public final void onVisibleAreaChanged(Rect visibleArea) {
    Log.i("CarMapSurfaceOwner", "onVisibleAreaChanged visibleArea:" + visibleArea);
    // Observers and the overlay get the area first; the display is then resized to the whole
    // container, not the visible area, with the same 1-pixel minimum.
    this.visibleArea = visibleArea;
    this.notifyVisibleAreaChanged();
    SurfaceContainer container = this.surfaceContainer;
    if (container != null) {
      VirtualDisplay display = this.virtualDisplay;
      if (display != null) {
        int densityDpi = this.getDisplayMetrics().densityDpi;
        int width = container.getWidth();
        int height = container.getHeight();

        int virtual_width = width < 1 ? 1 : width;
        int virtual_height = height < 1 ? 1 : height;

        display.resize(virtual_width, virtual_height, densityDpi);
      }
    }
  }

  @Override
  public final void onStableAreaChanged(Rect stableArea) {
    Log.i("CarMapSurfaceOwner", "onStableAreaChanged stableArea:" + stableArea);
    // Margins are worked out before the area is stored, and observers hear only once a map surface
    // exists, since before that the margins are null.
    EdgeInsets margins = this.computeMargins(stableArea);
    this.stableAreaMargins = margins;
    this.stableArea = stableArea;
    if (mapSurface != null && margins != null) {
      Log.i("CarMapSurfaceOwner", "notifyStableAreaChanged " + stableArea + " " + margins);

      for (CarMapObserver listener : this.listeners) {
        listener.onStableAreaChanged(stableArea, margins);
      }
    }

  }

  @Override
  public final void onFling( float velocityX,  float velocityY) {
    Log.i("CarMapSurfaceOwner", "onFling " + velocityX + ", " + velocityY);
    CarMapSurface surface = this.mapSurface;
    if (surface != null) {
      CarMapGestureListener listener = this.gestureListener;
      if (listener != null) {
        listener.onFling(surface, velocityX, velocityY);
      }

    }
  }

  @Override
  public final void onClick( float viewportX,  float viewportY) {
    Log.i("CarMapSurfaceOwner", "onClick " + viewportX + ", " + viewportY);
    CarMapSurface holder = this.mapSurface;

    if (holder == null) {
      return;
    }

    // Clicks arriving after onSurfaceDestroyed are dropped, since no container size is known.
    SurfaceContainer surface = surfaceContainer;
    if (surface == null) {
      return;
    }

    // Points are shifted by container size minus display-metrics pixel size: an 800x480 container
    // with 1080x2340 metrics gives offsets -280 and -1860, so a click at (100, 100) is passed on
    // as (-180, -1760).
    float carWidth = (float) surface.getWidth();
    int screenWidth = getDisplayMetrics().widthPixels;

    float carHeight = (float) surface.getHeight();
    int screenHeight = getDisplayMetrics().heightPixels;

    float xOffset = carWidth - screenWidth;
    float yOffset = carHeight - screenHeight;

    CarMapGestureListener listener = gestureListener;
    if (listener != null) {
      float screenX = viewportX + xOffset;
      float screenY = viewportY + yOffset;

      listener.onClick(
          holder,
          screenX,
          screenY
      );
    }
  }

  @Override
  public final void onScale( float matrixScaleX,  float matrixScaleY,  float scrollAmount) {
    Log.i("CarMapSurfaceOwner", "onScale " + matrixScaleX + ", " + matrixScaleY + ", " + scrollAmount);
    CarMapSurface surface = this.mapSurface;
    if (surface != null) {
      CarMapGestureListener listener = this.gestureListener;
      if (listener != null) {
        listener.onScale(surface, matrixScaleX, matrixScaleY, scrollAmount);
      }

    }
  }

  @Override
  public final void onScroll( float scrollAmountX,  float scrollAmountY) {
    Log.i("CarMapSurfaceOwner", "onScroll " + scrollAmountX + ", " + scrollAmountY);
    CarMapSurface surface = this.mapSurface;
    if (surface != null) {
      CarMapGestureListener listener = this.gestureListener;
      if (listener != null) {
        // Scrolls carry the center worked out from the visible area as their focus point.
        listener.onScroll(surface, this.center, scrollAmountX, scrollAmountY);
      }
    }

  }

}
