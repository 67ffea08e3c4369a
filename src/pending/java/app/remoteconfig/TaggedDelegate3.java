package app.remoteconfig;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.WindowManager;

import androidx.activity.result.IntentSenderRequest;
import androidx.car.app.AppManager;
import androidx.car.app.CarAppPermissionActivity;
import androidx.car.app.CarToast;
import androidx.car.app.HostCall;
import androidx.car.app.IAppHost;
import androidx.car.app.IOnRequestPermissionsListener;
import androidx.car.app.SurfaceCallback;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.SceneError;
import com.lanvenor.nenativemap.directions.Directions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.gartelor.services.android.navigation.ui.v5.NavigationEndListener;
import com.belrarix.auto.common.RoutePreviewScreen;
import com.belrarix.auto.common.RoutePreviewScreen$gestureHandler$1;
import com.belrarix.bundle_downloader.listener.AssetCopyCallback;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.RegionRepository;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.iap.GmsIAP;
import com.belrarix.iap.OnProductsInfoCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;
import okhttp3.internal.dns.RealDnsCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaggedDelegate3 implements OnCompleteListener, HostCall, AssetCopyCallback, FileReadyCallback, MapController.SceneLoadListener, ConditionCheck, ResultListener2, s21, TaskContinuation, Continuation, CancelListener, UpdateListener, ComponentCreator, DnsQuery.Factory, RouteSelectionListener, Mapper, NavigationEndListener, GuardedSection {
    public final Object primary;
    public final Object secondary;

    // Selects which wrapped callback body runs for callbacks shared by several sources.
    public final int kind;

    public TaggedDelegate3(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedDelegate3(Context context, AssetCopyCallback assetCopyCallback) {
        // This constructor always uses kind 2.
        this.kind = 2;
        this.secondary = context;
        this.primary = assetCopyCallback;
    }

    @Override
    public void onComplete(Task s) {
        switch (this.kind) {
            case 0 -> {
                ReviewManager reviewManager = (ReviewManager) this.primary;
                Context context = (Context) this.secondary;
                // If the review flow request fails, the store page is opened instead.
                if (s.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) s.getResult();
                    reviewManager.launchReviewFlow((Activity) ComponentManager.findActivity(context), reviewInfo).addOnCompleteListener(new TaggedContextDelegate(context, 0));
                } else {
                    AlertDialogManager.openStore(context);
                }
            }
            default -> ((IntentHandler) this.primary).handle((Intent) this.secondary);
        }
    }

    @Override
    public void onSceneReady(int i, SceneError sceneError) {
        switch (this.kind) {
            case 4 -> {
                CarMapSurfaceOwner2 carMapSurfaceOwner2 = (CarMapSurfaceOwner2) this.primary;
                MapController mapController = (MapController) this.secondary;
                Log.d("CarMapSurfaceOwner", "onSceneReady!");
                // On success the search is set up for the stored region. If there is no region or
                // no server path, empty strings are passed and the directions unit is left
                // unchanged.
                if (sceneError == null) {
                    RegionNode currentRegion = StorageUtils.getInstance().getCurrentRegion(carMapSurfaceOwner2.getCarContext());
                    String serverPath = currentRegion != null ? currentRegion.getServerPath() : null;
                    if (currentRegion == null || serverPath == null) {
                        carMapSurfaceOwner2.initSearch(carMapSurfaceOwner2.getCarContext(), mapController, "", "");
                    } else {
                        String code = currentRegion.getCode();
                        Directions directions = mapController.directions;
                        directions.activeMapUnit = code;
                        directions.activeMapUnitPath = serverPath;
                        carMapSurfaceOwner2.initSearch(carMapSurfaceOwner2.getCarContext(), mapController, serverPath, currentRegion.getCode());
                    }
                } else {
                    SceneUpdate sceneUpdate = sceneError.getSceneUpdate();
                    SceneErrorCode error = sceneError.getError();
                    String str = "Scene load error: " + i + " " + sceneUpdate + " " + error;
                    // Showing the toast can fail once the car surface or window has gone away. The
                    // error is logged, so listeners below are still notified.
                    try {
                        CarToast.makeText(carMapSurfaceOwner2.getCarContext(), str, 0).show();
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("CarMapSurfaceOwner", "Scene load toast failed: " + e.getMessage(), e);
                    } catch (IllegalStateException e) {
                        Log.e("CarMapSurfaceOwner", "Scene load toast failed: " + e.getMessage(), e);
                    } catch (Exception e) {
                        Log.e("CarMapSurfaceOwner", "Scene load toast failed " + e.getMessage());
                    }
                    SceneUpdate sceneUpdate2 = sceneError.getSceneUpdate();
                    SceneErrorCode error2 = sceneError.getError();
                    Log.d("CarMapSurfaceOwner", "Scene update errors " + sceneUpdate2 + " " + error2);
                }
                // Listeners are notified on both success and error. The copy-on-write set allows
                // listeners to unregister during this loop.
                for (CarMapObserver listener : (CopyOnWriteArraySet<CarMapObserver>) carMapSurfaceOwner2.listeners) {
                    listener.onSceneReady(i, sceneError);
                }
            }
            default -> {
                RouteMapOverlay routeMapOverlay = (RouteMapOverlay) this.primary;
                MapController.SceneLoadListener sceneReadyCallback = (MapController.SceneLoadListener) this.secondary;
                // The logo is refreshed for the theme before the wrapped callback runs.
                routeMapOverlay.updateLogoForTheme();
                sceneReadyCallback.onSceneReady(i, sceneError);
            }
        }
    }

    @Override
    public void onFileReady(File file) {
        FileLoadState fileLoadState = (FileLoadState) this.primary;
        FileSource fileSource = (FileSource) this.secondary;
        fileLoadState.source = fileSource;
        fileLoadState.file = file;
        Runnable runnable = fileLoadState.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Function1 resultCallback2 = (Function1) this.primary;
        Function0 action4 = (Function0) this.secondary;
        // A resolvable error is passed on as an IntentSenderRequest so the caller can launch the
        // resolution UI. Any other failure runs the fallback action.
        if (exc instanceof ResolvableApiException) {
            IntentSender intentSender = ((ResolvableApiException) exc).a.c.getIntentSender();
            resultCallback2.invoke(new IntentSenderRequest(intentSender, null, 0, 0));
            return;
        }
        action4.invoke();
    }

    @Override
    public Object then(Task s) {
        try {
            switch (this.kind) {
                case 8 -> {
                    return ((FetchHandler) this.primary).fetchFromBackend(s, 0L, (HashMap) this.secondary);
                }
                case 9 -> {
                    FetchHandler fetchHandler = (FetchHandler) this.primary;
                    Date date = (Date) this.secondary;
                    // A successful fetch records status -1 with the fetch time. A throttled
                    // failure records 2, and any other failure records 1. A failure with no
                    // exception leaves the stored status unchanged. Each edit holds the metadata
                    // lock.
                    if (s.isSuccessful()) {
                        FetchMetadata fetchMetadata = (FetchMetadata) fetchHandler.metadata;
                        synchronized (fetchMetadata.lock) {
                            fetchMetadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                        }
                    } else {
                        Exception g = s.getException();
                        if (g != null) {
                            if (g instanceof FirebaseRemoteConfigFetchThrottledException) {
                                FetchMetadata fetchMetadata2 = (FetchMetadata) fetchHandler.metadata;
                                synchronized (fetchMetadata2.lock) {
                                    fetchMetadata2.preferences.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                FetchMetadata fetchMetadata3 = (FetchMetadata) fetchHandler.metadata;
                                synchronized (fetchMetadata3.lock) {
                                    fetchMetadata3.preferences.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    return s;
                }
                case 10 -> {
                    RealtimeClient realtimeClient = (RealtimeClient) this.primary;
                    Task connectionTask = (Task) this.secondary;
                    Integer num = null;
                    InputStream inputStream = null;
                    InputStream inputStream2 = null;
                    try {
                        try {
                            // A failed connection task is turned into an IOException, so it goes
                            // through the same retry handling as a network error.
                            if (!connectionTask.isSuccessful()) {
                                throw new IOException(connectionTask.getException());
                            }
                            HttpURLConnection httpURLConnection = (HttpURLConnection) connectionTask.getResult();
                            realtimeClient.connection = httpURLConnection;
                            inputStream = httpURLConnection.getInputStream();
                            inputStream2 = realtimeClient.connection.getErrorStream();
                            int responseCode = realtimeClient.connection.getResponseCode();
                            num = responseCode;
                            if (responseCode == 200) {
                                synchronized (realtimeClient) {
                                    // A successful connect resets the retry budget to 8 and clears
                                    // backoff, so later failures start counting from the full
                                    // budget again.
                                    realtimeClient.remainingRetries = 8;
                                }
                                realtimeClient.metadata.setBackoff(0, FetchMetadata.NO_BACKOFF);
                                realtimeClient.streamListener = realtimeClient.createStreamListener(realtimeClient.connection);
                                realtimeClient.streamListener.start();
                            }
                        } catch (IOException e10) {
                            // An IOException after close is expected, so the retry budget is reset
                            // and nothing is logged. Otherwise the failure is logged, and the
                            // shared cleanup below decides whether to retry.
                            if (realtimeClient.closed) {
                                synchronized (realtimeClient) {
                                    realtimeClient.remainingRetries = 8;
                                }
                            } else {
                                Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e10);
                            }
                        }
                    } catch (Throwable th2) {
                        realtimeClient.closeStreams(inputStream, inputStream2);
                        synchronized (realtimeClient) {
                            realtimeClient.connecting = false;
                        }
                        // On failure the cleanup below runs before rethrowing, so a thrown error
                        // still clears the connecting flag, backs off when retryable and
                        // reconnects or reports. num stays null if the failure came before a
                        // status was read, and null counts as retryable.
                        boolean z3 = !realtimeClient.closed && (num == null || RealtimeClient.isRetryable(num.intValue()));
                        if (z3) {
                            realtimeClient.backOff(new Date(System.currentTimeMillis()));
                        }
                        if (z3 || num.intValue() == 200) {
                            realtimeClient.reconnect();
                        } else {
                            String format3 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                            if (num.intValue() == 403) {
                                format3 = RealtimeClient.readErrorBody(realtimeClient.connection.getErrorStream());
                            }
                            realtimeClient.notifyError(new FirebaseRemoteConfigServerException(num.intValue(), format3, 0));
                        }
                        throw th2;
                    }
                    realtimeClient.closeStreams(inputStream, inputStream2);
                    synchronized (realtimeClient) {
                        realtimeClient.connecting = false;
                    }
                    // A retry with backoff happens only while the client is not closed and the
                    // status is unknown or retryable. If it is not retryable, num is non-null
                    // here, because a null num makes z true.
                    boolean z = !realtimeClient.closed && (num == null || RealtimeClient.isRetryable(num.intValue()));
                    if (z) {
                        realtimeClient.backOff(new Date(System.currentTimeMillis()));
                    }
                    // A 200 also reconnects, but without backoff, since the stream ended normally
                    // after a good connection. Any other non-retryable status is reported as an
                    // error and is not retried.
                    if (z || num.intValue() == 200) {
                        realtimeClient.reconnect();
                    } else {
                        String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                        // A 403 replaces the generic message with the server's error body, read
                        // from the error stream.
                        if (num.intValue() == 403) {
                            format = RealtimeClient.readErrorBody(realtimeClient.connection.getErrorStream());
                        }
                        realtimeClient.notifyError(new FirebaseRemoteConfigServerException(num.intValue(), format, 0));
                    }
                    // The connection and listener are cleared only on the normal path. The
                    // throwing path leaves them set.
                    realtimeClient.connection = null;
                    realtimeClient.streamListener = null;
                    return TaskFactory.completed(null);
                }
                default -> {
                    RequestTracker requestTracker = (RequestTracker) this.primary;
                    String str = (String) this.secondary;
                    synchronized (requestTracker) {
                        ((PendingMap) requestTracker.pending).remove(str);
                    }
                    return s;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Task continueOnSuccess(Object obj) {
        ConfigCache configCache = (ConfigCache) this.primary;
        ConfigSnapshot configSnapshot = (ConfigSnapshot) this.secondary;
        synchronized (configCache) {
            // The cache is updated under its lock, so readers see either the old task or the
            // completed one.
            configCache.cachedTask = TaskFactory.completed(configSnapshot);
        }
        return TaskFactory.completed(configSnapshot);
    }

    @Override
    public boolean check() {
        ProgressState progressState = (ProgressState) this.primary;
        TimeSpan timeSpan = (TimeSpan) this.secondary;
        boolean finished = progressState.finished;
        if (!finished) {
            progressState.update();
            // The span start is resolved and written back before the bounds check. The result is
            // cached in finished, so once true it short-circuits later calls without calling
            // update again.
            long start = timeSpan.start = TimeSpan.resolveStart(progressState.origin, timeSpan.start);
            return progressState.finished = !progressState.accepts(progressState.target, start + timeSpan.length);
        }
        return finished;
    }

    @Override
    public Object execute() {
        EventUploader eventUploader = (EventUploader) this.primary;
        switch (this.kind) {
            case 28 -> {
                Iterable iterable = (Iterable) this.secondary;
                ConfigManager configManager = (ConfigManager) eventUploader.eventStore;
                // An empty id list skips the DELETE, because the IN clause would otherwise be
                // empty.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(ConfigManager.toInClause(iterable));
                    configManager.database().compileStatement(sql).execute();
                }
                return null;
            }
            default -> {
                // Each entry maps a key to a dropped-event count, recorded with reason
                // INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.secondary).entrySet()) {
                    ConfigManager dropRecorder = (ConfigManager) eventUploader.dropRecorder;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    dropRecorder.recordDropped(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
            }
        }
    }

    @Override
    public DnsQuery newQuery(Question question) {
        return RealDnsCache.b((RealDnsCache) this.primary, (DnsQuery.Factory) this.secondary, question);
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 11 -> {
                Animator animator = (Animator) this.primary;
                FragmentOperation fragmentOperation = (FragmentOperation) this.secondary;
                animator.end();
                // The cancellation is logged only at verbose level. The animator is ended first in
                // every case.
                if (androidx.fragment.app.d.G(2)) {
                    Log.v("FragmentManager", "Animator from operation " + fragmentOperation + " has been canceled.");
                }
            }
            default -> {
                gy7 cancellable = (gy7) this.primary;
                TaskDispatcher4 taskDispatcher4 = (TaskDispatcher4) this.secondary;
                // The operation is cancelled before the dispatcher runs.
                cancellable.cancel();
                taskDispatcher4.run();
            }
        }
    }

    public void runDeferredInit() {
        AppSettings appSettings = (AppSettings) this.primary;
        String str = (String) this.secondary;
        Set disabledClasses = CrashShield.disabledClasses;
        // Each level checks CrashShield first. Throwables are routed to
        // CrashShield.handleThrowable instead of propagating, so this method never throws.
        if (disabledClasses.contains(DeferredInitializer.class)) {
            return;
        }
        try {
            // Initialization runs only when both the app setting and the remote feature gate are
            // enabled. A null AppSettings, or a failure while loading the gate, counts as
            // disabled.
            boolean enabled = appSettings != null && appSettings.featureEnabled;
            SdkContext sdkContext = SdkContext.INSTANCE;
            FeatureGate featureGate = FeatureGate.INSTANCE;
            boolean gateOpen;
            if (!disabledClasses.contains(FeatureGate.class)) {
                try {
                    FeatureGate.INSTANCE.ensureLoaded();
                    gateOpen = FeatureGate.settings.isEnabled();
                } catch (Throwable th) {
                    CrashShield.handleThrowable(FeatureGate.class, th);
                    gateOpen = false;
                }
            } else {
                gateOpen = false;
            }
            if (enabled && gateOpen) {
                DeferredInitializer initializer = DeferredInitializer.INSTANCE;
                if (CrashShield.disabledClasses.contains(initializer)) {
                    return;
                }
                try {
                    // The started flag makes the init task submit at most once per process. The
                    // flag is set before submitting, so if execute throws, init is not retried.
                    if (DeferredInitializer.started) {
                        return;
                    }
                    DeferredInitializer.started = true;
                    SdkContext.executor().execute(new DeferredInitTask(str, 0));
                } catch (Throwable th) {
                    CrashShield.handleThrowable(initializer, th);
                }
            }
        } catch (Throwable th2) {
            CrashShield.handleThrowable(DeferredInitializer.class, th2);
        }
    }

    @Override
    public void onNavigationEnd() {
        NavigationEndReason[] reasons = (NavigationEndReason[]) this.primary;
        Function1 resultCallback2 = (Function1) ((tv4) this.secondary).getValue();
        // Only the first element is read. A null reason defaults to ByYou.
        NavigationEndReason reason = reasons[0];
        if (reason == null) {
            reason = NavigationEndReason.ByYou;
        }
        resultCallback2.invoke(reason);
    }

    @Override
    public Object dispatch(Object obj) {
        return AppManager.c((AppManager) this.primary, (SurfaceCallback) this.secondary, (IAppHost) obj);
    }

    public void queryProductsInfo(StatusResult status, ItemListHolder2 items) {
        ((GmsIAP) this.primary).deliverProductsInfo((OnProductsInfoCallback) this.secondary, status, items);
    }

    @Override
    public void copyStatus(boolean z) {
        Context context = (Context) this.secondary;
        AssetCopyCallback assetCopyCallback = (AssetCopyCallback) this.primary;
        // The region list is invalidated only after a successful copy, before the wrapped callback
        // runs.
        if (z) {
            RegionRepository.Companion.getInstance(context).invalidate();
        }
        assetCopyCallback.copyStatus(z);
    }

    @Override
    public void onUpdate(UpdateState updateState) {
        // Both listeners receive every update, first before second. An exception from first stops
        // second from running.
        UpdateListener first = (UpdateListener) this.primary;
        UpdateListener second = (UpdateListener) this.secondary;
        first.onUpdate(updateState);
        second.onUpdate(updateState);
    }

    @Override
    public void onPermissionResult(Object obj) {
        CarAppPermissionActivity.h((CarAppPermissionActivity) this.primary, (IOnRequestPermissionsListener) this.secondary, (Map) obj);
    }

    @Override
    public void onNewPrimaryRouteSelected(int i) {
        RoutePreviewScreen$gestureHandler$1.a((RoutePreviewScreen) this.primary, (MapController) this.secondary, i);
    }

    @Override
    public Object createComponent(mi6 componentContainer) {
        String name = (String) this.primary;
        switch (this.kind) {
            case 6 -> {
                TracedComponent tracedComponent = (TracedComponent) this.secondary;
                try {
                    // Creating the component is wrapped in a named trace section. The finally
                    // block ends the section even if creation throws.
                    Trace.beginSection(name);
                    return tracedComponent.delegate.createComponent(componentContainer);
                } finally {
                    Trace.endSection();
                }
            }
            default -> {
                MultiTaskDispatcher versionSource = (MultiTaskDispatcher) this.secondary;
                Context context = (Context) componentContainer.a(Context.class);
                String str = "";
                // The value depends on the dispatcher type: target SDK, min SDK, a device form
                // factor, or otherwise the installer package. It stays empty when the information
                // is unavailable.
                switch (versionSource.type) {
                    case 15: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 16: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 17:
                        // Form factors are checked in a fixed order, and the first match wins. The
                        // embedded feature is checked only on API 26 and above.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                            break;
                        }
                        if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                        }
                        break;
                    default: {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new cy(name, str);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        ConfigManager configManager = (ConfigManager) this.primary;
        TransportEvent transportEvent = (TransportEvent) this.secondary;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Clock2 clock2 = configManager.config;
        // Events of the requested priority are loaded first. The remaining capacity is then filled
        // from the other priorities in enum order, stopping once loadBatchSize is reached. For
        // example, with a batch size of 100 and 60 events of the requested priority, at most 40
        // more are taken from the rest.
        ArrayList loadEvents = configManager.loadEvents(sQLiteDatabase, transportEvent, clock2.loadBatchSize);
        for (EventType eventType : EventType.values()) {
            if (eventType != transportEvent.priority) {
                int remaining = clock2.loadBatchSize - loadEvents.size();
                if (remaining <= 0) {
                    break;
                }
                loadEvents.addAll(configManager.loadEvents(sQLiteDatabase, transportEvent.withPriority(eventType), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // This builds a comma-separated id list, such as "event_id IN (3,7,9)". If no events were
        // loaded, the clause is "event_id IN ()".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < loadEvents.size(); i++) {
            sb.append(((EventRecord) loadEvents.get(i)).id);
            if (i < loadEvents.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long j = query.getLong(0);
                // Metadata rows are grouped by event id. A set drops duplicate name/value pairs,
                // assuming MetadataEntry defines equality.
                Set set = (Set) hashMap.get(j);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(j, set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        ListIterator listIterator = loadEvents.listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            long j2 = eventRecord.id;
            if (hashMap.containsKey(j2)) {
                EventPayloadBuilder builder = eventRecord.payload.toBuilder();
                for (MetadataEntry metadataEntry : (Set<MetadataEntry>) hashMap.get(j2)) {
                    builder.addMetadata(metadataEntry.name, metadataEntry.value);
                }
                // Events that have metadata are replaced in place with a rebuilt payload, so the
                // list keeps its order. Events without metadata are left as loaded.
                listIterator.set(new EventRecord(j2, eventRecord.transportEvent, builder.build()));
            }
        }
        return loadEvents;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
