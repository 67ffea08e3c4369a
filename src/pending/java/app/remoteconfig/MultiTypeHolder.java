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

/**
 * Behaviour depends on type: each constructor fixes type and what target holds, and each callback
 * casts target to the class it expects for that type.
 */
public final class MultiTypeHolder implements MenuPresenterCallback, PermissionRequestListener, FlingAnimator, TaskContinuation, MenuBuilderCallback, BreadcrumbSource, ActiveMapUnitChangeListener, RouteCallback, ViewCommand, VersionCallBackListener, AnalyticsEventReceiver, Callback, FloatDecaySpec, MenuItemClickListener {
    public final int type;
    public Object target;

    public MultiTypeHolder(int i) {
        this.type = i;
        int selectedType = this.type;
        if (selectedType == 2) {
            // A holder of one reference that starts out empty.
            this.target = new AtomicReference((Object) null);
        } else if (selectedType == 17) {
            // The third argument turns on access order, so iteration runs from the least recently
            // read entry to the most recent.
            this.target = new LinkedHashMap(0, 0.75f, true);
        } else if (selectedType == 21) {
            this.target = new LongKeyMap(null);
        } else if (selectedType == 23) {
            this.target = new ArrayList();
        } else {
            // Any type not listed above gets a shared preferences store opened in private mode
            // (0).
            SharedPreferences sharedPreferences = SdkContextProvider.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
            // Throws NullPointerException if no store was returned, before target is set.
            sharedPreferences.getClass();
            this.target = sharedPreferences;
        }
    }

