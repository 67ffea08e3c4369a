/*
 * Sets up the car map when a surface attaches and tears it down when the surface detaches.
 * onAttached stores the surface and the MapController, then applies the day or night style, the
 * pixel scale and the navigation avatar. It also subscribes to avatar changes and installs a click
 * listener that switches the current offline region. avatarListener and updateTheme read the
 * stored references and do nothing while those are null. onDetached removes the avatar
 * subscription and the car avatar before it clears both fields.
 */
package com.belrarix.auto.common;

import android.graphics.Rect;
import android.location.Location;
import android.util.Log;

import androidx.car.app.CarContext;

import com.lanvenor.nenativemap.MapChangeListener;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.SceneError;
import com.belrarix.auto.common.navavatar.NavigationAvatar;
import com.belrarix.auto.common.util.PreferenceDataSource;
import com.belrarix.auto.common.util.UiHelpers;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.remoteconfig.ListenerAdapter;
import app.remoteconfig.EdgeInsets;
import app.remoteconfig.CarMapObserver;
import app.remoteconfig.CarMapSurface;
import kotlin.text.StringsKt;

public final class CarMapShowcase implements CarMapObserver {
    private static final String TAG = "CarMapShowcase";
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onAttached and cleared in onDetached; null means no surface is attached.
     */
    private CarMapSurface neCarMapSurface;
    /**
     * Held in a field so the same Runnable object reaches both addChangeListener and
     * removeChangeListener.
     */
    private final Runnable avatarListener = () -> avatarListener$lambda$0(this);
    private MapController mapController;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final void configureOffline(CarContext carContext, String data, PreferenceDataSource pref) {
        // Records in preferences that offline map data is downloaded.
        pref.setOfflineMapDownloadedPreference(true);
    }

    private static final void avatarListener$lambda$0(CarMapShowcase this$0) {
        // Runs on avatar changes. A null surface or controller, as after onDetached, makes it a
        // no-op; otherwise the car is redrawn for the current dark mode.
        CarMapSurface surface = this$0.neCarMapSurface;
        if (surface == null) {
            return;
        }
        MapController mapController = this$0.mapController;
        if (mapController == null) {
            return;
        }
        NavigationAvatar navigationAvatar = NavigationAvatar.INSTANCE;
        CarContext carContext = surface.carContext;
        navigationAvatar.applyCar(carContext, mapController, carContext.isDarkMode());
    }

    private static final void onAttached$lambda$0$0(CarMapSurface neCarMapSurface1, CarMapShowcase this$0, PreferenceDataSource pref, String value, boolean isActive) {
        Log.d(TAG, "Map Unit changed " + value + " an is active " + isActive);
        // Only an active event with a non-null value can switch the region.
        if (value == null || !isActive) {
            return;
        }
        CarContext context = neCarMapSurface1.carContext;
        RegionNode currentRegion = StorageUtils.getInstance().getCurrentRegion(context);
        ArrayList<RegionNode> downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(context);
        if (downloadedRegions != null) {
            for (RegionNode regionNode : downloadedRegions) {
                // Codes are compared ignoring case. The current-region test sits inside the loop,
                // so it runs only when at least one region is downloaded; e.g. with current region
                // DE and value "de", the first pass returns without changes. Otherwise the first
                // downloaded region whose code matches becomes current, and when no region matches
                // nothing changes.
                if (currentRegion != null && StringsKt.equals(currentRegion.getCode(), value, true)) {
                    Log.d(TAG, "Map Unit already configured " + value);
                    return;
                }
                if (StringsKt.equals(regionNode.getCode(), value, true)) {
                    String serverPath = regionNode.getServerPath();
                    // A region without a server path still becomes current, but the offline
                    // preference is not set.
                    if (serverPath != null) {
                        this$0.configureOffline(context, serverPath, pref);
                    }
                    StorageUtils.getInstance().setCurrentRegion(context, regionNode);
                    Log.d(TAG, "Map Unit configured " + value);
                    return;
                }
            }
        }
    }

    @Override
    public MapChangeListener getMapChangeListener() {
        return null;
    }

    @Override
    public void onSceneReady(int sceneId, SceneError sceneError) {
    }

    @Override
    public void onAttached(CarMapSurface neCarMapSurface1) {
        // Stored first so avatarListener can work as soon as it is registered below.
        this.neCarMapSurface = neCarMapSurface1;
        CarContext context = neCarMapSurface1.carContext;
        PreferenceDataSource preferenceDataSource = new PreferenceDataSource(context);
        MapView mapView = neCarMapSurface1.mapView;
        MapController mapController = mapView.getMapController();
        // Without a controller nothing is configured, and the controller field keeps its previous
        // value.
        if (mapController != null) {
            this.mapController = mapController;
            UiHelpers uiHelpers = UiHelpers.INSTANCE;
            mapController.applyMapStyle(uiHelpers.getMapStyle(uiHelpers.updateMapTheme(context.isDarkMode(), context)));
            uiHelpers.setMapPixelScale(mapView, mapController, preferenceDataSource.getMapAppearanceValue());
            NavigationAvatar navigationAvatar = NavigationAvatar.INSTANCE;
            navigationAvatar.applyCar(context, mapController, context.isDarkMode());
            // Registered after the first applyCar, so later avatar changes redraw the car;
            // onDetached removes this same listener.
            navigationAvatar.addChangeListener(this.avatarListener);
            // Map clicks pass a value and an active flag to the region-switch handler above.
            mapController.clickListener = new ListenerAdapter(2, mapController,
                    (value, isActive) -> onAttached$lambda$0$0(neCarMapSurface1, this, preferenceDataSource, value, isActive));
        }
    }

    @Override
    public void onDetached(CarMapSurface neCarMapSurface1) {
        NavigationAvatar.INSTANCE.removeChangeListener(this.avatarListener);
        MapController mapController = this.mapController;
        if (mapController != null) {
            // The car avatar is cleared only when a controller was stored.
            NavigationAvatar.INSTANCE.clearCar(mapController);
        }
        // Clearing both fields turns any later avatarListener or updateTheme call into a no-op.
        this.neCarMapSurface = null;
        this.mapController = null;
    }

    @Override
    public void onStableAreaChanged(Rect rect, EdgeInsets surfaceCallback) {
        CarMapObserver.super.onStableAreaChanged(rect, surfaceCallback);
    }

    @Override
    public void onVisibleAreaChanged(Rect rect, EdgeInsets surfaceCallback, CarContext carContext) {
        CarMapObserver.super.onVisibleAreaChanged(rect, surfaceCallback, carContext);
    }

    @Override
    public void onnCurrentLocationUpdated(Location location, CarContext carContext) {
        CarMapObserver.super.onnCurrentLocationUpdated(location, carContext);
    }

    public final void updateTheme(boolean isNightMode, CarContext carContext) {
        // The style and the avatar's night mode are updated separately, each only while a
        // controller is attached.
        if (this.mapController != null) {
            UiHelpers uiHelpers = UiHelpers.INSTANCE;
            MapController mapController = this.mapController;
            mapController.applyMapStyle(uiHelpers.getMapStyle(uiHelpers.updateMapTheme(isNightMode, carContext)));
        }
        if (this.mapController != null) {
            NavigationAvatar navigationAvatar = NavigationAvatar.INSTANCE;
            MapController mapController2 = this.mapController;
            navigationAvatar.setNight(mapController2, isNightMode);
        }
    }
}
