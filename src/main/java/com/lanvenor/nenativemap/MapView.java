/*
 * Embeds a MapLibre map view that makes sure the map's runtime assets are on internal storage
 * before it loads a style. provisionAssetsThenMap is the entry point: it copies a bundled asset
 * bundle from the APK when there is one, and otherwise uses the server data path through
 * initializeNativeMap. Both routes end in getMapAsyncWithFonts, the local style load, or
 * abortMapInit. Those three share the download listener and the provisioningInProgress flag. The
 * Android lifecycle overrides pass pause, resume, low-memory and destroy on to the attached
 * MapController.
 */
package com.lanvenor.nenativemap;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.belrarix.bundle_downloader.GarteLorLibraryInitException;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.URL_Utils;
import com.belrarix.bundle_downloader.utils.AssetsUtil;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.belrarix.bundle_downloader.workers.AppUpdateBackgroundWorker;
import com.belrarix.offlinemapnavigationtracker.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.maplibre.android.LibraryLoader;
import org.maplibre.android.MapLibre;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;

import app.remoteconfig.AttributionLinkClickListener;
import app.remoteconfig.MapStyleLoader;
import app.remoteconfig.ViewAction;
import app.remoteconfig.ApiServicesConfig;
import app.remoteconfig.MapControllerTask;
import app.remoteconfig.SettingsState;
import app.remoteconfig.CustomLibraryLoader;
import app.remoteconfig.BaseFileDownloadListener;
import app.remoteconfig.SchedulingTask;
import app.remoteconfig.MapReadyCallback;
import app.remoteconfig.SatelliteModeController;
import app.remoteconfig.ChangeListener;

public class MapView extends org.maplibre.android.maps.MapView {
    public static final int DEFAULT_VALUE;
    /**
     * Created lazily by whichever init method runs first and then reused, so font and base-data
     * downloads report to the same listener instance; removeBaseFileDownloadListener unregisters
     * it and sets it back to null.
     */
    public BaseFileDownloadListener baseFileDownloadListener;
    /**
     * Null until a controller is attached; each lifecycle and setting method below checks it for
     * null before use, and onDestroy disposes it and sets it back to null.
     */
    public volatile MapController mapController;
    // True while the asset provisioning of provisionAssetsThenMap is running; guards against re-entrant calls.
    public volatile boolean provisioningInProgress = false;

    // Applies satellite-mode styling to the map style.
    public final SatelliteModeController satelliteStyleHelper = new SatelliteModeController(7);
    /**
     * Stored by setSatelliteMode even when no style is loaded yet.
     */
    public boolean satelliteMode = false;
    /**
     * Passed as the style name to applySatelliteMode; null unless set elsewhere.
     */
    public String satelliteStyleName = null;

    /**
     * Cleared in onDestroy.
     */
    public volatile boolean active = false;

    /**
     * The map centre's offset that the older screens set before the map is ready, in halves of the
     * view (x right, y down); MapStyleLoader hands it to the controller as its camera offset.
     */
    public double centerOffsetX;
    public double centerOffsetY;

    static {
        DEFAULT_VALUE = 0;
        // Installs the custom native library loader before MapLibre loads its native libraries.
        try {
            // Catching Throwable keeps class initialization from failing if the loader cannot be
            // replaced; MapLibre then keeps its default loader.
            LibraryLoader.setLibraryLoader(new CustomLibraryLoader());
        } catch (Throwable t) {
            Log.e("MapView", "Failed to override MapLibre LibraryLoader", t);
        }
    }

    public MapView(Context context) {
        // Nothing may run before a super call, so the MapLibre setup is done inside the argument
        // expression, which returns the same context.
        super(initializeMapLibre(context));
    }

    public MapView(Context context, AttributeSet attributeSet) {
        super(initializeMapLibre(context), attributeSet);
    }

    // MapLibre has to be initialized before the base view is constructed.
    private static Context initializeMapLibre(Context context) {
        try {
            // A failure is only logged and the context is still returned, so the base view is
            // constructed regardless.
            MapLibre.getInstance(context);
        } catch (Throwable th) {
            Log.e("MapView", "Failed to initialize MapLibre", th);
        }
        return context;
    }

