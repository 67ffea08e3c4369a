/*
 * Routes callbacks from several listener interfaces into one object whose target field is cast,
 * per callback, to the class that callback expects: DemoAppActivity for permission results,
 * DemoAppView for map unit changes, QuickAccessBottomSheet for menu clicks, MapInitViewModel for
 * base file version results, DemoRouteFinder for route results and SettingsActivity for the
 * Retrofit update check. An instance therefore only works for the callbacks that match its
 * target's class; the other casting callbacks throw ClassCastException. The handlers also write
 * shared state that other code reads later, such as the static DemoAppView.routeResponse, the
 * stored current region and the update preference.
 */
package app.remoteconfig;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.PopupMenu;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanvenor.nenativemap.ActiveMapUnitChangeListener;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.LatestVersionDetails.LatestAppVersionData;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.SettingsActivity;
import com.ne.services.android.navigation.testapp.demo.DemoAppActivity;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel;
import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;
import com.ne.services.android.navigation.testapp.demo.route.DemoRouteFinder;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.listener.VersionCallBackListener;
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiTypeHolder implements PermissionRequestListener, ActiveMapUnitChangeListener, RouteCallback, VersionCallBackListener, Callback, PopupMenu.OnMenuItemClickListener {
    public final int type;
    /**
     * Receives all the work of the callbacks. It is not final, so it can be replaced after
     * construction, and each callback casts it again at the time of the call.
     */
    public Object target;

    public MultiTypeHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onStateChanged(int i) {
    }

    @Override
    public final void onPermissionResult(int i) {
        DemoAppActivity demoAppActivity = (DemoAppActivity) this.target;
        DemoAppActivity activeActivity = DemoAppActivity.instance;
        Dialog dialog = new Dialog(demoAppActivity);
        dialog.setContentView(R.layout.permission_dialog_layout);
        dialog.setCancelable(false);
        // A ColorDrawable of 0 is fully transparent, so only the custom layout shows and the
        // window's default background does not.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView title = dialog.findViewById(R.id.permissionTitle_PDL_TVID);
        TextView message = dialog.findViewById(R.id.permissionMessage_PDL_TVID);
        Button nextButton = dialog.findViewById(R.id.permissionNext_PDL_Btn_ID);
        Button cancelButton = dialog.findViewById(R.id.cancel_PDL_Btn_ID);
        title.setText(demoAppActivity.getString(R.string.update_location_setting));
        message.setText(demoAppActivity.getString(R.string.update_background_location_setting_text));
        nextButton.setText(demoAppActivity.getString(R.string.update_settings_text));
        nextButton.setOnClickListener(new OpenSettingsClickListener(demoAppActivity, dialog));
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onMapUnitChange(String mapUnit, boolean isActive) {
        Log.d("App", "Map Unit changed " + mapUnit + " an is active " + isActive);
        DemoAppView demoAppView = (DemoAppView) this.target;
        Handler handler = demoAppView.mapUnitHandler;
        // Removing the pending runnable before posting a new one means only the last call's
        // isActive reaches MapUnitStateRunnable, and only after 400 ms pass with no further
        // change.
        if (demoAppView.mapUnitRunnable != null) {
            handler.removeCallbacks(demoAppView.mapUnitRunnable);
        }
        handler.postDelayed(demoAppView.mapUnitRunnable = new MapUnitStateRunnable(this, isActive, 0), 400);
        if (mapUnit != null && isActive) {
            RegionNode currentRegion = StorageUtils.getInstance().getCurrentRegion(demoAppView.getContext());
            ArrayList<RegionNode> downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(demoAppView.getContext());
            if (downloadedRegions != null) {
                for (RegionNode regionNode : downloadedRegions) {
                    // This check does not depend on regionNode. If the view is already configured
                    // offline for this unit, the first pass of the loop returns and leaves the
                    // region alone.
                    if (demoAppView.isOfflineConfigured && currentRegion != null && currentRegion.getCode().equalsIgnoreCase(mapUnit)) {
                        Log.d("App", "Map Unit already configured ".concat(mapUnit));
                        return;
                    } else if (regionNode.getCode().equalsIgnoreCase(mapUnit)) {
                        DemoAppView.logAnalyticsEvent("map_action", AnalyticsConstants.getAnalyticsBundle("Region Changed(RC)", "RC ".concat(mapUnit), null));
                        Utils.configureOffline(demoAppView.getContext(), regionNode.getServerPath());
                        demoAppView.isOfflineConfigured = true;
                        // Limits place search to the chosen region's bounds, passed as min
                        // latitude, min longitude, max latitude, max longitude.
                        demoAppView.placeSelectionView.setSearchBoundingBox(regionNode.getBounds().getMinLatitude(), regionNode.getBounds().getMinLongitude(), regionNode.getBounds().getMaxLatitude(), regionNode.getBounds().getMaxLongitude());
                        StorageUtils.getInstance().setCurrentRegion(demoAppView.getContext(), regionNode);
                        Log.d("App", "Map Unit configured ".concat(mapUnit));
                        return;
                    }
                }
                // No downloaded region matches, so nothing is configured. An empty list also ends
                // here.
                return;
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        QuickAccessBottomSheet quickAccessBottomSheet = (QuickAccessBottomSheet) this.target;
        if (Utils.getTrafficLayerEnabled(quickAccessBottomSheet.getContext())) {
            Utils.setTrafficLayerEnabled(quickAccessBottomSheet.getContext(), false);
            quickAccessBottomSheet.view.clearTrafficData();
            return false;
        }
        Utils.setTrafficLayerEnabled(quickAccessBottomSheet.getContext(), true);
        quickAccessBottomSheet.view.onGetTrafficData();
        return false;
    }

    @Override
    public final void onSelectionChanged(int i, boolean z) {
    }

    /**
     * Saves the base file version result: the update-available flag goes to Preferences and the
     * whole response goes to ResponseUtils, both under the view model's Application.
     */
    public final void onSuccess(FileVersionData fileVersionData) {
        // Fails fast on a null result, before anything is stored.
        fileVersionData.getClass();
        Application application = ((MapInitViewModel) this.target).application;
        Preferences.setBaseFileUpdateAvailable(application, fileVersionData.isUpdateAvailable());
        ResponseUtils.storeBaseFileResponse(application, fileVersionData);
    }

    public final void onFailure(String reason) {
        // reason and the log tag must not be null, because getClass throws on null.
        reason.getClass();
        String message = "Map default initial data optional version check failed ".concat(reason);
        LogTree logger = Logger2.rootTree;
        String logTag = ((MapInitViewModel) this.target).tag;
        logTag.getClass();
        // The tag is set on the root tree before logging, so the message goes out under the view
        // model's tag.
        logger.tag(logTag);
        LogTree.log(message);
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        if (!settingsActivity.isFinishing() && !settingsActivity.isDestroyed()) {
            MapCallback loadingDialog = settingsActivity.themeManager;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // A null call counts as not cancelled. A cancelled call skips the error message, but
            // the failure event is still logged below.
            if (call == null || !call.isCanceled()) {
                settingsActivity.showUpdateFailure(error.getMessage());
            }
            SettingsActivity.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Failed", null));
        }
    }

    @Override
    public final void onSuccess(RouteResponse routeResponse) {
        DemoRouteFinder demoRouteFinder = (DemoRouteFinder) this.target;
        DemoAppViewModel demoAppViewModel = demoRouteFinder.viewModel;
        if (routeResponse != null) {
            if (routeResponse.getRouteInstructions() != null) {
                demoAppViewModel.updateRoutes(routeResponse.getRouteInstructions());
            } else if (routeResponse.getRouteCount() > 0) {
                RouteInstructionsDisplay routeInstructions = demoRouteFinder.mapController.routeManager.getRouteInstructions(routeResponse.getCurrentRouteID());
                if (routeInstructions != null) {
                    demoAppViewModel.updateRoutes(routeInstructions);
                } else {
                    demoRouteFinder.reportRouteFailure(DemoRouteFinder.buildRequestInfo(routeResponse.getUrl(), routeResponse.isOfflineCall()), "Route instructions null", "");
                    demoRouteFinder.mapController.routeManager.clearRoute();
                }
            } else {
                demoRouteFinder.reportRouteFailure(DemoRouteFinder.buildRequestInfo(routeResponse.getUrl(), routeResponse.isOfflineCall()), "Route count zero", "");
                demoRouteFinder.mapController.routeManager.clearRoute();
            }
        } else {
            // A null response is reported without clearing the route and without request info.
            demoRouteFinder.reportRouteFailure(null, "Route response null", "");
        }
        // Stored in every case, including null and failed responses, so readers of this static
        // field must handle both.
        DemoAppView.routeResponse = routeResponse;
    }

    /**
     * Stores the response before reporting, as the success path does. A display message of
     * "interrupted" is not reported.
     */
    public final void onFailure(RouteResponse routeResponse) {
        DemoRouteFinder demoRouteFinder = (DemoRouteFinder) this.target;
        DemoAppView.routeResponse = routeResponse;
        if (routeResponse == null) {
            demoRouteFinder.reportRouteFailure(null, "Route response null", "");
        } else if (!routeResponse.getDisplayMessage().equals("interrupted")) {
            demoRouteFinder.reportRouteFailure(DemoRouteFinder.buildRequestInfo(routeResponse.getUrl(), routeResponse.isOfflineCall()), routeResponse.getMessage(), routeResponse.getDisplayMessage());
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        if (!settingsActivity.isFinishing() && !settingsActivity.isDestroyed()) {
            MapCallback loadingDialog = settingsActivity.themeManager;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (response.isSuccessful()) {
                LatestAppVersionData latestAppVersionData = (LatestAppVersionData) response.body();
                if (latestAppVersionData != null) {
                    // The server's version code is kept in uiThemeMode before the comparison, and
                    // the analytics label below reads it from there.
                    settingsActivity.uiThemeMode = latestAppVersionData.getAndroidVersionDetails().getAndroidVersionDetails().getVersionCode();
                    // Only a strictly greater code shows the update dialog. A code of 5200 shows
                    // it, while 5148 or lower shows the up-to-date toast.
                    if (latestAppVersionData.getAndroidVersionDetails().getAndroidVersionDetails().getVersionCode() > 5148) {
                        SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("App Version Update(AVU)", "AVU Shown Settings(SS)", "AVU_SS 5148 -> " + settingsActivity.uiThemeMode));
                        DialogBuilder dialogBuilder = new DialogBuilder(settingsActivity);
                        dialogBuilder.iconResId = R.drawable.omn_ic_update;
                        dialogBuilder.color = AccentColor.Green;
                        dialogBuilder.title = settingsActivity.getResources().getString(R.string.text_app_update_title);
                        dialogBuilder.message = settingsActivity.getResources().getString(R.string.text_app_update_details);
                        dialogBuilder.cancelable = false;
                        dialogBuilder.emphasized = true;
                        String updateLabel = settingsActivity.getResources().getString(R.string.update_lable);
                        // Only the update button gets an action, Runnable2 with the activity and
                        // 1. The cancel label is set with a null action.
                        dialogBuilder.setPositiveAction(new Runnable2(settingsActivity, 1), updateLabel);
                        dialogBuilder.setNegativeAction(null, settingsActivity.getResources().getString(R.string.cancel_label));
                        dialogBuilder.show();
                    } else {
                        Toast.makeText(settingsActivity, settingsActivity.getResources().getString(R.string.update_up_to_date), Toast.LENGTH_LONG).show();
                    }
                    // Success is logged after either the dialog or the toast, because the server
                    // answered with a body.
                    SettingsActivity.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Success", null));
                    return;
                }
                settingsActivity.showUpdateFailure("Latest app version response null");
                SettingsActivity.logAnalyticsEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Failed", null));
                return;
            }
            // Unlike the other failure paths, a non-successful response logs no analytics event.
            settingsActivity.showUpdateFailure("Version response not successful");
        }
    }

}
