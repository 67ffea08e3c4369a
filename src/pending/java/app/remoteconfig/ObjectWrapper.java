/*
 * Packs many small, unrelated roles into one class. Each constructor fixes an integer kind and
 * stores that role's state object in value. Each interface method or helper casts value back to
 * the type its role expects, so calling a method on an instance built for another role fails at
 * that cast. The main paths are: loading Lottie animations from a network stream, with optional
 * caching; looking up Custom Tabs capabilities and color scheme; handling location fixes,
 * optionally snapping them to roads before they reach map, track and listener consumers; fanning
 * out reroute results to route listeners; and handling onboarding version-check results.
 */
package app.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;
import com.lanvenor.nenativemap.FreeDriveSnap;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.google.android.gms.common.ConnectionResult;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AdsConsentHelper;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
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
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;


/**
 * Every role shares the same two fields, so which interface methods are meaningful depends
 * entirely on the constructor used to build the instance.
 */
public class ObjectWrapper implements ServiceBindingCallback, AnalyticsEventSink, ConsentCallback, StateCallback, LocationChangeListener, VersionCallBackListener, RouteCallback, PageChangeCallback {
   /**
    * Fallback info source used by the default constructor branch when the reflective lookup fails.
    */
   public static final MergedInfoSource defaultFactory;
   public static ObjectWrapper instance;
   // Selects which role this instance plays; value holds the state of that role.
   public final int kind;
   public Object value;

   static {
      defaultFactory = new MergedInfoSource(1);
      instance = null;
   }