    /**
     * Downloads the font files first when they need provisioning; otherwise loads the map style.
     * When the font update check fails, the style is still loaded.
     */
    public final void getMapAsyncWithFonts(Context context, MapReadyCallback callback) {
        try {
            if (GarteLorMap.getInstance().isFontFileUpdateRequired(context)) {
                Log.i("MapView", "getMapAsync: font files need provisioning");
                if (baseFileDownloadListener == null) {
                    // An existing listener is reused rather than rebuilt for this callback.
                    baseFileDownloadListener = new BaseFileDownloadListener(this, callback, context, 1);
                }
                GarteLorMap.getInstance().downloadFontFile(context, false, baseFileDownloadListener);
                // Returning here leaves the style load to the download listener; the style is not
                // requested in this call.
                return;
            }
        } catch (GarteLorLibraryInitException e) {
            Log.w("MapView", "getMapAsync: font update check failed: " + e.getMessage());
        }
        // Clears the provisioning guard just before the style request so a later
        // provisionAssetsThenMap call is accepted.
        provisioningInProgress = false;
        super.getMapAsync(new MapStyleLoader(this, callback));
    }

    public final void removeBaseFileDownloadListener() {
        if (baseFileDownloadListener != null) {
            try {
                // The field is cleared after this call even when removal throws, so a failed
                // removal is not retried.
                GarteLorMap.getInstance().removeMapBaseFileDownloadListener(baseFileDownloadListener);
            } catch (Exception e) {
                Log.w("MapView", "removeMapBaseFileDownloadListener failed", e);
            }

            baseFileDownloadListener = null;
        }
    }

    // Initializes the native map library when map data has to be downloaded or updated; otherwise
    // loads the map style from the data already on internal storage. Used by the server data path.
    public final void initializeNativeMap(Context context, MapReadyCallback callback) {
        if (baseFileDownloadListener == null) {
            baseFileDownloadListener = new BaseFileDownloadListener(this, callback, context, 1);
        }

        // Loads from local data only when no background default-data download is running, the data
        // is already downloaded, there is no base-file update or no internet to get one, and the
        // update is not mandatory. For example, an available update while offline still takes the
        // local path, but a mandatory update always goes to library initialization.
        if (!AppUpdateBackgroundWorker.Companion.isAppUpdateMapDefaultDataDownloading()
                && GarteLorMap.getInstance().isMapDefaultDataDownloaded(context)
                && (!ResponseUtils.isBaseFileVersionUpdateAvailable(context) || !URL_Utils.isInternetAvailable(context))
                && !ResponseUtils.isBaseFileUpdateMandatory(context)) {

            if (GarteLorMap.getInstance().isFontFileUpdateRequired(context)) {
                // Returns without loading the style here, as in getMapAsyncWithFonts.
                GarteLorMap.getInstance().downloadFontFile(context, false, baseFileDownloadListener);
                return;
            }

            // Nothing to download: clear the recorded update state, then load the map style only
            // when the runtime assets exist on internal storage; otherwise abort.
            ResponseUtils.resetMapVersionData(context);
            if (hasRequiredRuntimeAssets(context)) {
                provisioningInProgress = false;
                super.getMapAsync(new MapStyleLoader(this, callback));
            } else {
                abortMapInit(callback, "No bundled map assets and no update available");
            }
        } else {
            // Download, update or library initialization is handed to the listener created above;
            // provisioningInProgress is left set on this path.
            GarteLorMap.getInstance().initializeGarteLorMapLibrary(context, baseFileDownloadListener);
        }
    }