    /**
     * Returns an id in 1..2^31-1.
     */
    public static int newKeyId() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[4];
        int i = 0;
        // a random positive, non-zero key id
        while (i == 0) {
            secureRandom.nextBytes(bytes);
            // Masking the top byte with 0x7f clears the sign bit, so the id is never negative. For
            // example, bytes FF 00 00 01 give 0x7F000001 = 2130706433.
            int high = bytes[0] & 0x7f;
            i = (high << 24) | ((bytes[1] & 255) << 16) | ((bytes[2] & 255) << 8) | (bytes[3] & 255);
        }
        return i;
    }

    /**
     * Produces {"name":name,"parameters":{...}}, with each bundle value put as is. An empty bundle
     * gives "parameters":{}. A JSONException is passed to the caller.
     */
    public static String serializeEvent(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * target stays null here. onEvent skips events until registerBreadcrumbHandler fills it in.
     */
    public MultiTypeHolder(int i, boolean z) {
        this.type = i;
    }

    public MultiTypeHolder(RegistryOwner registryOwner) {
        this.type = 12;
        registryOwner.getClass();
        this.target = registryOwner;
    }

    public MultiTypeHolder(Context context) {
        this.type = 14;
        this.target = new PreferenceStore(context, (String) null);
    }

    public MultiTypeHolder(Context context, String str) {
        this.type = 14;
        this.target = new PreferenceStore(context, str);
    }

    public MultiTypeHolder(ProtoOutputStream outputStream) {
        this.type = 4;
        Charset charset = ProtoInternal.UTF_8;
        this.target = outputStream;
        // The stream points back to this holder, so writeGroup hands nested messages to the schema
        // through the same holder.
        outputStream.writerAdapter = this;
    }

    public MultiTypeHolder(SendReportsTask sendReportsTask, String str) {
        this.type = 5;
        this.target = sendReportsTask;
    }

    public MultiTypeHolder(DensityProvider densityProvider) {
        this.type = 26;
        FlingPhysics physics = new FlingPhysics();
        float friction = FlingDefaults.friction;
        physics.friction = friction;
        float density = densityProvider.getDensity();
        float decelerationRate = DecayConstants.decelerationRate;
        // Scales with screen density. At density 2.0 this is 2 * 386.0878 * 160 * 0.84, about
        // 103780.
        physics.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f;
        this.target = physics;
    }

    public MultiTypeHolder(MapConfig mapConfig) {
        this.type = 13;
        this.target = new HashMap();
    }

    public MultiTypeHolder(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // This replaces whatever target held before. onEvent reads it back as the handler.
        this.target = handler;
        // Level 3 is Log.DEBUG, so the message only appears when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean z) {
        ((MenuWindowDelegate) this.target).closeMenu(menu);
    }

    @Override
    public final Object performFling(AnimationScope scope, Float f, Float f2, FrameListener listener, ResumeCallback continuation) {
        float floatValue = f.floatValue();
        float velocity = f2.floatValue();
        Object result = DecayAnimator.animateDecay(scope, floatValue, AnimationStateFactory.create(0.0f, velocity, 28), (DecaySpec) this.target, listener, continuation);
        // The suspension marker must be returned unchanged so the caller suspends. Any other
        // result is the finished outcome.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationOutcome) result;
    }

    @Override
    public final void onEvent(String str, Bundle bundle) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        if (handler != null) {
            try {
                // The breadcrumb is "$A$:" followed by the event as JSON.
                String breadcrumb = "$A$:" + serializeEvent(str, bundle);
                CrashReporterCore core = handler.core;
                core.getClass();
                // The timestamp is in milliseconds since core.startTime, not wall-clock time.
                long elapsed = System.currentTimeMillis() - core.startTime;
                ((TaskWorker) core.workers.commonWorker).submit(new BreadcrumbLogTask(core, elapsed, breadcrumb));
            } catch (JSONException unused) {
                // If serialization fails, the event is dropped and only this warning is logged.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }
        }
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        androidx.appcompat.widget.b presenter = toolbar.a.t;
        // Menu providers are asked to prepare only when there is no presenter or its m() is false.
        // The toolbar callback below runs in both cases.
        if (!(presenter != null && presenter.m())) {
            Iterator it = ((CopyOnWriteArrayList) toolbar.G.b).iterator();
            while (it.hasNext()) {
                ((FragmentMenuProvider) it.next()).manager.dispatchPrepareMenu(menu);
            }
        }
        ToolbarMenuCallback menuCallback = toolbar.O;
        if (menuCallback != null) {
            menuCallback.onMenuModeChange(menu);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((MenuWindowDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Always reports the submenu as handled, even when the window has no callback.
        return true;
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
        // The dialog cannot be cancelled, so only its two buttons close it. The ColorDrawable(0)
        // background is fully transparent.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView textView = (TextView) dialog.findViewById(R.id.permissionTitle_PDL_TVID);
        TextView textView2 = (TextView) dialog.findViewById(R.id.permissionMessage_PDL_TVID);
        Button button = (Button) dialog.findViewById(R.id.permissionNext_PDL_Btn_ID);
        Button button2 = (Button) dialog.findViewById(R.id.cancel_PDL_Btn_ID);
        textView.setText(demoAppActivity.getString(R.string.update_location_setting));
        textView2.setText(demoAppActivity.getString(R.string.update_background_location_setting_text));
        button.setText(demoAppActivity.getString(R.string.update_settings_text));
        button.setOnClickListener(new OpenSettingsClickListener(demoAppActivity, dialog));
        button2.setVisibility(View.VISIBLE);
        button2.setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    @Override
    public final PendingTask then(Object obj) {
        AppSettings settings = (AppSettings) obj;
        CrashHandlerController controller = ((SendReportsTask) this.target).controller;
        // With no settings, no reports are sent and the task completes with a null result.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", (Throwable) null);
            return TaskUtils.forResult(null);
        }
        ReportFilter filter = CrashHandlerController.defaultFilter;
        // The returned task finishes only after both the pending-report send and the report
        // manager send have finished.
        return TaskUtils.whenAll(Arrays.asList(new TaskImpl[]{controller.sendPendingReports(), controller.reportManager.sendReports(null, (TaskWorker) controller.workers.commonWorker)}));
    }

    @Override
    public final long durationNanos(float f) {
        // The time is truncated to whole milliseconds before it is scaled to nanoseconds. For
        // example, if exp(...) * 1000 is 250.7, the result is 250 ms, which gives 250000000 ns.
        return (long) (Math.exp(((FlingPhysics) this.target).getSplineDeceleration(f) / (DecayConstants.decelerationRate - 1.0d)) * 1000.0d) * 1000000L;
    }

    @Override
    public final float targetValue(float f, float f2) {
        FlingPhysics physics = (FlingPhysics) this.target;
        double deceleration = physics.getSplineDeceleration(f2);
        double rate = DecayConstants.decelerationRate;
        double coefficient = physics.friction * physics.physicalCoefficient;
        float distance = (float) (Math.exp(rate / (rate - 1.0d) * deceleration) * coefficient);
        // f is the start value and f2 the velocity. The distance is never negative and velocity
        // gives the direction, so a velocity of 0 returns f.
        return Math.signum(f2) * distance + f;
    }

    public final PointerEventBatch produce(PointerEventInput input, PositionMapper positionMapper) {
        // This map holds only pointers that are currently down. It is keyed by pointer id.
        LongKeyMap previousData = (LongKeyMap) this.target;
        LongKeyMap changes = new LongKeyMap(((ArrayList) input.pointers).size());
        ArrayList<PointerData> arrayList = (ArrayList) input.pointers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PointerData eventData = arrayList.get(i);
            long pointerId = eventData.id;
            PreviousPointerData previous = (PreviousPointerData) previousData.get(pointerId);
            long previousUptime = eventData.uptime;
            long previousPosition = eventData.position;
            boolean previousDown = false;
            // A pointer with no earlier record uses its own uptime and position as the previous
            // values, with previousDown set to false.
            if (previous != null) {
                long uptime = previous.uptime;
                previousDown = previous.down;
                // The previous position is stored in screen coordinates and mapped to local
                // coordinates with the mapper passed to this call.
                previousPosition = positionMapper.screenToLocal(previous.positionOnScreen);
                previousUptime = uptime;
            }
            changes.put(eventData.id, new PointerChange(eventData.id, eventData.uptime, eventData.position, eventData.down, eventData.pressure, previousUptime, previousPosition, previousDown, eventData.pointerType, eventData.historical, eventData.scrollDelta, eventData.originalEventPosition, eventData.metaState, eventData.sourceType));
            boolean down = eventData.down;
            if (down) {
                previousData.put(pointerId, new PreviousPointerData(eventData.uptime, eventData.positionOnScreen, down));
            } else {
                // Releasing a pointer forgets it, so the next press with the same id starts fresh.
                previousData.remove(pointerId);
            }
        }
        return new PointerEventBatch(changes, input);
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onMapUnitChange(String str, boolean z) {
        Log.d("App", "Map Unit changed " + str + " an is active " + z);
        DemoAppView demoAppView = (DemoAppView) this.target;
        Handler handler = demoAppView.mapUnitHandler;
        if (demoAppView.mapUnitRunnable != null) {
            // Debounce: a pending runnable is cancelled before a new one is posted 400 ms later,
            // so only the last of several quick changes runs.
            handler.removeCallbacks(demoAppView.mapUnitRunnable);
        }
        handler.postDelayed(demoAppView.mapUnitRunnable = new MapUnitStateRunnable(this, z, 0), 400);
        // A null unit or an inactive change stops after the debounce.
        if (str != null && z) {
            RegionNode currentRegion = StorageUtils.getInstance().getCurrentRegion(demoAppView.getContext());
            ArrayList<RegionNode> downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(demoAppView.getContext());
            if (downloadedRegions != null) {
                for (RegionNode regionNode : downloadedRegions) {
                    // The already-configured check is inside the loop, so an empty downloaded list
                    // neither logs nor configures anything.
                    if (demoAppView.isOfflineConfigured && currentRegion != null && currentRegion.getCode().equalsIgnoreCase(str)) {
                        Log.d("App", "Map Unit already configured ".concat(str));
                        return;
                    } else if (regionNode.getCode().equalsIgnoreCase(str)) {
                        DemoAppView.logEvent("map_action", AnalyticsConstants.getAnalyticsBundle("Region Changed(RC)", "RC ".concat(str), (String) null));
                        Utils.configureOffline(demoAppView.getContext(), regionNode.getServerPath());
                        demoAppView.isOfflineConfigured = true;
                        demoAppView.searchHandler.setSearchBoundingBox(regionNode.getBounds().getMinLatitude(), regionNode.getBounds().getMinLongitude(), regionNode.getBounds().getMaxLatitude(), regionNode.getBounds().getMaxLongitude());
                        StorageUtils.getInstance().setCurrentRegion(demoAppView.getContext(), regionNode);
                        Log.d("App", "Map Unit configured ".concat(str));
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final float velocityFromNanos(long j, float f) {
        float signum;
        // Nanoseconds are truncated to whole milliseconds. For example, 150000000 ns against a
        // duration of 300 ms gives progress 0.5.
        long millis = j / 1000000L;
        FlingProfile profile = ((FlingPhysics) this.target).getFlingInfo(f);
        long duration = profile.duration;
        float progress = 1.0f;
        // A duration of 0 or less makes progress 1.0.
        if (duration > 0) {
            progress = ((float) millis) / ((float) duration);
        }
        SplineSample sample = SplineSample.sample(progress);
        signum = Math.signum(profile.initialVelocity);
        return (((signum * sample.velocityCoefficient) * profile.distance) / ((float) duration)) * 1000.0f;
    }

    @Override
    public final float valueFromNanos(long j, float f, float f2) {
        float signum;
        long millis = j / 1000000L;
        FlingProfile profile = ((FlingPhysics) this.target).getFlingInfo(f2);
        long duration = profile.duration;
        float progress = 1.0f;
        if (duration > 0) {
            progress = ((float) millis) / ((float) duration);
        }
        SplineSample sample = SplineSample.sample(progress);
        signum = Math.signum(profile.initialVelocity);
        // f is the start value and f2 the initial velocity. The sign of the velocity sets the
        // direction of travel.
        return (signum * profile.distance * sample.distanceCoefficient) + f;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        QuickAccessBottomSheet quickAccessBottomSheet = (QuickAccessBottomSheet) this.target;
        if (Utils.getTrafficLayerEnabled(quickAccessBottomSheet.getContext())) {
            // The preference is written before traffic data is cleared or requested. Both branches
            // return false.
            Utils.setTrafficLayerEnabled(quickAccessBottomSheet.getContext(), false);
            quickAccessBottomSheet.host.trafficController.clearTrafficData();
            return false;
        }
        Utils.setTrafficLayerEnabled(quickAccessBottomSheet.getContext(), true);
        quickAccessBottomSheet.host.trafficController.onGetTrafficData();
        return false;
    }

    @Override
    public final void onSelectionChanged(int i, boolean z) {
    }

    public final void onSuccess(FileVersionData fileVersionData) {
        // Throws NullPointerException on null data before anything is stored.
        fileVersionData.getClass();
        Application application = ((BaseFileUpdateChecker) this.target).application;
        // The update flag is saved before the response itself.
        Preferences.setBaseFileUpdateAvailable(application, fileVersionData.isUpdateAvailable());
        ResponseUtils.storeBaseFileResponse(application, fileVersionData);
    }

    public final void onFailure(String str) {
        // str and the log tag must not be null, because getClass throws on null.
        str.getClass();
        "Map default initial data optional version check failed ".concat(str);
        TaggedLogger logger = AppLog.logger;
        String logTag = ((BaseFileUpdateChecker) this.target).logTag;
        logTag.getClass();
        logger.tag(logTag);
        TaggedLogger.debug();
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        // Nothing runs once the activity is finishing or destroyed.
        if (!settingsActivity.isFinishing() && !settingsActivity.isDestroyed()) {
            LoadingDialog loadingDialog = settingsActivity.progressDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // A cancelled call closes the dialog but shows no error. The failure event is still
            // logged.
            if (call == null || !call.isCanceled()) {
                settingsActivity.showError(th.getMessage());
            }
            SettingsActivity.logEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Failed", (String) null));
        }
    }

    @Override
    public final void onSuccess(RouteResponse routeResponse) {
        DemoRouteFinder demoRouteFinder = (DemoRouteFinder) this.target;
        DemoAppViewModel demoAppViewModel = demoRouteFinder.viewModel;
        if (routeResponse != null) {
            // Instructions carried in the response come first. Otherwise they are looked up by the
            // current route id, and the route is cleared when none are found.
            if (routeResponse.getRouteInstructions() != null) {
                demoAppViewModel.updateRoutes(routeResponse.getRouteInstructions());
            } else if (routeResponse.getRouteCount() > 0) {
                RouteInstructionsDisplay routeInstructions = demoRouteFinder.mapController.routeController.getRouteInstructions(routeResponse.getCurrentRouteID());
                if (routeInstructions != null) {
                    demoAppViewModel.updateRoutes(routeInstructions);
                } else {
                    demoRouteFinder.reportRouteError(DemoRouteFinder.buildRequestDetails(routeResponse.getUrl(), routeResponse.isOfflineCall()), "Route instructions null", "");
                    demoRouteFinder.mapController.routeController.clearRoute();
                }
            } else {
                demoRouteFinder.reportRouteError(DemoRouteFinder.buildRequestDetails(routeResponse.getUrl(), routeResponse.isOfflineCall()), "Route count zero", "");
                demoRouteFinder.mapController.routeController.clearRoute();
            }
        } else {
            demoRouteFinder.reportRouteError((String) null, "Route response null", "");
        }
        // The static field is updated on every path, including a null response.
        DemoAppView.routeResponse = routeResponse;
    }

    public final void onFailure(RouteResponse routeResponse) {
        DemoRouteFinder demoRouteFinder = (DemoRouteFinder) this.target;
        DemoAppView.routeResponse = routeResponse;
        if (routeResponse == null) {
            demoRouteFinder.reportRouteError((String) null, "Route response null", "");
        } else if (!routeResponse.getDisplayMessage().equals("interrupted")) {
            demoRouteFinder.reportRouteError(DemoRouteFinder.buildRequestDetails(routeResponse.getUrl(), routeResponse.isOfflineCall()), routeResponse.getMessage(), routeResponse.getDisplayMessage());
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        if (!settingsActivity.isFinishing() && !settingsActivity.isDestroyed()) {
            LoadingDialog loadingDialog = settingsActivity.progressDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (response.isSuccessful()) {
                LatestAppVersionData latestAppVersionData = (LatestAppVersionData) response.body();
                if (latestAppVersionData != null) {
                    settingsActivity.latestVersionCode = latestAppVersionData.getAndroidVersionDetails().getAndroidVersionDetails().getVersionCode();
                    // Only a version code above 5148 shows the update dialog. An equal or lower
                    // code shows the up-to-date toast.
                    if (latestAppVersionData.getAndroidVersionDetails().getAndroidVersionDetails().getVersionCode() > 5148) {
                        SettingsActivity.logEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("App Version Update(AVU)", "AVU Shown Settings(SS)", "AVU_SS 5148 -> " + settingsActivity.latestVersionCode));
                        DialogBuilder dialogBuilder = new DialogBuilder(settingsActivity);
                        dialogBuilder.iconResId = R.drawable.omn_ic_update;
                        dialogBuilder.color = AccentColor.Green;
                        dialogBuilder.title = settingsActivity.getResources().getString(R.string.text_app_update_title);
                        dialogBuilder.message = settingsActivity.getResources().getString(R.string.text_app_update_details);
                        dialogBuilder.cancelable = false;
                        dialogBuilder.emphasized = true;
                        String updateLabel = settingsActivity.getResources().getString(R.string.update_lable);
                        dialogBuilder.setPositiveAction(new Runnable2(settingsActivity, 1), updateLabel);
                        dialogBuilder.setNegativeAction(null, settingsActivity.getResources().getString(R.string.cancel_label));
                        dialogBuilder.show();
                    } else {
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(settingsActivity, settingsActivity.getResources().getString(R.string.update_up_to_date), 1).show();
                    }
                    SettingsActivity.logEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Success", (String) null));
                    return;
                }
                settingsActivity.showError("Latest app version response null");
                SettingsActivity.logEvent("server_call", AnalyticsConstants.getAnalyticsBundle("Check For Update(CFU)", "CFU Failed", (String) null));
                return;
            }
            // An unsuccessful response shows an error but logs no analytics event.
            settingsActivity.showError("Version response not successful");
        }
    }

    public final synchronized KeyHandle getKeysetHandle() throws GeneralSecurityException {
        KeyList keyList = (KeyList) ((KeyListBuilder) this.target).build();
        // A handle is never created for a keyset with no keys.
        if (keyList.getKeyCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new KeyHandle(keyList);
    }

    public final synchronized List getRolloutAssignments() {
        // Returns a copy, so a later replaceRolloutAssignments does not change lists already
        // handed out.
        return Collections.unmodifiableList(new ArrayList((ArrayList) this.target));
    }

    public final boolean hasKeyId(int keyId) {
        synchronized (this) {
            Iterator iterator = Collections.unmodifiableList(((KeyList) ((KeyListBuilder) this.target).instance).getKeys()).iterator();
            while (iterator.hasNext()) {
                if (((KeyEntry) iterator.next()).getKeyId() == keyId) {
                    return true;
                }
            }
        }
        return false;
    }

    public final KeyEntry newKey(KeyTemplateSpec template) throws GeneralSecurityException {
        synchronized (this) {
            KeyDataSpec keyData = KeyRegistry.newKeyData(template);
            int keyId;
            synchronized (this) {
                // draw ids until one is not used in the keyset yet
                for (keyId = newKeyId(); hasKeyId(keyId); keyId = newKeyId()) {
                }
            }
            KeyPrefixType prefixType = template.getOutputPrefixType();
            // UNKNOWN_PREFIX is replaced with TINK. Every other prefix type is kept.
            KeyPrefixType resolvedPrefixType = prefixType == KeyPrefixType.UNKNOWN_PREFIX ? KeyPrefixType.TINK : prefixType;
            MessageBuilder builder = KeyEntry.newBuilder();
            // copyOnWrite comes before every setter on builder.instance. Keep that pairing when
            // adding fields.
            builder.copyOnWrite();
            ((KeyEntry) builder.instance).setKeyData(keyData);
            builder.copyOnWrite();
            ((KeyEntry) builder.instance).setKeyId(keyId);
            builder.copyOnWrite();
            ((KeyEntry) builder.instance).setStatusEnabled();
            builder.copyOnWrite();
            ((KeyEntry) builder.instance).setOutputPrefixType(resolvedPrefixType);
            KeyEntry key = (KeyEntry) builder.build();
            return key;
        }
    }

    public final synchronized boolean replaceRolloutAssignments(List list) {
        ((ArrayList) this.target).clear();
        if (list.size() > 128) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: 128", (Throwable) null);
            // Only the first 128 entries are kept.
            List limited = list.subList(0, 128);
            return ((ArrayList) this.target).addAll(limited);
        }
        return ((ArrayList) this.target).addAll(list);
    }

    public final void writeGroup(int fieldNumber, Object obj, MessageSchema schema) {
        ProtoOutputStream outputStream = (ProtoOutputStream) this.target;
        androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) obj;
        // Wire type 3 starts a group and 4 ends it. Both tags carry the same field number.
        outputStream.writeTag(fieldNumber, 3);
        schema.writeTo(message, outputStream.writerAdapter);
        outputStream.writeTag(fieldNumber, 4);
    }

    @Override
    public final float absVelocityThreshold() {
        return 0.0f;
    }

    @Override
    public final boolean handleSwipeOrDrawer(View view) {
        // Type 10 handles a drawer. Every other type handles swipe-to-dismiss.
        int i = this.type;
        boolean z = true;
        int rtl = 0;
        if (i == 10) {
            DrawerLayout drawerLayout = (DrawerLayout) this.target;
            if (!DrawerLayout.j(view) || drawerLayout.g(view) == 2) {
                z = false;
            } else {
                drawerLayout.c(view, true);
            }
            return z;
        }
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.v()) {
            return false;
        }
        if (view.getLayoutDirection() == 1) {
            rtl = 1;
        }
        int direction = swipeDismissBehavior.d;
        // The view slides left when d is 0 in right-to-left layout or d is 1 in left-to-right
        // layout. Otherwise it slides right. For example, a view 300 wide, left-to-right, with d
        // of 1 moves by -300.
        int offset = (direction == 0 && rtl != 0) || (direction == 1 && rtl == 0) ? -view.getWidth() : view.getWidth();
        WeakHashMap weakHashMap = ViewCompatHolder.weakRefs;
        view.offsetLeftAndRight(offset);
        view.setAlpha(0.0f);
        return z;
    }
}
