package app.remoteconfig;

import android.app.Application;
import android.graphics.Region;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.LatestVersionDetails.LatestAppVersionData;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.DemoCheckAppVersion;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.belrarix.iap.IAPSetupCallback;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves many unrelated callback interfaces. Each method casts holder to the type it expects, so
 * holder must hold that type or the cast throws ClassCastException.
 */
public final class CallbackHub
    implements CrashCallback, InsetsCallback, RegionCallback, MenuHoverListener, DelegateFactory, TaskFailureListener, Callback,
        InstanceFactory, IAPSetupCallback, TaskSuccessListener, VersionCallBackListener, FinishListener, CancelListener {
    public static final ErrorReporter ERROR_REPORTER = new ErrorReporter();
    public Object holder;

   /**
    * The type selects the holder's contents. Any unlisted type gets an AtomicInteger starting at
    * 0.
    */
   public CallbackHub(int type) {
      Object value;
      // The kind of holder depends on the requested callback type.
      switch (type) {
         case 8:
            value = new DelegateRegistry(9);
            break;
         case 13:
            value = new ConcurrentHashMap<>();
            break;
         case 16:
            // Sets holder itself and returns, skipping the assignment after the switch. A closed
            // store is kept but never prepared, and entering twice fails.
            ValuesStore store = new ValuesStore();
            this.holder = store;
            if (!store.closed) {
               if (store.entered) {
                  CompositionErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.prepare();
               store.entered = true;
            }

            return;
         case 17:
            value = new HashSet();
            break;
         case 21:
            // API 28 and above uses TextServicesHelper; older versions use CompatHelper.
            value = Build.VERSION.SDK_INT >= 28 ? new TextServicesHelper() : new CompatHelper(15);
            break;
         case 24:
            value = new Handler(Looper.getMainLooper());
            break;
         case 25:
            value = new Region();
            break;
         default:
            value = new AtomicInteger(0);
      }

      this.holder = value;
   }

   /**
    * Divides nanoseconds by 1,000,000 to get milliseconds for Date, e.g. 1,500,000,000 ns gives
    * 1500 ms. A null logSite prints nothing and calls LogChecks.fail.
    */
   public static void printLogRecord(String store, LogRecordData oceanBaseLogRecord) {
      StringBuilder sb = new StringBuilder();
      sb.append(
         new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(oceanBaseLogRecord.timestampNanos / 1000000L))
      );
      sb.append(": logging error [");
      LogSite logSite = oceanBaseLogRecord.logSite;
      if (logSite != null) {
         LogSiteFormatter.appendLogSite(1, logSite, sb);
         sb.append("]: ").append(store);
         System.err.println(sb);
         System.err.flush();
      } else {
         LogChecks.fail("cannot request log site information prior to postProcess()");
      }
   }

   /**
    * Runs entirely under the controller's monitor, so concurrent uncaught exceptions are handled
    * one at a time. It blocks until the task ends, and a timeout or other failure is only logged.
    */
   public void handleUncaughtException(SettingsProvider settingsDataProvider, Thread thread, Throwable ex) {
      CrashController crashlyticsController = (CrashController)this.holder;
      synchronized (crashlyticsController) {
         String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
         // Level 3 is Log.DEBUG.
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         ThreadChecks.check();
         long timestampMillis = System.currentTimeMillis();
         TaskWorker worker = (TaskWorker)crashlyticsController.workers.mainWorker;
         UncaughtExceptionTask callable = new UncaughtExceptionTask(crashlyticsController, timestampMillis, ex, thread, settingsDataProvider);
         PendingTask task = worker.submit(callable);

         try {
            TaskAwait.await(task);
         } catch (TimeoutException e) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
         } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
         }
      }
   }

   @Override
   public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
      SheetDialog dialog = (SheetDialog)this.holder;
      // Removes the previous callback before making a new one, so behavior's a0 list never keeps a
      // stale edge callback for this dialog.
      EdgeInsetsCallback previous = dialog.edgeCallback;
      if (previous != null) {
         dialog.behavior.a0.remove(previous);
      }

      EdgeInsetsCallback callback = new EdgeInsetsCallback(dialog.sheetContainer, insets);
      dialog.edgeCallback = callback;
      callback.attachWindow(dialog.getWindow());
      EdgeInsetsCallback it = dialog.edgeCallback;
      BottomSheetBehavior behavior = dialog.behavior;
      ArrayList callbacks = behavior.a0;
      // The contains check keeps the callback from being added twice.
      if (!callbacks.contains(it)) {
         callbacks.add(it);
      }

      return insets;
   }

   /**
    * Copies the four edges into the held Region.
    */
   public void setBounds(Bounds lastZoomLevel) {
      ((Region)this.holder).set(lastZoomLevel.left, lastZoomLevel.top, lastZoomLevel.right, lastZoomLevel.bottom);
   }

   @Override
   public Object create() {
      ServiceParts parts = (ServiceParts)this.holder;
      ComposedService service = new ComposedService(
         (ServiceProvider)parts.first,
         (ServiceProvider)parts.second,
         (ServiceProvider)parts.third,
         (ServiceProvider)parts.fourth,
         (ServiceDispatcher)parts.fifth,
         (ServiceDispatcher)parts.sixth,
         (TimerSource)parts.seventh
      );
      return service;
   }

   @Override
   public DelegateNode createDelegate(TimerSource guardianTimer) {
      Object value = this.holder;
      return new RegistryDelegate(1, (DelegateRegistry)value);
   }

   /**
    * Removes only callbacks posted with nextState as their token.
    */
   @Override
   public void cancelPending(MenuGroup nextState, MenuItem item) {
      ((CascadingPopup)this.holder).handler.removeCallbacksAndMessages(nextState);
   }

   /**
    * A null token clears every pending callback first. If no entry's menu is nextState, nothing is
    * posted. next is the following entry, or null when the match is last.
    */
   @Override
   public void postDelayedStep(MenuGroup nextState, MenuEntry item) {
      CascadingPopup popup = (CascadingPopup)this.holder;
      Handler handler = popup.handler;
      handler.removeCallbacksAndMessages(null);
      ArrayList entries = popup.entries;
      int size = entries.size();
      int index = 0;

      while (true) {
         if (index >= size) {
            index = -1;
            break;
         }

         if (nextState == ((PopupEntry)entries.get(index)).menu) {
            break;
         }

         ++index;
      }

      if (index == -1) {
         return;
      }

      ++index;
      PopupEntry next;
      if (index < entries.size()) {
         next = (PopupEntry)entries.get(index);
      } else {
         next = null;
      }

      // Posted 200 ms ahead with nextState as the token, so cancelPending can remove it.
      handler.postAtTime(new HoverAction(this, next, item, nextState, 0), nextState, SystemClock.uptimeMillis() + 200L);
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onFailed(Exception e) {
      StringBuilder builder = new StringBuilder("IAP setup failed: ");
      builder.append(e.getMessage());
      Log.w("IAP Helper", builder.toString());
   }

   @Override
   public void onFailure(Exception exception) {
      Log.d("Current Location", " Failure : " + exception);
      // Reports the line number of stack frame 2.
      ErrorTracker.report(
         Thread.currentThread().getStackTrace()[2].getLineNumber(),
         CallbackHub.class.getSimpleName(),
         "location onFailure() ",
         exception.getMessage(),
         false
      );
   }

   @Override
   public void onFinish() {
      DemoAppView view = (DemoAppView)this.holder;
      view.fabMenuView.openFabMenu();
   }

   @Override
   public void onResponse(Call call, Response response) {
      // A failed response or a null body is only logged, and the listener is not called.
      if (response.isSuccessful()) {
         LatestAppVersionData data = (LatestAppVersionData)response.body();
         if (data != null) {
            DemoCheckAppVersion checker = (DemoCheckAppVersion)this.holder;
            checker.versionListener.updateAppVersionDetails(data);
         } else {
            Log.e("App Version Failed", "Latest app version response null");
         }
      } else {
         Log.e("App Version Failed", "Version response not successful");
      }
   }

   @Override
   public void onSuccess() {
      // Marks the helper ready and resets retryCount before posting the ready task. setupTime uses
      // elapsedRealtime, which keeps counting through deep sleep.
      IAPHelper helper = (IAPHelper)this.holder;
      helper.isIAPReady = true;
      helper.retryCount = 0;
      helper.handler.post(new ProductRetryRunnable(helper, 0));
      helper.setupTime = SystemClock.elapsedRealtime();
      helper.queryAllPurchases();
   }

   @Override
   public void onSuccess(FileVersionData versionData) {
      Application application = ((RegionViewModel)this.holder).application;
      boolean updateAvailable = versionData.isUpdateAvailable();
      // Stores the update flag and the whole response for the region file.
      Preferences.setRegionFileUpdateAvailable(application, updateAvailable);
      ResponseUtils.storeRegionFileResponse(application, versionData);
   }

   @Override
   public void onSuccess(Object obj) {
      LocationFix fix = (LocationFix)obj;
      ((LocationReceiver)this.holder).onLocationChanged(fix.location());
   }

   @Override
   public void onFailure(Call call, Throwable throwable) {
      // A cancelled call is not logged as a failure.
      if (call != null && call.isCanceled()) {
         return;
      }

      Log.e("App Version Failed", throwable.getMessage());
   }

   @Override
   public void onFailure(String errorMessage) {
      LogTree logger = Logger2.rootTree;
      String tag = ((RegionViewModel)this.holder).logTag;
      logger.tag(tag);
      "Map region data optional version check failed ".concat(errorMessage);
      LogTree.log();
   }

   /**
    * value must match the type cast by whichever callback method is used.
    */
   public CallbackHub(Object value) {
      this.holder = value;
   }

   public CallbackHub(LauncherActivity layer) {
      SplashController controller;
      // API 31 and above uses SplashControllerApi31. install() runs before holder is set.
      if (Build.VERSION.SDK_INT >= 31) {
         controller = new SplashControllerApi31(layer);
      } else {
         controller = new SplashController(layer);
      }

      controller.install();
      this.holder = controller;
   }

   /**
    * Leaves holder null, so only methods that never read holder can be used.
    */
   public CallbackHub() {
   }
}