    // Provisions the runtime assets (copied from the APK when bundled, otherwise from the server)
    // and then loads the map.
    public final void provisionAssetsThenMap(MapReadyCallback callback) {
        if (mapController != null) {
            // A map controller already exists, so no provisioning is done and the work is posted
            // to the view's message queue instead.
            post(new ViewAction(4, this, callback));
            return;
        }
        Context context = getContext();
        if (context == null) {
            Log.e("MapView", "getMapAsync: no Context, cannot provision runtime assets");
            // Posted instead of called directly, so the callback runs after this method returns.
            post(new ChangeListener(5, callback));
            return;
        }
        // A second call while provisioning runs is dropped without calling its callback, so only
        // the first caller's callback is handled.
        if (provisioningInProgress) {
            Log.w("MapView", "getMapAsync: runtime asset provisioning already in progress");
            return;
        }
        provisioningInProgress = true;
        // A null or non-NE SDK base selects mapbundle_All, since equalsIgnoreCase returns false
        // for null.
        String bundleName = "NE".equalsIgnoreCase(ApiServicesConfig.getSdkBase()) ? "mapbundle_NE" : "mapbundle_All";
        AssetsUtil assetsUtil = AssetsUtil.INSTANCE;
        // The bundled route is chosen whenever the APK carries the bundle's base folder, even if
        // server data also exists.
        if (assetsUtil.isMapDefaultDataAvailableOnAssets(context, bundleName.concat("/base"))) {
            if (hasRequiredRuntimeAssets(context)) {
                Log.i("MapView", "getMapAsync: runtime assets already present in internal storage");
                // Assets already current on internal storage skip the copy and go straight to the
                // font check and style load.
                getMapAsyncWithFonts(context, callback);
                return;
            }
            Log.i("MapView", "getMapAsync: copying bundled '" + bundleName + "' assets into internal storage");
            // The copy completes through the SchedulingTask; returning here keeps the server path
            // from also running.
            assetsUtil.copyMapDefaultDataFromAssets(context, context.getAssets(), bundleName, false,
                    new SchedulingTask(this, context, callback, 10));
            return;
        }
        Log.i("MapView", "getMapAsync: '" + bundleName + "' is not bundled in the APK; using server data");
        try {
            if (baseFileDownloadListener == null) {
                baseFileDownloadListener = new BaseFileDownloadListener(this, callback, context, 1);
            }
            if (!AppUpdateBackgroundWorker.Companion.isAppUpdateMapDefaultDataDownloading()
                    && GarteLorMap.getInstance().isMapDefaultDataDownloaded(context)) {
                // Settings are loaded before the sdkVersionCheckEnabled field is read.
                ApiServicesConfig.ensureSettingsLoaded();
                if (ApiServicesConfig.settings.sdkVersionCheckEnabled
                        && ResponseUtils.isMapSdkVersionMissMatch(context)) {
                    // On an SDK version mismatch, the update details are fetched from the server
                    // and SettingsState continues from there instead of initializeNativeMap.
                    GarteLorMap.getInstance()
                            .getMapDefaultDataUpdateDetailsFromServer(context, new SettingsState(this, context, callback));
                    return;
                }
            }
            initializeNativeMap(context, callback);
        } catch (GarteLorLibraryInitException e) {
            Log.e("MapView", "getMapAsync: " + e.getMessage());
            // Routes the library init failure to the callback as a null map and clears the
            // provisioning guard.
            abortMapInit(callback, e.getMessage());
        }
    }