   public ObjectWrapper(int kind) {
      this.kind = kind;
      switch(kind) {
         case 6:
            // Pool storage used by release; ArrayDeque grows on demand, so a zero initial capacity
            // only delays the first allocation.
            this.value = new ArrayDeque(0);
            break;
         case 10:
            this.value = new ConcurrentHashMap(16);
            break;
         case 27:
            this.value = new Object();
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper, new bm2(1, this));
            break;
         default:
            MessageInfoSource descriptorSource;
            try {
               // Loads the descriptor-based factory by reflection so construction still succeeds
               // when that class is absent; any exception, from a missing class to a failed
               // invocation, falls back to defaultFactory.
               descriptorSource = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke((Object)null);
            } catch (Exception e) {
               descriptorSource = defaultFactory;
            }

            // The generated source is listed first and the descriptor or fallback source second.
            MessageInfoSource[] sources = new MessageInfoSource[]{MergedInfoSource.generated, descriptorSource};
            CompositeInfoSource composite = new CompositeInfoSource();
            composite.sources = sources;
            this.value = composite;
      }

   }

   public ObjectWrapper(int kind, boolean flag) {
      this.kind = kind;
   }

   public ObjectWrapper(Context context, ArrayList packages) {
      // value becomes a sorted set holding the smallest group of prefixes that covers every
      // candidate package.
      this.kind = 28;
      TreeSet<String> prefixes = new TreeSet<>();
      this.value = prefixes;
      prefixes.clear();
      // Candidates are the given packages plus the app's own package, with duplicates dropped by
      // the HashSet.
      HashSet<String> candidates = new HashSet<>();
      candidates.addAll(packages);
      if (context != null) {
         candidates.add(context.getApplicationContext().getPackageName());
      }

      // Example: with candidates "com.a.b" then "com.a", the first is added; the second removes
      // "com.a.b" because that entry starts with "com.a", then adds itself, leaving {"com.a"}. The
      // reverse order skips "com.a.b" as already covered, so the result is the same either way.
      for (String candidate : candidates) {
         boolean add = true;
         for (Iterator<String> it = prefixes.iterator(); it.hasNext(); ) {
            String prefix = it.next();
            // This is a plain string prefix test, so "com.ab" counts as covered by "com.a"; dots
            // get no special treatment.
            if (candidate.startsWith(prefix)) {
               add = false;
               break;
            }
            // A shorter candidate replaces every longer entry it covers.
            if (prefix.startsWith(candidate)) {
               // The removal goes through the iterator, so iteration can continue after the set
               // has changed.
               it.remove();
            }
         }
         if (add) {
            prefixes.add(candidate);
         }
      }
   }

   public ObjectWrapper(ServiceClient client) {
      this.kind = 5;
      // This role backs onConnectionFailed, which casts value back to the client.
      Objects.requireNonNull(client);
      this.value = client;
   }

   public ObjectWrapper(ValueMapper mapper) {
      this.kind = 17;
      // getClass() is called only so that a null mapper throws NullPointerException here.
      mapper.getClass();
      this.value = mapper;
   }

   public ObjectWrapper(FileCache cache) {
      this.kind = 13;
      // Copies the cache's entries, so later changes to that map are not seen through this
      // wrapper.
      this.value = Collections.unmodifiableMap(new HashMap((HashMap)cache.entries));
   }

   public ObjectWrapper(Context context) {
      this.kind = 14;
      ContextHelper helper = new ContextHelper(context, 1);
      this.value = helper;
   }

   public ObjectWrapper(CallbackAdapter3 cache, FetchClient client) {
      // This role backs fromInputStream, which casts value back to this cache.
      this.kind = 0;
      this.value = cache;
   }

   public ObjectWrapper(List list) {
      this.kind = 12;
      Objects.requireNonNull(list);
      this.value = (List)list;
   }

   public ObjectWrapper(int kind, Object value) {
      this.kind = kind;
      // The caller must pass a value whose type matches what the methods for that kind cast to.
      this.value = value;
   }

   public ObjectWrapper(EditText editText) {
      this.kind = 11;
      this.value = new EditTextHelper(editText);
   }


   /**
    * Returns the color scheme stored in the launcher intent's extras; when the extra is absent or
    * 0 (follow the system), it derives one from the device's night mode instead.
    */
   public static int resolveColorScheme(Context context, CustomTabLauncher launcher) {
      Bundle extras = ((Intent)launcher.builder.build().intent).getExtras();
      Integer scheme;
      if (extras == null) {
         scheme = null;
      } else {
         scheme = (Integer)extras.get("androidx.browser.customtabs.extra.COLOR_SCHEME");
      }

      if (scheme != null) {
         int schemeValue = scheme;
         if (schemeValue != 0) {
            return schemeValue;
         }
      }

      Resources resources = context.getResources();
      int result;
      // 48 masks the night-mode bits of uiMode and 32 means night, so a dark-theme device gives 2
      // (dark) and anything else gives 1 (light).
      if ((resources.getConfiguration().uiMode & 48) == 32) {
         result = 2;
      } else {
         result = 1;
      }

      return result;
   }

   public void stopScroll() {
      switch (this.kind) {
         // Kind 21 holds a NestedScrollView; aborting its scroller halts any fling in progress.
         case 21:
            ((NestedScrollView)this.value).mScroller.abortAnimation();
            return;
         default:
            ((RecyclerView)this.value).t0();
      }
   }

   /**
    * Parses a Lottie composition from a downloaded stream, choosing the format by content type
    * first and URL suffix second. With a cache key, the bytes are written to a cache file and
    * parsed back from it under the URL as key. Without one, the stream is parsed directly with a
    * null key.
    */
   public LottieResult fromInputStream(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
      CallbackAdapter3 cache = (CallbackAdapter3)this.value;
      if (contentType == null) {
         // A missing content type counts as JSON unless the URL suffix points to zip or gzip.
         contentType = "application/json";
      }

      FileExtension fileType;
      LottieResult result;
      // The query string is cut off before the suffix checks, so "a.lottie?v=2" still takes the
      // zip branch and "b.tgs?x" the gzip branch.
      if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
         if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
            NetworkLog.debug();
            fileType = FileExtension.JSON;
            if (cacheKey != null) {
               FileInputStream fileStream = new FileInputStream(cache.writeToCache(url, stream, fileType).getAbsolutePath());
               result = LottieCompositionFactory.fromJsonReaderSync(JsonReaders.of(fileStream), url);
            } else {
               result = LottieCompositionFactory.fromJsonReaderSync(JsonReaders.of(stream), (String)null);
            }
         } else {
            NetworkLog.debug();
            fileType = FileExtension.GZIP;
            GZIPInputStream gzipStream;
            if (cacheKey != null) {
               gzipStream = new GZIPInputStream(new FileInputStream(cache.writeToCache(url, stream, fileType)));
               result = LottieCompositionFactory.fromJsonReaderSync(JsonReaders.of(gzipStream), url);
            } else {
               gzipStream = new GZIPInputStream(stream);
               result = LottieCompositionFactory.fromJsonReaderSync(JsonReaders.of(gzipStream), (String)null);
            }
         }
      } else {
         NetworkLog.debug();
         fileType = FileExtension.ZIP;
         ZipInputStream zipStream;
         if (cacheKey != null) {
            zipStream = new ZipInputStream(new FileInputStream(cache.writeToCache(url, stream, fileType)));
            result = LottieCompositionFactory.fromZipStreamSync(context, zipStream, url);
         } else {
            zipStream = new ZipInputStream(stream);
            result = LottieCompositionFactory.fromZipStreamSync(context, zipStream, (String)null);
         }
      }

      // Only a parse that produced a value promotes the cache file. Its name comes from
      // buildCacheFileName with the flag set, and stripping ".temp" gives the final name; a failed
      // parse leaves the file under its temp name.
      if (cacheKey != null && result.getValue() != null) {
         String fileName = CallbackAdapter3.buildCacheFileName(url, fileType, true);
         File tempFile = new File(cache.getLottieCacheDir(), fileName);
         String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
         File finalFile = new File(finalPath);
         boolean renamed = tempFile.renameTo(finalFile);
         finalFile.toString();
         NetworkLog.debug();
         // A failed rename is only logged; the parsed result is returned either way.
         if (!renamed) {
            NetworkLog.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
         }
      }

      return result;
   }

   public Bitmap loadBitmap(int resId, Integer tint) {
      return DrawableUtils.toBitmap(DrawableUtils.getDrawable((Context)this.value, resId, tint));
   }

   /**
    * Reports which Custom Tabs customizations a browser package supports. Each answer, negative
    * ones included, is cached in the map held in value, so the package manager is queried once per
    * package.
    */
   public CustomTabsSupport getCapabilities(Context context, String packageName) {
      HashMap cache = (HashMap)this.value;
      CustomTabsSupport cached = (CustomTabsSupport)cache.get(packageName);
      if (cached != null) {
         return cached;
      }

      PackageManager packageManager = context.getPackageManager();
      boolean known = TrustedBrowsers.KNOWN_PACKAGES.contains(packageName);
      boolean colorScheme = false;
      // Listed browsers at or above this version threshold get both features without their service
      // being queried.
      if (known && TrustedBrowsers.isVersionAtLeast(packageManager, packageName, 380900000)) {
         CustomTabsSupport support = new CustomTabsSupport(true, true);
         cache.put(packageName, support);
         return support;
      }

      Intent intent = new Intent().setAction("android.support.customtabs.action.CustomTabsService").setPackage(packageName);
      // Flag 64 asks for the matching intent filter to be filled in, which the category checks
      // below read; a package without the service gets both features false.
      ResolveInfo info = context.getPackageManager().resolveService(intent, 64);
      IntentFilter filter;
      boolean navBarColor;
      if (info != null && (filter = info.filter) != null && filter.hasCategory("androidx.browser.customtabs.category.NavBarColorCustomization")) {
         navBarColor = true;
      } else {
         navBarColor = false;
      }

      if (info != null) {
         IntentFilter schemeFilter = info.filter;
         if (schemeFilter != null && schemeFilter.hasCategory("androidx.browser.customtabs.category.ColorSchemeCustomization")) {
            colorScheme = true;
         }
      }

      CustomTabsSupport support = new CustomTabsSupport(navBarColor, colorScheme);
      cache.put(packageName, support);
      return support;
   }

   /**
    * Forwards every analytics bundle under one fixed origin and event name.
    */
   @Override
   public void logAnalyticsEvent(Bundle params) {
      ((EventConnectorImpl)((EventConnector)this.value)).logEvent("clx", "_ae", params);
   }

   @Override
   public void onLocationChanged(Location location) {
      // A null fix is ignored entirely.
      if (location != null) {
         MapController controller = (MapController)this.value;
         // Snapping needs the feature turned on and a non-zero native handle; for an eligible fix,
         // the skip reason records why it was not snapped, and null clears it.
         if (controller.freeDriveSnapEnabled && controller.freeDriveSnapHandle != 0L) {
            if (controller.isNavigating()) {
               controller.setSnapSkipReason("navigation_active");
            } else if (controller.followMode == FollowMode.NONE) {
               controller.setSnapSkipReason("follow_mode_none");
            } else if (!FreeDriveSnap.isEnabled(controller.freeDriveSnapHandle)) {
               controller.setSnapSkipReason("matcher_disabled");
            } else {
               controller.setSnapSkipReason(null);
               try {
                  double speed;
                  // Missing readings get fixed defaults: speed 0, bearing -1 and accuracy 100; the
                  // fix time is converted from milliseconds to seconds.
                  if (location.hasSpeed()) {
                     speed = location.getSpeed();
                  } else {
                     speed = 0.0;
                  }
                  double bearing = location.hasBearing() ? location.getBearing() : -1.0;
                  double accuracy = location.hasAccuracy() ? location.getAccuracy() : 100.0;
                  double timeSeconds = location.getTime() / 1000.0;
                  SnapResult snap = FreeDriveSnap.snap(controller.freeDriveSnapHandle, location.getLatitude(), location.getLongitude(), speed, bearing, accuracy, timeSeconds);
                  long now = SystemClock.elapsedRealtime();
                  // Log at most once per second.
                  if (now - controller.lastSnapLogTime >= 1000L) {
                     controller.lastSnapLogTime = now;
                     Object[] shiftArgs = new Object[1];
                     // Approximate shift in meters: latitude degrees times 111132, and longitude
                     // degrees times 111320 scaled by the cosine of latitude (0.01745... is
                     // pi/180). For example, a latitude-only change of 0.0001 degrees gives about
                     // 11.1 m.
                     double shift = Math.hypot((snap.latitude - location.getLatitude()) * 111132.0,
                           (snap.longitude - location.getLongitude()) * 111320.0
                           * Math.cos(location.getLatitude() * 0.017453292519943295));
                     String tag = MapController.TAG;
                     StringBuilder builder = new StringBuilder("[FREEDRIVE_SNAP] matched=").append(snap.matched)
                           .append(" state=").append(snap.state).append(" conf=");
                     Locale locale = Locale.US;
                     StringBuilder withConfidence = builder.append(String.format(locale, "%.2f", Double.valueOf(snap.confidence)))
                           .append(" shift=");
                     shiftArgs[0] = shift;
                     Log.d(tag, withConfidence.append(String.format(locale, "%.1fm", shiftArgs)).append(" speed=")
                           .append(String.format(locale, "%.1fm/s", Double.valueOf(speed))).append(" raw=(")
                           .append(String.format(locale, "%.6f,%.6f", Double.valueOf(location.getLatitude()),
                           Double.valueOf(location.getLongitude()))).append(") snapped=(")
                           .append(String.format(locale, "%.6f,%.6f", Double.valueOf(snap.latitude),
                           Double.valueOf(snap.longitude))).append(")").toString());
                  }
                  // The fix is edited in place, so every step below, including track recording and
                  // listeners, sees the snapped position.
                  if (snap.matched) {
                     location.setLatitude(snap.latitude);
                     location.setLongitude(snap.longitude);
                     // Bearing from the matcher is applied only from 2.5 m/s upward; slower fixes
                     // keep their own bearing.
                     if (speed >= 2.5 && Double.isFinite(snap.bearing)) {
                        location.setBearing((float) snap.bearing);
                     }
                  }
               } catch (Throwable e) {
                  // Any error or Throwable from snapping keeps the raw coordinates, and the rest
                  // of the update still runs.
                  Log.w(MapController.TAG, "free-drive snap failed, keeping raw fix", e);
               }
            }
         }

         // Track points are recorded only while not navigating.
         if (((MapController)this.value).recordingTrack && !((MapController)this.value).isNavigating()) {
            ((MapController)this.value).recordTrackPoint(location);
         }

         MapController current = (MapController)this.value;
         current.lastLocation = location;
         // With a location updater the fix goes through it, and its errors are logged without
         // stopping the remaining steps; otherwise the location layer is updated directly.
         LocationUpdater updater = current.locationUpdater;
         if (updater != null) {
            try {
               updater.prepare();
               updater.forceLocationUpdate(location, false);
            } catch (Throwable e) {
               Log.e(MapController.TAG, "forceLocationUpdate failed", e);
            }
         } else {
            current.updateLocationLayer(location);
         }

         ((MapController)this.value).onLocationUpdated(location);
         // Outside navigation, the shown speed comes from the fix, timed by the monotonic clock in
         // seconds; NaN, infinite or negative speeds are skipped.
         if (!((MapController)this.value).isNavigating() && location.hasSpeed()) {
            double speed = location.getSpeed();
            if (Double.isFinite(speed) && speed >= 0.0) {
               ((MapController)this.value).updateSpeed(speed, (double)SystemClock.elapsedRealtimeNanos() / 1.0E9);
            }
         }

         // The external listener runs after the map state has taken in the fix.
         LocationChangeListener listener = ((MapController)this.value).locationListener;
         if (listener != null) {
            listener.onLocationChanged(location);
         }

         MapController.logDebug(Thread.currentThread().getStackTrace()[2].getLineNumber(), "onLocationChanged()",
               "LatLng:" + location.getLatitude() + "," + location.getLongitude() + ", Accuracy:"
               + location.getAccuracy() + ", Speed:" + location.getSpeed() + ", Provider:" + location.getProvider()
               + ", Time:" + location.getTime());
      }
   }

   /**
    * Page events are accepted and ignored.
    */
   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float offset) {
   }

   @Override
   public void onPageSelected(int position) {
   }

   @Override
   public void onLocationUnavailable(int status) {
      if (status == 0) {
         throw null;
      }
      // value must hold the MainMapActivity that hosts the permission alert.
      AlertDialogManager.getInstance().locationPermissionAlert((MainMapActivity)this.value);
   }

   @Override
   public void onStatusChanged(int status) {
      if (status == 0) {
         throw null;
      }
   }

   @Override
   public void onConsentChecked() {
      // When a consent form is available it loads from the settings screen; otherwise the user
      // sees a toast and the miss is logged as an analytics event.
      SettingsActivity activity = (SettingsActivity)this.value;
      if (AdsConsentHelper.getInstance().isConsentFormAvailable()) {
         AdsConsentHelper.getInstance().loadConsentForm(activity, new sz8(20, activity));
         return;
      }
      activity.showToast("Ads Consent form not available.");
      SettingsActivity.logEvent("user_activity",
            AnalyticsConstants.getAnalyticsBundle("Consent Ad(CA)", "CA not available SettingsActivity", null));
   }

   @Override
   public void onConnectionFailed(ConnectionResult result) {
      boolean success;
      // A zero b is handled as success: the client then requests its remote service with its
      // scopes. Any other result goes to the failure handler, and only when one is set.
      if (result.b == 0) {
         success = true;
      } else {
         success = false;
      }

      ServiceClient client = (ServiceClient)this.value;
      if (success) {
         client.getRemoteService(null, client.getScopes());
      } else {
         ConnectionFailedHandler handler = client.failedHandler;
         if (handler != null) {
            handler.onConnectionFailed(result);
         }
      }
   }

   @Override
   public void onError(String message) {
   }

   @Override
   public void onFailure(RouteResponse response) {
      // Every route listener receives the same Throwable, carrying the response's message or a
      // fixed text when the response is null; a follow-up task is then posted to the fetcher's
      // handler.
      RouteFetcher fetcher = (RouteFetcher)this.value;
      String message;
      if (response != null) {
         message = response.getMessage();
      } else {
         message = "Reroute response null";
      }

      Throwable error = new Throwable(message);

      // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during a
      // callback do not disturb the loop.
      for(RouteListener listener : (CopyOnWriteArrayList<RouteListener>)fetcher.routeListeners) {
         listener.onErrorReceived(error);
      }

      fetcher.handler.post(new sm3(19, this));
   }

   @Override
   public void onFailure(String message) {
      // Throws NullPointerException early for a null message.
      message.getClass();
      LogTree tree = Logs.tree;
      OnboardingViewModel model = (OnboardingViewModel)this.value;
      String tag = model.logTag;
      tag.getClass();
      tree.tag(tag);
      "Map region data mandatory version check failed ".concat(message);
      LogTree.error();
      // The alert shows the localized text and passes the raw failure message along with it.
      String alertText = model.application.getResources().getString(R.string.onboard_map_update_check_failed);
      alertText.getClass();
      model.showAlert(alertText, AlertType.ALERT_TYPE_MAP_INIT_UPDATE_CHECK_FAILED, message);
   }

   @Override
   public void onStateChanged(int status, boolean enabled) {
      if (status == 0) {
         throw null;
      }
      MainMapActivity activity = (MainMapActivity)this.value;
      // Each status change reaches the state model as a StateChange carrying the status and the
      // enabled flag.
      activity.getStateModel().dispatch(new StateChange(status, enabled));
   }

   @Override
   public void onSuccess(RouteResponse response) {
      RouteFetcher fetcher = (RouteFetcher)this.value;
      CopyOnWriteArrayList listeners = fetcher.routeListeners;
      // With stops pending, the engine request is logged before any listener runs.
      if (!fetcher.pendingStops.isEmpty()) {
         Log.i("NavAddStop", "reroute answered, engine request ".concat(fetcher.describeRequest()));
      }
      boolean success;
      // Success needs both a response and its instructions; the two failure cases get distinct
      // messages. Either way, the outcome flag is posted to the fetcher's handler after all
      // listeners are told.
      if (response != null && response.getRouteInstructions() != null) {
         RouteInstructionsDisplay instructions = response.getRouteInstructions();
         NavigationStatus status = fetcher.navigationStatus;

         for(RouteListener listener : (CopyOnWriteArrayList<RouteListener>)listeners) {
            listener.onResponseReceived(instructions, status);
         }

         success = true;
      } else {
         Throwable error;
         if (response != null) {
            error = new Throwable("Reroute instructions null");
         } else {
            error = new Throwable("Reroute response null");
         }

         for(RouteListener listener : (CopyOnWriteArrayList<RouteListener>)listeners) {
            listener.onErrorReceived(error);
         }

         success = false;
      }

      fetcher.handler.post(new qf4(this, success, 2));
   }

   @Override
   public void onSuccess(FileVersionData data) {
      data.getClass();
      LogTree tree = Logs.tree;
      OnboardingViewModel model = (OnboardingViewModel)this.value;
      String tag = model.logTag;
      tag.getClass();
      tree.tag(tag);
      LogTree.info();
      // The checked flag and the stored response are in place before any base download waiting on
      // this check starts.
      model.versionChecked = true;
      Application application = model.application;
      Preferences.setRegionFileUpdateAvailable(application, data.isUpdateAvailable());
      ResponseUtils.storeRegionFileResponse(application, data);
      if (model.baseDownloadPending) {
         model.downloadBaseFile();
      }

   }

   /**
    * Throws NullPointerException when value is null; a value of another type fails at the cast.
    */
   public void ensureTarget() {
      ((CallbackTarget)this.value).getClass();
   }

   // Clears the entry and returns it to the pool.
   public synchronized void release(PoolEntry entry) {
      // Clearing data and tag stops an idle pooled entry from holding references; synchronization
      // guards the ArrayDeque, which has no locking of its own.
      entry.data = null;
      entry.tag = null;
      ((ArrayDeque)this.value).offer(entry);
   }
}
