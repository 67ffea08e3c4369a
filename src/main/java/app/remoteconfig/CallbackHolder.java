/*
 * Adapts one object to several callback interfaces. Each callback casts `target` to the type it
 * expects: the map-data view model for the region version check, the map controller for location
 * fixes, the floating button view for reverse geocoding, and the route fetcher for reroute
 * replies. On a location fix it may snap the fix to a road and then push it through the map
 * updates in a fixed order. The list constructor instead builds a sorted set of string prefixes
 * where no entry is a prefix of another.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.vector.PathNode;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import org.maplibre.android.location.LocationComponent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.FreeDriveSnap;
import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zab;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AdsConsentHelper;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.demo.FabView;
import com.ne.services.android.navigation.testapp.demo.ReverseGeoCodingCallback;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.gartelor.services.android.navigation.v5.route.RouteFetcher;
import com.gartelor.services.android.navigation.v5.route.RouteListener;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CallbackHolder implements ProgressListener, ReverseGeoCodingCallback, LocationChangeListener, VersionCallBackListener, RouteCallback {
    public static CallbackHolder instance;

    // Selects which role this holder plays; the meaning of target depends on it.
    public final int type;
    public Object target;

    /**
     * Stores the role code and the target as given. A callback that runs against a target of
     * another class fails with a ClassCastException at its cast.
     */
    public CallbackHolder(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * These three no-op overrides meet the interface, so index, selection and scroll events have
     * no effect here.
     */
    @Override
    public void onIndexChanged(int i) {
    }

    @Override
    public void onItemSelected(int i) {
    }

    @Override
    public void onScrolled(int i, float f6) {
    }



    /**
     * Needs a non-null reason, because `getClass()` throws on null. It logs under the view model's
     * tag, looks up the localised "update check failed" text, and shows the error state with that
     * alert type and the raw reason.
     */
    public void onFailure(String s) {
        s.getClass();
        LogTree tree = Logger2.rootTree;
        MapInitViewModel viewModel = (MapInitViewModel) this.target;
        String logTag = viewModel.tag;
        logTag.getClass();
        tree.tag(logTag);
        "Map region data mandatory version check failed ".concat(s);
        LogTree.error();
        String a = viewModel.application.getResources().getString(R.string.onboard_map_update_check_failed);
        a.getClass();
        viewModel.showErrorState(a, AlertType.ALERT_TYPE_MAP_INIT_UPDATE_CHECK_FAILED, s);
    }

    /**
     * Marks the region check as answered and saves its result: first the update-available flag,
     * then the full response, both through the application context. The base file download starts
     * here only if the default-data check had already answered.
     */
    public void onSuccess(FileVersionData fileVersionData) {
        fileVersionData.getClass();
        LogTree tree = Logger2.rootTree;
        MapInitViewModel viewModel = (MapInitViewModel) this.target;
        String logTag = viewModel.tag;
        logTag.getClass();
        tree.tag(logTag);
        LogTree.debug();
        viewModel.regionsUpdateChecked = true;
        Application application = viewModel.application;
        Preferences.setRegionFileUpdateAvailable(application, fileVersionData.isUpdateAvailable());
        ResponseUtils.storeRegionFileResponse(application, fileVersionData);
        // The download starts once the base data check has answered too.
        if (viewModel.defaultDataUpdateChecked) {
            viewModel.downloadBaseFile();
        }
    }


    @Override
    public String toString() {
        switch (this.type) {
            default:
                return super.toString();
        }
    }


    /**
     * A null fix is ignored. Otherwise the fix may be snapped first, then stored, drawn, used for
     * declination and speed, forwarded, and logged, all in that order, so later steps see the
     * snapped coordinates.
     */
    @Override
    public void onLocationChanged(Location location) {
        SnapResult snap;
        if (location != null) {
            boolean enableCache = MapController.enableCache;
            // Snapping runs only while the camera is updating and a native map handle exists (a
            // non-zero pointer).
            if (((MapController) this.target).cameraUpdating && ((MapController) this.target).nativeMapPtr != 0) {
                // The first failing condition is recorded as the gate reason, in this order:
                // navigation active, no camera follow mode, matcher disabled. A null reason means
                // snapping is allowed.
                if (((MapController) this.target).isNavigationActive()) {
                    ((MapController) this.target).setFreeDriveGate("navigation_active");
                } else if (((MapController) this.target).cameraMode == CameraMode.NONE) {
                    ((MapController) this.target).setFreeDriveGate("follow_mode_none");
                } else if (!FreeDriveSnap.isEnabled(((MapController) this.target).nativeMapPtr)) {
                    ((MapController) this.target).setFreeDriveGate("matcher_disabled");
                } else {
                    ((MapController) this.target).setFreeDriveGate(null);
                    try {
                        // Missing readings get fallbacks before the native call: speed 0, bearing
                        // -1, accuracy 100. The fix time goes from milliseconds to seconds.
                        double speed = location.hasSpeed() ? location.getSpeed() : 0.0;
                        double bearing = location.hasBearing() ? location.getBearing() : -1.0;
                        double accuracy = location.hasAccuracy() ? location.getAccuracy() : 100.0;
                        double time = location.getTime() / 1000.0;
                        snap = FreeDriveSnap.snap(((MapController) this.target).nativeMapPtr, location.getLatitude(), location.getLongitude(), speed, bearing, accuracy, time);
                        // `activationTime` holds the time of the last snap log, on the monotonic
                        // elapsed clock, which keeps the one-second throttle unaffected by
                        // wall-clock changes.
                        long currentTimeMillis = SystemClock.elapsedRealtime();
                        // Log the snap at most once per second.
                        if (currentTimeMillis - ((MapController) this.target).activationTime >= 1000) {
                            ((MapController) this.target).activationTime = currentTimeMillis;
                            Object[] objArr = new Object[1];
                            // Turns the snap shift into metres: latitude delta times 111132 m per
                            // degree, and longitude delta times 111320 times the cosine of the
                            // latitude in radians. Example: at latitude 60 a longitude change of
                            // 0.0001 gives 0.0001*111320*0.5 ≈ 5.6 m.
                            objArr[0] = Double.valueOf(Math.hypot((snap.latitude - location.getLatitude()) * 111_132.0d, (snap.longitude - location.getLongitude()) * 111_320.0d * Math.cos(location.getLatitude() * 0.017453292519943295)));
                            Log.d(MapController.logTag, "[FREEDRIVE_SNAP] matched=" + snap.matched + " state=" + snap.state + " conf=" + String.format(Locale.US, "%.2f", Double.valueOf(snap.confidence)) + " shift=" + String.format(Locale.US, "%.1fm", objArr) + " speed=" + String.format(Locale.US, "%.1fm/s", Double.valueOf(speed)) + " raw=(" + String.format(Locale.US, "%.6f,%.6f", Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())) + ") snapped=(" + String.format(Locale.US, "%.6f,%.6f", Double.valueOf(snap.latitude), Double.valueOf(snap.longitude)) + ")");
                        }
                        // The Location is changed in place, so the stored, drawn and forwarded fix
                        // below is the snapped one.
                        if (snap.matched) {
                            location.setLatitude(snap.latitude);
                            location.setLongitude(snap.longitude);
                            // The snapped bearing replaces the raw one only at 2.5 m/s or faster
                            // and only when it is finite. A fix at 2.4 m/s keeps its own bearing.
                            if (speed >= 2.5d && Double.isFinite(snap.bearing)) {
                                location.setBearing((float) snap.bearing);
                            }
                        }
                    } catch (Throwable th) {
                        // Any throwable from the native snap is caught, and processing goes on
                        // with the unsnapped coordinates.
                        Log.w(MapController.logTag, "free-drive snap failed, keeping raw fix", th);
                    }
                }
            }
            // The browsing marker follows the fix only outside navigation.
            if (((MapController) this.target).browsingMarkerVisible && !((MapController) this.target).isNavigationActive()) {
                ((MapController) this.target).updateFromLocation(location);
            }
            ((MapController) this.target).lastLocation = location;
            LocationComponent locationComponent = ((MapController) this.target).locationComponent;
            // The location component is preferred when it exists, and its failure is logged, not
            // rethrown. Without it, the controller draws the position itself.
            if (locationComponent != null) {
                try {
                    locationComponent.forceLocationUpdate(location);
                } catch (Throwable th2) {
                    Log.e(MapController.logTag, "forceLocationUpdate failed", th2);
                }
            } else {
                ((MapController) this.target).updateMyLocation(location);
            }
            ((MapController) this.target).updateMagneticDeclination(location);
            // Vehicle speed is fed only outside navigation, and only for a finite, non-negative
            // speed. The timestamp is elapsed nanoseconds in seconds, e.g. 2_500_000_000 ns
            // becomes 2.5.
            if (!((MapController) this.target).isNavigationActive() && location.hasSpeed() && Double.isFinite(location.getSpeed()) && location.getSpeed() >= 0.0d) {
                ((MapController) this.target).updateVehicleSpeed(location.getSpeed(), SystemClock.elapsedRealtimeNanos() / 1_000_000_000.0d);
            }
            // The camera state gets the fix last, after the map and marker have taken it.
            LocationChangeListener locationChangeListener = ((MapController) this.target).cameraState;
            if (locationChangeListener != null) {
                locationChangeListener.onLocationChanged(location);
            }
            // The log line number comes from stack frame index 2 of the current thread, logged
            // with a one-line summary of the fix.
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
            String str = "LatLng:" + location.getLatitude() + "," + location.getLongitude() + ", Accuracy:" + location.getAccuracy() + ", Speed:" + location.getSpeed() + ", Provider:" + location.getProvider() + ", Time:" + location.getTime();
            MapController.logError(stackTraceElement.getLineNumber(), "onLocationChanged()", str);
        }
    }

    /**
     * Clears any earlier place, so a failed lookup leaves nothing from an old point.
     */
    @Override
    public void onReverseFailed(LngLat lngLat, String responseText) {
        ((FabView) this.target).savePlacesModel = null;
    }

    /**
     * Uses only the first result for name and address. The coordinates come from the queried
     * point, not from the result. An empty list clears the place.
     */
    @Override
    public void onReverseSuccess(List list, LngLat lngLat) {
        FabView fabView = (FabView) this.target;
        if (list.isEmpty()) {
            fabView.savePlacesModel = null;
            return;
        }
        VMSearchData vMSearchData = (VMSearchData) list.get(0);
        fabView.savePlacesModel = new SavePlacesModel("", vMSearchData.getName(), vMSearchData.getAddress(), lngLat.latitude, lngLat.longitude, "", "");
    }


    /**
     * A null response gets a fixed message. Every listener gets the same Throwable, and then a
     * follow-up task built from this holder is posted to the fetcher's handler.
     */
    public void onFailure(RouteResponse routeResponse) {
        RouteFetcher fetcher = (RouteFetcher) this.target;
        String message = routeResponse != null ? routeResponse.getMessage() : "Reroute response null";
        Throwable t10 = new Throwable(message);
        Iterator<RouteListener> it = fetcher.routeListeners.iterator();
        while (it.hasNext()) it.next().onErrorReceived(t10);
        fetcher.handler.post(new ChangeListener(18, this));
    }

    @Override
    public void onSuccess(RouteResponse routeResponse) {
        RouteFetcher fetcher = (RouteFetcher) this.target;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // dispatch don't disturb the loop.
        CopyOnWriteArrayList<RouteListener> routeListeners = fetcher.routeListeners;
        if (!fetcher.stops.isEmpty()) {
            Log.i("NavAddStop", "reroute answered, engine request ".concat(fetcher.describeStops()));
        }
        // A missing response and missing instructions are both reported to listeners as errors,
        // each with its own message. Successful instructions go out with the fetcher's current
        // navigation status.
        if (routeResponse == null || routeResponse.getRouteInstructions() == null) {
            Throwable throwable = new Throwable(routeResponse == null ? "Reroute response null" : "Reroute instructions null");
            for (RouteListener listener : routeListeners) listener.onErrorReceived(throwable);
        } else {
            RouteInstructionsDisplay inst = routeResponse.getRouteInstructions();
            NavigationStatus status = fetcher.currentStatus;
            for (RouteListener listener : routeListeners) listener.onResponseReceived(inst, status);
        }
        // The success flag uses the same test as the branch above, and the posted task gets it, so
        // it runs with the outcome after all listeners are notified.
        boolean hasResults = routeResponse != null && routeResponse.getRouteInstructions() != null;
        fetcher.handler.post(new VisibilityTask(this, hasResults, 2));
    }



    /**
     * Builds the smallest prefix set covering the given strings plus the app's package name.
     * Example: {"com.a.b", "com.a"} in either order ends as {"com.a"}. If "com.a.b" comes first it
     * is added; "com.a" then removes it and is added itself. Matching is by plain string prefix,
     * so "com.a" also covers "com.ab".
     */
    public CallbackHolder(Context context, ArrayList arrayList) {
        this.type = 25;
        TreeSet<String> treeSet = new TreeSet<>();
        this.target = treeSet;
        treeSet.clear();
        HashSet<String> hashSet = new HashSet<>();
        // The HashSet drops duplicates before filtering. Its iteration order does not change the
        // final set.
        hashSet.addAll(arrayList);
        if (context != null) {
            hashSet.add(context.getApplicationContext().getPackageName());
        }
        for (String str : hashSet) {
            boolean shouldAdd = true;
            Iterator<String> it = treeSet.iterator();
            while (it.hasNext()) {
                String prefix = it.next();
                // An entry that already prefixes the candidate makes it redundant. Stopping here
                // is safe because no entry prefixes another, so no entry can also extend the
                // candidate.
                if (str.startsWith(prefix)) {
                    shouldAdd = false;
                    break;
                }
                // Entries that extend the candidate are removed through the iterator, which avoids
                // a ConcurrentModificationException on the TreeSet.
                if (prefix.startsWith(str)) {
                    it.remove();
                }
            }
            if (shouldAdd) {
                treeSet.add(str);
            }
        }
    }
}
