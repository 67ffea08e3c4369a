/*
 * Packs many small deferred actions into one Runnable. The constructor stores an integer kind and
 * two operands, and run() switches on kind, casts the operands to the types that branch expects,
 * and performs one action. These actions include forwarding a result to a listener, resuming a
 * coroutine continuation, completing a task, delivering a Glide resource and finishing a service
 * connection. The fields are final, so an instance can be posted to an executor or handler and run
 * later; kind 23 reposts itself. A kind paired with operands of other types fails in run() with
 * ClassCastException.
 */
package app.remoteconfig;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.StrictMode;
import android.util.Log;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.directions.RouteCallback;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsDataListener;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsResponse;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.wearable.internal.zzia;
import com.google.android.gms.wearable.internal.zzj;
import com.google.android.gms.wearable.internal.zzl;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;
import com.belrarix.search.VMSearchData;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.KotlinNullPointerException;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result.Failure;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Kinds 0 to 28 have their own cases, and any other value falls
     * to the default case, which delivers a task failure to a listener.
     */
    public final int kind;
    /**
     * Its meaning depends on kind. For example, with kind 14 it is the SerialTaskExecutor, and
     * with kind 16 it is the future being awaited.
     */
    public final Object first;
    public final Object second;

    /**
     * Always builds kind 26. The operands are swapped into the fields (first holds the service,
     * second the request), and otherRequest is not stored.
     */
    public ActionRunnable2(ReferrerRequest second, InstallReferrerService first, ReferrerRequest otherRequest) {
        this.kind = 26;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter order differs from the field order, because the first argument becomes the
     * second field. The boolean is not stored.
     */
    public ActionRunnable2(Object second, boolean flag, Object first, int kindValue) {
        this.kind = kindValue;
        this.first = first;
        this.second = second;
    }

    public ActionRunnable2(int kindValue, Object first, Object second) {
        this.kind = kindValue;
        this.first = first;
        this.second = second;
    }

    /**
     * The finally block advances the serial executor under its lock even when the wrapped task
     * throws, so one failing task cannot stall every task queued behind it.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.second).run();
        } finally {
            synchronized (((SerialTaskExecutor) this.first).lock) {
                ((SerialTaskExecutor) this.first).scheduleNext();
            }
        }
    }

    /**
     * Reads the running work's spec under the processor's lock, then releases that lock before
     * taking the scheduler's lock. The two locks are held one after the other and never nested.
     * The spec and the listening job are stored in two maps under the same keyOf(spec) key.
     */
    private final void cacheResult() {
        WorkProcessor store = ((ConstraintScheduler) this.second).workManager.processor;
        String path = (String) this.first;
        Key resolvedKey = null;
        synchronized (store.lock) {
            RunningWork storedEntry = store.getRunningWork(path);
            if (storedEntry != null) {
                resolvedKey = storedEntry.spec;
            }
        }
        // Work whose id is no longer running, or whose constraints equal ConstraintsSpec.NONE, has
        // nothing to watch, so no listener is started.
        if (resolvedKey == null || ObjectEquality.areEqual(ConstraintsSpec.NONE, resolvedKey.constraints)) {
            return;
        }
        synchronized (((ConstraintScheduler) this.second).lock) {
            ((ConstraintScheduler) this.second).specsById.put(CoroutineBuilders.keyOf(resolvedKey), resolvedKey);
            ConstraintScheduler injector = (ConstraintScheduler) this.second;
            // The listener job runs in the task executor's coroutine scope and reports constraint
            // changes back to this same scheduler, which is passed as the final argument.
            ThrowingHandler producer = ConstraintListeners.listen(injector.constraintsTracker, resolvedKey, ((CoroutineExecutor) injector.taskExecutor).scope, injector);
            ((ConstraintScheduler) this.second).jobsById.put(CoroutineBuilders.keyOf(resolvedKey), producer);
        }
    }

    @Override
    public final void run() {
        Throwable cause;
        switch (this.kind) {
            case 0: {
                LicenseOverrideTask task = (LicenseOverrideTask) this.second;
                // The override value resolves to zero, so the license-tester branch is normally skipped.
                Integer overrideValue = 0;
                int billingResponseCode = overrideValue;
                BillingLogger billingLogger = (BillingLogger) task.logger;
                // A positive value builds a billing result from it and passes the result to both
                // the logger (with tag 93) and the callback. It then returns without running
                // onNoOverride. A value of zero or below runs onNoOverride instead.
                if (billingResponseCode > 0) {
                    int requestType = task.requestType;
                    StatusResult billingResult = BillingResults.create(overrideValue, "Billing override value was set by a license tester.");
                    billingLogger.logFailure(93, requestType, billingResult);
                    ((ResultConsumer) task.callback).accept(billingResult);
                    return;
                }
                ((Runnable) task.onNoOverride).run();
                return;
            }
            case 1:
                ((ValueHolder) this.first).value = this.second;
                return;
            case 2: {
                Object activity = this.second;
                Object activityThread = this.first;
                try {
                    // Uses the overload that takes a reason string when it was resolved, and
                    // otherwise the overload without a reason. Both calls pass Boolean.FALSE as
                    // the second argument.
                    Method invoked = RecreationHelper.stopWithReason;
                    if (invoked != null) {
                        invoked.invoke(activityThread, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.stopWithoutReason.invoke(activityThread, activity, Boolean.FALSE);
                    }
                } catch (RuntimeException error) {
                    Class<?> errorType = error.getClass();
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown. Every other RuntimeException is dropped
                    // silently, because this catch comes before the Throwable catch, which only
                    // logs.
                    if (errorType == RuntimeException.class && error.getMessage() != null && error.getMessage().startsWith("Unable to stop")) {
                        throw error;
                    }
                } catch (Throwable throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                return;
            }
            case 3:
                ((DemoAppView) this.second).deepLinkingShareMyLocation((Uri) this.first);
                return;
            case 4:
                ((DemoAppView) this.second).findQuickRoute((List) this.first);
                return;
            case 5:
                ((ResourceRequest) this.first).stateVerifier.throwIfRecycled();
                synchronized (((ResourceRequest) this.first).requestLock) {
                    synchronized (((ResourceJob) this.second)) {
                        if (((ResourceJob) this.second).callbacks.entries.contains(new CallbackEntry((ResourceRequest) this.first, DirectExecutors.DIRECT))) {
                            ((ResourceJob) this.second).engineResource.acquire();
                            ResourceJob job = (ResourceJob) this.second;
                            try {
                                ((ResourceRequest) this.first).onResourceReady(job.engineResource, job.dataSource);
                            } catch (Throwable throwable) {
                                // A throwing callback is rethrown wrapped. The exception leaves
                                // both synchronized blocks, so removeCallback and
                                // decrementPendingCallbacks are skipped on that path.
                                throw new CallbackException(throwable);
                            }
                            ((ResourceJob) this.second).removeCallback((ResourceRequest) this.first);
                        }
                        ((ResourceJob) this.second).decrementPendingCallbacks();
                    }
                }
                return;
            case 6: {
                int daemonFlag = ((NamedThreadFactory) this.second).daemon ? 1 : 0;
                // For daemon factories, the thread policy detects network access with
                // penaltyDeath, so a task that touches the network on this thread ends the process
                // instead of continuing.
                if (daemonFlag != 0) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.first).run();
                } catch (Throwable throwable) {
                    // Any throwable from the task is swallowed. It is logged only when the tag is
                    // loggable at level 6, which is Log.ERROR.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
                    }
                }
                return;
            }
            // Kinds 7 to 11 each make a single call that pairs the two operands. Only the casts
            // tie each operand to its role.
            case 7:
                ((MapController) this.second).captureFrame((CaptureListener) this.first);
                return;
            case 8:
                ((RouteCallback) this.first).onFailure((RouteResponse) this.second);
                return;
            case 9:
                ((NERoadLiveAlertsDataListener) this.first).onRoadLiveAlertsDataSuccess((NERoadLiveAlertsResponse) this.second);
                return;
            case 10:
                ((TilesDataListener) this.first).onTilesDataLoaded((String) this.second);
                return;
            case 11:
                ((CaptureListener) this.first).onCaptured((Bitmap) this.second);
                return;
            case 12: {
                // The place data in first is shown on the map. The street line and parking
                // overlays are removed, the camera is moved to the place at zoom 15, and the
                // choose-on-map model is filled with its name and address.
                PlaceSelectionView placeSelectionView = (PlaceSelectionView) ((MapCallback) this.second).owner;
                placeSelectionView.presenter.mapHelper.removeDemoStreetLine();
                placeSelectionView.presenter.mapHelper.removeParkingArea();
                VMSearchData placeData = (VMSearchData) this.first;
                // LngLat takes longitude first. For example, a result at latitude 12.9 and
                // longitude 77.6 becomes new LngLat(77.6, 12.9).
                LngLat lngLat = new LngLat(placeData.getLngLat().longitude, placeData.getLngLat().latitude);
                if (placeData.getLine() != null) {
                    placeData.getLine();
                }
                if (placeData.getArea_hl() != null) {
                    placeData.getArea_hl();
                }
                placeSelectionView.presenter.onUpdateCamera(lngLat, 15);
                placeSelectionView.presenter.placeSelectionViewResultClick();
                placeSelectionView.viewModel.setChooseOnMapModel(lngLat, placeData.getName(), placeData.getAddress());
                Utils.setMapCenter(placeSelectionView.presenter.getMapCenterPoint());
                // Each selection is logged as a "map_action" analytics event with the
                // add-destination labels and no third value.
                Bundle analyticsParams = AnalyticsConstants.getAnalyticsBundle("Add Destination(AD)", "AD AutoCompleteSearch", null);
                AnalyticsHelper.getInstance().logEvent("map_action", analyticsParams);
                return;
            }
            case 13:
                ((CancellableContinuationImpl) this.second).resumeOn((DispatcherHandle) this.first);
                return;
            case 14:
                this.runAndRelease();
                return;
            case 15:
                this.cacheResult();
                return;
            case 16: {
                Future future = (ResultFuture) this.first;
                // A cancelled future cancels the continuation with no cause. Otherwise
                // awaitResult's value resumes it, and an ExecutionException is unwrapped so the
                // continuation resumes as a Failure that holds the original cause.
                if (future.isCancelled()) {
                    ((CancellableContinuationImpl) this.second).cancel(null);
                } else {
                    try {
                        ((CancellableContinuationImpl) this.second).resumeWith(Listener.awaitResult(future));
                    } catch (ExecutionException executionException) {
                        cause = executionException.getCause();
                        // An ExecutionException without a cause cannot be resumed as a failure. A
                        // KotlinNullPointerException, passed through sanitizeStackTrace, is thrown
                        // instead, and the continuation is left unresumed.
                        if (cause == null) {
                            KotlinNullPointerException exception = new KotlinNullPointerException();
                            ObjectEquality.sanitizeStackTrace(exception, ObjectEquality.class.getName());
                            throw exception;
                        }
                        ((CancellableContinuationImpl) this.second).resumeWith(new Failure(cause));
                    }
                }
                return;
            }
            case 17: {
                ConnectionResult result = (ConnectionResult) this.first;
                ConnectionHandler holder = (ConnectionHandler) this.second;
                ServiceConnectionManager client = (ServiceConnectionManager) holder.manager;
                GmsServiceClient apiClient = (GmsServiceClient) holder.client;
                ConnectionListener connectionClient = (ConnectionListener) client.clientsByKey.get((ServiceKey) holder.apiKey);
                // Nothing happens when the manager no longer tracks a client for this api key.
                if (connectionClient != null) {
                    // When result.b is 0, serviceRequested is set to true. Case 18 checks this
                    // flag to decide whether to connect as soon as sign-in finishes.
                    if (result.b == 0) {
                        holder.serviceRequested = true;
                        // Without sign-in, the service is requested at once. If requiresSignIn
                        // gives the same answer on both calls, the ternary always picks the empty
                        // set here.
                        if (!apiClient.requiresSignIn()) {
                            try {
                                Set accountScopes = apiClient.requiresSignIn() ? apiClient.scopes : Collections.EMPTY_SET;
                                ((BaseServiceClient) apiClient).getRemoteService(null, accountScopes);
                            } catch (SecurityException exception) {
                                // If the broker refuses, the client is disconnected and the
                                // listener receives a ConnectionResult built with code 10.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", exception);
                                ((BaseServiceClient) apiClient).disconnect("Failed to get service from broker.");
                                connectionClient.onConnectionFailed(new ConnectionResult(10, null, null), null);
                            }
                        } else if (holder.serviceRequested) {
                            WearServiceInterface binder = (WearServiceInterface) holder.accountAccessor;
                            if (binder != null) {
                                Set scopes = (Set) holder.scopes;
                                ((BaseServiceClient) apiClient).getRemoteService(binder, scopes);
                            }
                        }
                    } else {
                        connectionClient.onConnectionFailed(result, null);
                    }
                }
                return;
            }
            case 18: {
                SignInHandler manager = (SignInHandler) this.second;
                zak message = (zak) this.first;
                // When message.b.b is not 0, that result is reported as the sign-in failure.
                // Otherwise message.c must be non-null, and its own ConnectionResult decides
                // between success and failure.
                if (message.b.b == 0) {
                    zay result = message.c;
                    Preconditions5.checkNotNull(result);
                    ConnectionResult connectionResult = result.c;
                    if (connectionResult.b == 0) {
                        ConnectionHandler holder = manager.connectionHandler;
                        IBinder binderToken = result.b;
                        WearServiceInterface binder = null;
                        if (binderToken != null) {
                            int interfaceName = BinderStub.VERSION;
                            // The Binder lookup returns a local object when the accessor lives in
                            // this process. Otherwise the token is wrapped in a proxy under the
                            // same interface name.
                            IInterface interfaceBinder = binderToken.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (interfaceBinder instanceof WearServiceInterface) {
                                binder = (WearServiceInterface) interfaceBinder;
                            } else {
                                binder = new AccountAccessorProxy(binderToken, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                            }
                        }
                        Set scopes = manager.scopes;
                        // A missing accessor or missing scope set is logged through Log.wtf and
                        // reported as a ConnectionResult with code 4 instead of being stored.
                        if (binder == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            holder.onSignInFailed(new ConnectionResult(4, null, null));
                        } else {
                            holder.accountAccessor = binder;
                            holder.scopes = scopes;
                            // The accessor and scopes are stored first, so that case 17 can use
                            // them later. The connection is made here only if case 17 has already
                            // asked for the service.
                            if (holder.serviceRequested) {
                                ((BaseServiceClient) ((GmsServiceClient) holder.client)).getRemoteService(binder, scopes);
                            }
                        }
                    } else {
                        String failure = String.valueOf(connectionResult);
                        Exception fallback = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(failure), fallback);
                        manager.connectionHandler.onSignInFailed(connectionResult);
                        manager.signInClient.disconnect();
                        // Every path disconnects the sign-in client exactly once. This path
                        // disconnects and returns early, and the other two paths reach the
                        // disconnect after the outer if.
                        return;
                    }
                } else {
                    manager.connectionHandler.onSignInFailed(message.b);
                }
                manager.signInClient.disconnect();
                return;
            }
            case 19: {
                // Kinds 19 to 22 look up the listener by callback name and skip the call when
                // listenerFor returns null.
                WearableListener solve = ((WearableListenerDispatcher) this.second).listenerFor("onConnectedNodes");
                if (solve != null) {
                    solve.onConnectedNodes((List) this.first);
                }
                return;
            }
            case 20: {
                WearableListener wireNotification = ((WearableListenerDispatcher) this.second).listenerFor("onNotificationReceived");
                if (wireNotification != null) {
                    wireNotification.onNotificationReceived((zzl) this.first);
                }
                return;
            }
            case 21: {
                WearableListener wireChange = ((WearableListenerDispatcher) this.second).listenerFor("onEntityUpdate");
                if (wireChange != null) {
                    wireChange.onEntityUpdate((zzj) this.first);
                }
                return;
            }
            case 22: {
                WearableListenerDispatcher wireService = (WearableListenerDispatcher) this.first;
                zzia nodeMigrationData = (zzia) this.second;
                // The wrapper is closed on both the normal and the throwing path. A failure from
                // close during an error is attached as a suppressed exception, so the listener's
                // throwable is the one that propagates.
                DataBufferWrapper nodeHolder = new DataBufferWrapper(nodeMigrationData.b);
                try {
                    WearableListener migration = wireService.listenerFor("onNodeMigrated");
                    if (migration != null) {
                        migration.onNodeMigrated(nodeMigrationData.a, nodeHolder);
                    }
                } catch (Throwable throwable) {
                    try {
                        nodeHolder.close();
                    } catch (Throwable suppressed) {
                        throwable.addSuppressed(suppressed);
                    }
                    throw throwable;
                }
                nodeHolder.close();
                return;
            }
            case 23: {
                StaticInitializer2 startup = (StaticInitializer2) this.first;
                // validate runs on every pass, including passes where the runnable is deferred.
                startup.validate();
                if (LooperChecks.shouldDefer()) {
                    // Reposts this same instance, so the same kind and operands run again later,
                    // when shouldDefer may return false.
                    startup.scheduler().post(this);
                } else {
                    DelayedTask timer = (DelayedTask) this.second;
                    // Clearing scheduledAt before calling trigger makes firing one-shot. For
                    // example, a timer with scheduledAt 1500 is reset to 0 and fires, and a second
                    // run sees 0 and does nothing.
                    boolean wasRunning = timer.scheduledAt != 0L;
                    timer.scheduledAt = 0L;
                    if (wasRunning) {
                        timer.trigger();
                    }
                }
                return;
            }
            case 24: {
                BillingConnection client = (BillingConnection) this.first;
                TaggedDelegate3 payload = (TaggedDelegate3) this.second;
                StatusResult notAvailable = BillingResults.NOT_AVAILABLE;
                // The client is reported as unavailable with the codes 24 and 7, passed as they
                // are. The caller still receives a result: the same status and an empty product
                // list.
                client.reportFailure(24, 7, notAvailable);
                ImmutableSequence emptySequence = SequenceDefaults.EMPTY;
                payload.queryProductsInfo(notAvailable, new ItemListHolder2(ImmutableObjectArray.EMPTY));
                return;
            }
            case 25: {
                TaskHandle request = (TaskHandle) this.first;
                Object status = (ContinuationRunner) this.second;
                // A cancelled source task cancels the result task without running the
                // continuation. Otherwise only a continuation that returns normally completes the
                // result.
                if (!((PendingTask2) request).canceled) {
                    Object completedResult;
                    try {
                        completedResult = ((ContinuationRunner) status).continuation.then(request);
                    } catch (RuntimeExecutionException runtimeExecutionException) {
                        cause = runtimeExecutionException.getCause();
                        ContinuationRunner failedTask = (ContinuationRunner) status;
                        // The cause of a RuntimeExecutionException is unwrapped when it is an
                        // Exception. Otherwise, as with an Error cause, the wrapper itself is used
                        // as the failure.
                        if (cause instanceof Exception) {
                            Exception causeException = (Exception) runtimeExecutionException.getCause();
                            failedTask.resultTask.fail(causeException);
                        } else {
                            failedTask.resultTask.fail((Exception) runtimeExecutionException);
                        }
                        return;
                    } catch (Exception exception) {
                        ((ContinuationRunner) status).resultTask.fail(exception);
                        return;
                    }
                    ((ContinuationRunner) status).resultTask.complete(completedResult);
                } else {
                    ((ContinuationRunner) status).resultTask.cancelTask();
                }
                return;
            }
            case 26: {
                ReferrerRequest descriptor = (ReferrerRequest) this.second;
                ClientConfig clientConfig = (ClientConfig) ((MultiCallback) descriptor.owner).target;
                WorkerScheduler executor = clientConfig.scheduler;
                ClientConfig.checkInitialized(executor);
                executor.verifyThread();
                Bundle referralResult = new Bundle();
                // The request bundle carries only the package name. The reply is read as a typed
                // Bundle, and the reply parcel is recycled once it has been read.
                referralResult.putString("package_name", (String) descriptor.packageName);
                InstallReferrerService connection = (InstallReferrerService) this.first;
                try {
                    Parcel requestParcel = ((InstallReferrerProxy) connection).obtainRequestParcel();
                    ParcelHelper.writeTypedObject(requestParcel, referralResult);
                    Parcel response = ((InstallReferrerProxy) connection).transactForReplySafe(1, requestParcel);
                    Bundle installReferrer = (Bundle) ParcelHelper.readTypedObject(response, Bundle.CREATOR);
                    response.recycle();
                    // A null reply is only logged as a warning, and an exception during the
                    // transaction is logged with its message. Neither outcome stops the branch.
                    if (installReferrer == null) {
                        EventLogger warningLogger = clientConfig.logger;
                        ClientConfig.checkInitialized(warningLogger);
                        warningLogger.warning.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception error) {
                    EventLogger errorLogger = clientConfig.logger;
                    ClientConfig.checkInitialized(errorLogger);
                    errorLogger.warning.logWithDetail("Exception occurred while retrieving the Install Referrer", error.getMessage());
                }
                // After a second thread check, every run of this kind ends by throwing
                // IllegalStateException, whatever the transaction returned.
                WorkerScheduler cleanupExecutor = clientConfig.scheduler;
                ClientConfig.checkInitialized(cleanupExecutor);
                cleanupExecutor.verifyThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 27:
                // The target is read and invoked while the forwarder's lock is held, so the call
                // is serialized with any other code that takes that lock.
                synchronized (((TaskListenerForwarder) this.second).lock) {
                    CompletionCallback onCompleteListener = (CompletionCallback) ((TaskListenerForwarder) this.second).target;
                    if (onCompleteListener != null) {
                        onCompleteListener.onComplete((TaskHandle) this.first);
                    }
                }
                return;
            case 28: {
                // ensureReady runs before the event is read.
                MeasurementService service = ((ServiceRelay) this.second).service;
                service.ensureReady();
                zzah queueEvent = (zzah) this.first;
                // When queueEvent.c.r0() returns null, the conditional property is cleared.
                // Otherwise it is set. In both cases queueEvent.a must be non-null, and nothing
                // happens when findApp finds no app for it.
                if (queueEvent.c.r0() == null) {
                    String packageName = queueEvent.a;
                    Preconditions5.checkNotNull(packageName);
                    zzr packageDetails = service.findApp(packageName);
                    if (packageDetails != null) {
                        service.clearConditionalProperty(queueEvent, packageDetails);
                    }
                } else {
                    String packageName = queueEvent.a;
                    Preconditions5.checkNotNull(packageName);
                    zzr packageDetails = service.findApp(packageName);
                    if (packageDetails != null) {
                        service.setConditionalProperty(queueEvent, packageDetails);
                    }
                }
                return;
            }
            default:
                // Covers every kind without its own case and uses the same locking as kind 27. The
                // task's exception is required to be non-null before the failure listener receives
                // it.
                synchronized (((TaskListenerForwarder) this.second).lock) {
                    FailureCallback failureListener = (FailureCallback) ((TaskListenerForwarder) this.second).target;
                    if (failureListener != null) {
                        Exception failure = ((TaskHandle) this.first).getException();
                        Preconditions5.checkNotNull(failure);
                        failureListener.onFailure(failure);
                    }
                }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Only kind 0 gets a custom description: a helper named after this class, passed
                // 18, with a node holding the task appended at its tail. Every other kind falls
                // back to Object.toString.
                Cache2 helper = new Cache2(ActionRunnable2.class.getSimpleName(), 18);
                LicenseOverrideTask task = (LicenseOverrideTask) this.second;
                ValueNode tail = new ValueNode(12, false);
                ((ValueNode) helper.lastNode).next = tail;
                helper.lastNode = tail;
                tail.value = task;
                return helper.toString();
        }
        return super.toString();
    }
}
