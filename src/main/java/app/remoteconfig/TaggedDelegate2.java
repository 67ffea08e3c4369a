/*
 * Serves as one callback object for several unrelated sources: Retrofit version-check calls,
 * bundle-downloader version results, a popup menu and a map camera animation. The int given at
 * construction picks the branch in the two Retrofit methods, where 9 expects the state to be a
 * DemoCheckAppVersion and any other value a SettingsActivity. Every other callback casts the same
 * state field to its own class, so an instance works only in the role its state was built for; any
 * other call throws ClassCastException.
 */
package app.remoteconfig;

import androidx.compose.animation.AndroidFlingSpline;
import androidx.compose.ui.unit.Density;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import com.google.crypto.tink.proto.OutputPrefixType;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.PopupMenu;
import com.lanvenor.nenativemap.MapController;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.LatestVersionDetails.LatestAppVersionData;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.DemoCheckAppVersion;
import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.utils.ResponseUtils;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import javax.inject.Provider;

public final class TaggedDelegate2 implements Callback,VersionCallBackListener,PopupMenu.OnMenuItemClickListener,MapController.CameraAnimationCallback {
    /**
     * Branch selector read only by onResponse and onFailure(Call, Throwable); 9 picks the
     * background check, any other value the settings screen path.
     */
    public final int type;
    /**
     * Context object that each callback casts to a different class, so its class must match the
     * callback that will fire.
     */
    public Object state;

    @Override
    public void onFinish() {
        // When the camera animation finishes, the fab menu of the app view held as state is
        // opened.
        DemoAppView appView = (DemoAppView) this.state;
        appView.fabView.openFabMenu();
    }

    public TaggedDelegate2(int i,Object obj) {
        this.type = i;
        this.state = obj;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.type) {
            case 9:
                // A cancelled call is not logged, and a null call counts as not cancelled.
                if(call == null || !call.isCanceled())
                Log.e("App Version Failed", t.getMessage());
                return;
            default:
                SettingsActivity activity = (SettingsActivity) this.state;
                // Stops before touching the UI once the activity is finishing or destroyed, so a
                // late reply does no work on a dead screen.
                if(activity.isFinishing() || activity.isDestroyed())
                    return;
                if(activity.themeManager != null){
                    activity.themeManager.hide();
                }
                // The failure message is shown only for calls that were not cancelled, but the
                // failed analytics event below is logged in both cases.
                if(call == null || !call.isCanceled())
                    activity.showUpdateFailure(t.getMessage());
                SettingsActivity.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Failed", null));
                return;
        }
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final QuickAccessBottomSheet actions = (QuickAccessBottomSheet) this.state;
        // Toggles the stored traffic-layer setting: on becomes off and clears the map's traffic
        // data, and off becomes on and asks for traffic data. Returns false, so the click is not
        // reported as consumed.
        final boolean isTrafficLayerEnabled = Utils.getTrafficLayerEnabled(actions.getContext());
        if (isTrafficLayerEnabled) {
            Utils.setTrafficLayerEnabled(actions.getContext(), false);
            actions.presenter.view.clearTrafficData();
        } else {
            Utils.setTrafficLayerEnabled(actions.getContext(), true);
            actions.presenter.view.onGetTrafficData();
        }
        return false;
    }
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.type) {
            case 9:
                // Only a successful response with a non-null body reaches the view model; both
                // other outcomes are only logged.
                if(response.isSuccessful()){
                    LatestAppVersionData data = (LatestAppVersionData) response.body();
                    if(data != null){
                        ((DemoCheckAppVersion) this.state).viewModel.updateAppVersionDetails(data);
                    }else {
                        Log.e("App Version Failed", "Latest app version response null");
                    }
                }else {
                    Log.e("App Version Failed", "Version response not successful");
                }
                return;
            default:
                SettingsActivity activity = (SettingsActivity) this.state;
                if(activity.isFinishing() || activity.isDestroyed())
                    return;
                if(activity.themeManager != null){
                    activity.themeManager.hide();
                }
                if(response.isSuccessful()) {
                    LatestAppVersionData data = (LatestAppVersionData) response.body();
                    if (data != null) {
                        // The received version code is stored on the activity and also appended to
                        // the analytics label when the update dialog is shown.
                        activity.uiThemeMode = data.getAndroidVersionDetails().getAndroidVersionDetails().getVersionCode();
                        // Codes strictly above 5146 show the update dialog, for example 5150; 5146
                        // itself or lower shows the up-to-date toast instead.
                        if (data.getAndroidVersionDetails().getAndroidVersionDetails().getVersionCode() > 5146) {
                            SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("App Version Update(AVU)", "AVU Shown Settings(SS)", "AVU_SS 5146 -> " + activity.uiThemeMode));
                            DialogBuilder builder = new DialogBuilder(activity);
                            builder.iconResId = R.drawable.omn_ic_update;
                            builder.color = AccentColor.Green;
                            builder.title = activity.getResources().getString(R.string.text_app_update_title);
                            builder.message = activity.getResources().getString(R.string.text_app_update_details);
                            // The dialog cannot be cancelled by back or an outside touch, so the
                            // user must pick update or cancel, and the cancel button is given no
                            // action of its own.
                            builder.cancelable = false;
                            builder.emphasized = true;
                            final String update = activity.getResources().getString(R.string.update_lable);
                            // Runnable2 built with the activity and 1 is handed to the dialog as
                            // the update button's action.
                            builder.setPositiveAction(new Runnable2(activity, 1),update);
                            String cancel = activity.getResources().getString(R.string.cancel_label);
                            builder.setNegativeAction(null, cancel);
                            builder.show();
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(R.string.update_up_to_date), Toast.LENGTH_LONG).show();
                        }
                        SettingsActivity.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Success", null));
                    } else {
                        // A successful response with no body is reported as a failure and logged
                        // to analytics as a failed check.
                        activity.showUpdateFailure("Latest app version response null");
                        SettingsActivity.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Failed", null));
                    }
                } else {
                    // An unsuccessful HTTP status shows the failure but, unlike the null-body
                    // case, logs no analytics event.
                    activity.showUpdateFailure("Version response not successful");
                }
                return;
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSuccess(FileVersionData data) {
        Application context = ((MapInitViewModel) this.state).application;
        // Stores the update-available flag and then the whole version response, both against the
        // view model's application context.
        Preferences.setBaseFileUpdateAvailable(context, data.isUpdateAvailable());
        ResponseUtils.storeBaseFileResponse(context,data);
    }

    @Override
    public void onFailure(String s) {
        // The downloader's reason follows a fixed prefix, so for s equal to "timeout" the message
        // ends in "failed timeout".
        String message = "Map default initial data optional version check failed ".concat(s);
        LogTree tracker = Logger2.rootTree;
        // Logs the failure at error level under this view model's tag (Timber, as MapInitViewModel logs).
        String versionKey = ((MapInitViewModel) this.state).tag;
        // The view model's tag is set on the root tree before the error call that records the
        // message.
        tracker.tag(versionKey);
        LogTree.error(message);
    }
}
