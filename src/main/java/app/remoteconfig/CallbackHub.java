/*
 * Routes results from several unrelated callback interfaces (location fixes, a Retrofit version
 * request, in-app purchase setup, a region file version check, a camera animation and
 * cancellation) through one class. Each instance wraps a single holder object, and each callback
 * that uses it casts holder to the type it expects, so an instance only works for the callbacks
 * that match what it was built with. Failures are logged and then dropped, while successes pass
 * data to the holder or update its state.
 */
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
import com.lanvenor.nenativemap.MapController;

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

public final class CallbackHub
    implements LocationResultCallback, Callback,
        IAPSetupCallback, VersionCallBackListener, MapController.CameraAnimationCallback, CancelListener {
    /**
     * Set by the one-argument constructor and left null by the no-argument one, so callbacks that
     * cast it need the first constructor.
     */
    public Object holder;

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
      // Index 2 of the stack trace skips getStackTrace and this method, so the logged line number
      // is the caller's.
      NeLogger.logEvent(
         Thread.currentThread().getStackTrace()[2].getLineNumber(),
         CallbackHub.class.getSimpleName(),
         "location onFailure() ",
         exception.getMessage(),
         false
      );
   }

   @Override
   public void onFinish() {
      // The holder must be a DemoAppView, and its fab menu is opened once this callback fires.
      DemoAppView view = (DemoAppView)this.holder;
      view.fabView.openFabMenu();
   }

   @Override
   public void onResponse(Call call, Response response) {
      // There are three outcomes: a non-null body updates the view model, while a null body or a
      // non-2xx status is only logged.
      if (response.isSuccessful()) {
         LatestAppVersionData data = (LatestAppVersionData)response.body();
         if (data != null) {
            DemoCheckAppVersion checker = (DemoCheckAppVersion)this.holder;
            checker.viewModel.updateAppVersionDetails(data);
         } else {
            Log.e("App Version Failed", "Latest app version response null");
         }
      } else {
         Log.e("App Version Failed", "Version response not successful");
      }
   }

   @Override
   public void onSuccess() {
      IAPHelper helper = (IAPHelper)this.holder;
      // Readiness and a zeroed retry count are set before the product retry task is posted,
      // because that task runs later on the helper's handler with the argument 0.
      helper.isIAPReady = true;
      helper.retryCount = 0;
      helper.handler.post(new ProductRetryRunnable(helper, 0));
      helper.setupTime = SystemClock.elapsedRealtime();
      helper.queryAllPurchases();
   }

   @Override
   public void onSuccess(FileVersionData versionData) {
      Application application = ((MapInitViewModel)this.holder).application;
      boolean updateAvailable = versionData.isUpdateAvailable();
      // The holder must be a MapInitViewModel, and the update flag is saved to preferences before
      // the full response is stored.
      Preferences.setRegionFileUpdateAvailable(application, updateAvailable);
      ResponseUtils.storeRegionFileResponse(application, versionData);
   }

   @Override
   public void onSuccess(Object obj) {
      LocationResult2 fix = (LocationResult2)obj;
      ((LocationChangeListener)this.holder).onLocationChanged(fix.getLocation());
   }

   @Override
   public void onFailure(Call call, Throwable throwable) {
      // Cancelled calls return here without logging, so only real request failures are logged.
      if (call != null && call.isCanceled()) {
         return;
      }

      Log.e("App Version Failed", throwable.getMessage());
   }

   @Override
   public void onFailure(String errorMessage) {
      LogTree logger = Logger2.rootTree;
      String tag = ((MapInitViewModel)this.holder).tag;
      logger.tag(tag);
      String message = "Map region data optional version check failed ".concat(errorMessage);
      LogTree.log(message);
   }

   public CallbackHub(Object value) {
      this.holder = value;
   }

   public CallbackHub() {
   }
}