    // Returns false when a style json is missing from internal storage, or when the bundle's
    // base/version.txt in the APK assets is newer than the provisioned base/version.txt.
    public final boolean hasRequiredRuntimeAssets(Context context) {
        File styles = new File(new File(context.getFilesDir(), "base"), "day.json");
        File darkStyles = new File(new File(context.getFilesDir(), "base"), "dark.json");
        // Both the day and the dark style must be present; either one missing sends the caller
        // back to a copy or download.
        if (!styles.isFile() || !darkStyles.isFile()) return false;

        // Uses the same bundle choice as provisionAssetsThenMap, so the version is compared
        // against the bundle that would be copied.
        String assetBaseVersion = ("NE".equalsIgnoreCase(ApiServicesConfig.getSdkBase()) ? "mapbundle_NE" : "mapbundle_All")
                .concat("/base/version.txt");

        String assetVersion = null;
        try (InputStream in = context.getAssets().open(assetBaseVersion);
             BufferedReader reader = new BufferedReader(
                     new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            // Only the first line counts, trimmed; a blank first line is treated like a missing
            // file.
            assetVersion = (line == null || line.trim().isEmpty()) ? null : line.trim();
        } catch (Exception e) {
            // An unreadable bundled version counts as no bundled version.
            assetVersion = null;
        }

        boolean assetBundleNewer = false;
        // With no readable bundled version, assetBundleNewer stays false and the method returns
        // true once both styles exist.
        if (assetVersion != null) {
            File provisionedVersionFile = new File(new File(getContext().getFilesDir(),
                    "base"), "version.txt");
            String provisionedVersion = null;
            if (provisionedVersionFile.isFile()) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        new FileInputStream(provisionedVersionFile), StandardCharsets.UTF_8))) {
                    String line = reader.readLine();
                    provisionedVersion = (line == null || line.trim().isEmpty()) ? null : line.trim();
                } catch (Exception e) {
                    Log.w("MapView", "Unable to read provisioned version.txt: " + e.getMessage());
                }
            }
            if (provisionedVersion == null) {
                // No provisioned version recorded: re-copy.
                assetBundleNewer = true;
            } else {
                try {
                    // Versions are compared as decimal numbers: bundled 2.1 against provisioned
                    // 2.0 counts as newer, while 1.0 against 1 counts as equal.
                    assetBundleNewer = Double.parseDouble(assetVersion) > Double.parseDouble(provisionedVersion);
                } catch (NumberFormatException e) {
                    // If either version is not a number, any textual difference counts as newer,
                    // so a copy is forced rather than skipped.
                    assetBundleNewer = !assetVersion.equals(provisionedVersion);
                }
            }
        }
        if (assetBundleNewer) {
            Log.i("MapView", "hasRequiredRuntimeAssets: bundled bundle is newer than the provisioned copy — re-copy required");
            return false;
        }
        
        return true;
    }

    // Aborts map initialization: logs the reason and hands null to the ready callback.
    public final void abortMapInit(MapReadyCallback callback, String reason) {
        // Callers of MapReadyCallback must handle a null map, since this path passes null instead
        // of a map.
        Log.e("MapView", "getMapAsync: map initialization aborted: " + reason);
        provisioningInProgress = false;
        // Called on the current thread, unlike the posted no-context failure in
        // provisionAssetsThenMap.
        callback.onMapReady(null);
    }

    // The logo that initialiseLogoView made; the night themes show it in white.
    private ImageView logoView;

    public void setLogoImageForNightMode(boolean night) {
        // Does nothing until initialiseLogoView has stored the logo.
        if (logoView == null) return;
        if (night) {
            // SRC_IN keeps the logo's shape from its alpha and fills it with white.
            logoView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        } else {
            logoView.clearColorFilter();
        }
    }

    public MapController getMapController() {
        return mapController;
    }


    @Override
    public final ImageView initialiseLogoView() {
        ImageView logoImage = super.initialiseLogoView();
        // Stored even when null, so setLogoImageForNightMode can tell that there is no logo.
        logoView = logoImage;
        if (logoImage != null) {
            boolean vmServer = false;
            try {
                // A failure to read the SDK base is treated as a non-VM base.
                vmServer = "VM".equalsIgnoreCase(ApiServicesConfig.getSdkBase());
            } catch (Throwable t) {
                Log.w("MapView", "Unable to read NEApiServices SDK base", t);
            }
            // Only the VM base makes the logo focusable, gives it an accessibility description and
            // opens attribution on click.
            if (vmServer) {
                logoImage.setFocusable(true);
                logoImage.setContentDescription(getResources().getString(R.string.maplibre_logoContentDescription));
                logoImage.setOnClickListener(new AttributionLinkClickListener(this));
            }
        }
        return logoImage;
    }

    @Override
    public final void onDestroy() {
        if (mapController != null) {
            // The controller is disposed before the base view is torn down, and clearing the field
            // makes later lifecycle calls skip it.
            mapController.dispose();
            mapController = null;
        }

        active = false;
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();

        if (mapController != null) {
            mapController.handleLowMemory();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (this.mapController != null) {
            MapController controller = this.mapController;
            // Marks the controller paused and removes any queued refresh, so no refresh runs while
            // the view is paused.
            controller.paused = true;
            controller.pauseUpdates();
            controller.refreshHandler.removeCallbacks(controller.refreshTask);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (this.mapController != null) {
            MapController controller = this.mapController;
            controller.paused = false;
            controller.resumeUpdates();
            // Resets the refresh interval to 30000 ms, that is 30 seconds, on every resume.
            controller.refreshIntervalMs = 30000;
            Handler refreshHandler = controller.refreshHandler;
            MapControllerTask refreshTask = controller.refreshTask;
            // Removing the queued task first means the direct run below is not followed by a
            // second, older queued run.
            refreshHandler.removeCallbacks(refreshTask);
            // Runs the refresh at once on the calling thread instead of waiting for the interval.
            refreshTask.run();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        final int actionMasked = ev.getActionMasked();
        // Keeps parent views from intercepting map gestures.
        if (actionMasked == MotionEvent.ACTION_DOWN
                || actionMasked == MotionEvent.ACTION_POINTER_DOWN
                || actionMasked == MotionEvent.ACTION_MOVE) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setCompassEnabled(boolean enabled) {
        // A call made before the controller or its map exists is dropped and not remembered.
        if (mapController != null) {
            MapLibreMap mapLibreMap = mapController.mapLibreMap;
            if (mapLibreMap != null) {
                try {
                    mapLibreMap.getUiSettings().setCompassEnabled(enabled);
                } catch (Throwable t) {
                    Log.e(MapController.logTag, "setCompassEnabled failed", t);
                }
            }
        }
    }

    /**
     * Applies satellite or streets styling to the current map style using
     * SatelliteModeController.
     */
    public void setSatelliteMode(boolean on) {
        // The flag is set before the null checks, so the requested mode is kept even when no style
        // is available to style now.
        this.satelliteMode = on;
        if (mapController != null) {
            MapLibreMap mapLibreMap = mapController.mapLibreMap;
            if (mapLibreMap != null) {
                try {
                    Style style = mapLibreMap.getStyle();
                    // With no loaded style the call only records the flag; nothing is applied or
                    // logged.
                    if (style != null) {
                        satelliteStyleHelper.applySatelliteMode(style, on, satelliteStyleName);
                        Log.d("MapView", "setSatelliteMode: satellite=" + on);
                    }
                } catch (Throwable t) {
                    Log.e("MapView", "setSatelliteMode failed", t);
                }
            }
        }
    }
}
