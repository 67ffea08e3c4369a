/*
 * Acts as one adapter for several callback interfaces, each method casting the shared target to
 * the type it needs. It covers connection failures, a one-way disconnect call, analytics session
 * tracking, a billing activity result, task completion replies and two suppliers. Only get reads
 * kind: 6 selects a package lookup, and any other value an asynchronous service call chain. Every
 * other method ignores kind, so each instance must hold a target of the type its invoked method
 * casts to, or a ClassCastException follows. The session methods assert they run on the
 * component's worker and share its persisted session state.
 */
package app.remoteconfig;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.measurement.zzmk;

import java.util.Objects;

public final class ResultHandler implements ConnectionFailureHandler, TaskCompletionListener, SessionCallbacks, ActivityResultHandler, ScopedProvider, ListProvider {
    public final int kind;
    public Object target;

    public ResultHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((FailureCallback) this.target).onFailure(connectionResult);
    }

    @Override
    public void disconnect() {
        ServiceInterface service = (ServiceInterface) this.target;
        try {
            // The service is cast to RemoteServiceProxy, whose remote binder carries the call.
            BaseBinderProxy proxy = (RemoteServiceProxy) service;
            Parcel parcel = proxy.obtainRequestParcel();
            try {
                // one-way transaction
                proxy.remote.transact(2, parcel, null, 1);
            } finally {
                // Recycled in finally, so the parcel is given back even when transact throws.
                parcel.recycle();
            }
        } catch (RemoteException unused) {
        }
    }

    public void checkForegroundSession() {
        SessionComponent component = (SessionComponent) this.target;
        component.assertOnWorker();
        AnalyticsHost host = (AnalyticsHost) component.host;
        PersistedState state = host.prefs;
        AnalyticsHost.ensurePrefs(state);
        ClockSource clock = host.clock;
        clock.getClass();
        // Expiry is checked against the current wall-clock time. Setting sessionPending first
        // means a later onSessionUpdate still starts the session when the process is not in the
        // foreground now.
        if (state.isSessionExpired(System.currentTimeMillis())) {
            PersistedState state2 = host.prefs;
            AnalyticsHost.ensurePrefs(state2);
            state2.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Importance 100 is the platform's foreground level; any other process state leaves
            // only the pending flag set.
            if (runningAppProcessInfo.importance == 100) {
                EventLogger log = host.log;
                AnalyticsHost.ensureLog(log);
                log.debug.print("Detected application was in foreground");
                clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Stays 0 unless the useElapsedRealtime flag is on, and is passed to startSession
                // as its second time.
                long elapsedRealtime = 0;
                if (host.settings.isFlagEnabled(null, FlagList.useElapsedRealtime)) {
                    clock.getClass();
                    elapsedRealtime = SystemClock.elapsedRealtime();
                }
                startSession(currentTimeMillis, elapsedRealtime);
            }
        }
    }

    /**
     * j is wall-clock time in milliseconds, as the foreground check passes currentTimeMillis in
     * that slot; j2 is handed on unchanged.
     */
    public void onSessionUpdate(long j, long j2) {
        SessionComponent component = (SessionComponent) this.target;
        component.assertOnWorker();
        component.assertInitialized();
        AnalyticsHost host = (AnalyticsHost) component.host;
        PersistedState state = host.prefs;
        AnalyticsHost.ensurePrefs(state);
        // Expiry is tested before lastActiveTime is overwritten with j, and an expired session
        // also resets the host's session state.
        if (state.isSessionExpired(j)) {
            AnalyticsHost.ensurePrefs(state);
            state.sessionPending.set(true);
            host.sessionState().reset();
        }
        AnalyticsHost.ensurePrefs(state);
        state.lastActiveTime.set(j);
        // The flag may also be left over from an earlier call, such as a foreground check made
        // while the host was disabled.
        if (state.sessionPending.get()) {
            startSession(j, j2);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Forwards the billing response code from the result intent to the activity's receiver
        // when one is set, with the intent's extras, or null extras when there is no intent.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int resultCode = activityResult.getResultCode();
        Intent intent = activityResult.getData();
        int responseCode = BillingHelper.resultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.n;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        // RESULT_OK (-1) together with response code 0 is the only pair that is not logged as a
        // warning.
        if (resultCode != -1 || responseCode != 0) {
            BillingHelper.logWarning("ProxyBillingActivityV2", "Subscription management action finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        // The activity finishes on every result, successful or not.
        proxyBillingActivityV2.finish();
    }

    public void startSession(long j, long j2) {
        SessionComponent component = (SessionComponent) this.target;
        component.assertOnWorker();
        AnalyticsHost host = (AnalyticsHost) component.host;
        // A disabled host writes nothing, so sessionPending stays true and a later update tries
        // again.
        if (host.isEnabled()) {
            PersistedState state = host.prefs;
            AnalyticsHost.ensurePrefs(state);
            state.lastActiveTime.set(j);
            host.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            EventLogger log = host.log;
            AnalyticsHost.ensureLog(log);
            log.debug.printValue("Session started, time", elapsedRealtime);
            // Session id is j in whole seconds, for example 65,432 ms gives 65.
            long sessionId = j / 1000L;
            Long sessionIdValue = sessionId;
            EventRecorder events = host.events;
            AnalyticsHost.ensureEvents(events);
            events.setUserProperty(j, sessionIdValue, "auto", "_sid");
            AnalyticsHost.ensurePrefs(state);
            state.sessionId.set(sessionId);
            // Cleared only after the new id is stored, so later updates start no new session until
            // an expiry sets the flag again.
            state.sessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            AnalyticsHost.ensureEvents(events);
            events.logEvent(j, j2, bundle, "auto", "_s");
            String referrer = state.firstReferrer.value();
            // A non-empty first referrer is reported in a separate _ssr event under _ffr; a null
            // or empty one is skipped.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                AnalyticsHost.ensureEvents(events);
                events.logEvent(j, j2, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public Object get() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6: {
                Context context = (Context) ((ContextHolder) obj).context;
                Object lock = GmsInfoCache.LOCK;
                Maybe result;
                try {
                    // The lookup throws NameNotFoundException when the package is not installed,
                    // which yields AbsentValue instead of PresentValue.
                    ApplicationInfo applicationInfo = context.getPackageManager()
                            .getApplicationInfo("com.google.android.gms", 0);
                    result = new PresentValue(Objects.requireNonNull(applicationInfo));
                } catch (PackageManager.NameNotFoundException unused) {
                    result = AbsentValue.INSTANCE;
                }
                return result;
            }
            default: {
                LogSender sender = (LogSender) obj;
                TaskExecutor executor = (TaskExecutor) sender.executorProvider.get();
                ServiceClient client = (ServiceClient) sender.clientProvider.get();
                client.getClass();
                ServiceApi api = client.api;
                // The request needs Features.required, does not auto-resolve, and is run through
                // the client's api to get a future.
                CallBuilder builder = ArrayBuilder.createBuilder();
                builder.callback = new ServiceCall(api);
                builder.features = new Feature[]{Features.required};
                builder.autoResolve = false;
                ListenableResult pending = ServiceClient.toFuture(api.execute(0, builder.build()));
                CatchingFuture catching = new CatchingFuture(pending, zzmk.class, FallbackFunction.INSTANCE);
                // Each later stage listens on the stage before it through the supplied executor:
                // first the wrapping with zzmk.class and FallbackFunction, then ResultTransform.
                pending.addListener(catching, ExecutorUtil.wrap(executor, catching));
                ResultTransform transform = new ResultTransform(1, sender);
                int mode = TransformBase.MODE;
                TransformFuture transformed = new TransformFuture(catching, transform);
                catching.addListener(transformed, ExecutorUtil.wrap(executor, transformed));
                // The returned future is the last stage, so callers get the transformed result;
                // the extra TaskRunnable listener runs on the same executor once it completes.
                transformed.addListener(new TaskRunnable(15, transformed), executor);
                return transformed;
            }
        }
    }

    @Override
    public void onComplete(PendingTask task) {
        BinderServiceProxy binderServiceProxy = (BinderServiceProxy) this.target;
        // Exactly one reply goes out per task: true with the byte array result on success, or
        // false with null after the exception is logged.
        if (task.isSuccessful()) {
            ReplyHelper.sendReply(binderServiceProxy, true, (byte[]) task.getResult());
            return;
        }
        Log.e("WearableLS", "Failed to resolve future, sending null response", task.getException());
        ReplyHelper.sendReply(binderServiceProxy, false, null);
    }

    @Override
    public Object getResult() {
        // Returns the appContext field of a NavigationRatingHandler target.
        return ((NavigationRatingHandler) this.target).appContext;
    }

    /**
     * kind becomes 2 and target starts as null; target is public and has to be set before any
     * method that casts and uses it.
     */
    public ResultHandler() {
        this.kind = 2;
    }
}
