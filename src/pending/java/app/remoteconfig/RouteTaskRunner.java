/*
 * A single Runnable that picks one of several unrelated deferred jobs by an integer kind, reading
 * its four untyped slots as whatever that job needs. The jobs schedule an event with a named
 * transport backend, run reflective billing queries through dynamic proxies, fit the map to two
 * corners, run a traced block and publish its status, cancel and reschedule work, launch a session
 * with an optional splash image transfer, persist session metadata, or run a click-prediction
 * model. Callers must fill the slots with the types the chosen kind casts to, or run throws
 * ClassCastException. Any kind outside 0 to 9 runs the prediction branch.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import androidx.car.app.IOnDoneCallback;
import androidx.car.app.utils.RemoteUtils;
import androidx.work.impl.WorkDatabase;

import com.lanvenor.nenativemap.LngLat;
import com.gartelor.services.android.navigation.ui.v5.map.NavigationGarteLorMap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class RouteTaskRunner implements Runnable {

    /**
     * Four untyped argument slots whose meaning depends on kind; run casts each one to the type
     * its case expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Picks the branch in run: 0 to 9 each have a case, and every other value falls to the default
     * prediction branch.
     */
    public final int kind;

    /**
     * Slots are filled in argument order, obj into first through obj4 into fourth, so the caller
     * must order arguments to match the casts of the chosen kind.
     */
    public RouteTaskRunner(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    // Traced operation: runs the block and publishes its outcome (kind 4).
    public RouteTaskRunner(OperationTracer tracer, String label, ComposableContent block, ObjectWrapper state, JobContext completer) {
        // Fixed to 4 so run always takes the traced-block branch, with label, block, state holder
        // and completer in slot order.
        this.kind = 4;
        this.first = label;
        this.second = block;
        this.third = state;
        this.fourth = completer;
    }

    @Override
    public final void run() {
        // Slots are copied to locals in reverse, so obj4 holds first and obj holds fourth; each
        // case casts these locals by role.
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            // Kind 0: first is the scheduler, second the transport target, third the callback and
            // fourth the event.
            case 0:
                EventScheduler eventScheduler = (EventScheduler) obj4;
                TransportTarget transportTarget = (TransportTarget) obj3;
                String str = transportTarget.backendName;
                SchedulerCallback schedulerCallback = (SchedulerCallback) obj2;
                EventContext eventContext = (EventContext) obj;
                // getClass throws NullPointerException for a null scheduler before the try, so
                // that failure escapes run instead of reaching the callback.
                eventScheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    ListenerMarker listenerMarker = eventScheduler.backendRegistry.get(str);
                    // An unregistered backend name is not thrown; it is logged and passed to the
                    // callback as an IllegalArgumentException.
                    if (listenerMarker == null) {
                        String format = String.format("Transport backend '%s' is not registered", str);
                        logger.warning(format);
                        schedulerCallback.onScheduled(new IllegalArgumentException(format));
                        return;
                    }
                    // The backend's factory decorates the event, and PersistTask runs through the
                    // scheduler's guard; success is reported as a null error only after that call
                    // returns.
                    EventContext decorated = ((BackendFactory) listenerMarker).decorate(eventContext);
                    eventScheduler.guard.runCriticalSection(new PersistTask(eventScheduler, transportTarget, decorated, 3));
                    schedulerCallback.onScheduled(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    schedulerCallback.onScheduled(e);
                    return;
                }
            // Kind 1: skipped once BillingWrapper is in the blocklist; otherwise a proxy of the
            // listener interface is created whose handler holds the runnable, and the query method
            // is invoked reflectively on the client with the built params and that proxy.
            case 1:
                BillingWrapper billingWrapper = (BillingWrapper) obj4;
                Runnable runnable = (Runnable) obj3;
                CoroutineContextKey coroutineContextKey = (CoroutineContextKey) obj2;
                ArrayList arrayList = (ArrayList) obj;
                if (!ClassBlocklist.blocked.contains(BillingWrapper.class)) {
                    try {
                        Object newProxyInstance = Proxy.newProxyInstance(billingWrapper.listenerClass.getClassLoader(), new Class[]{billingWrapper.listenerClass}, new ProxyCallbackHandler(billingWrapper, runnable, 1));
                        Object[] args = new Object[]{billingWrapper.paramsBuilder.build(coroutineContextKey, arrayList), newProxyInstance};
                        Class cls = billingWrapper.clientClass;
                        ReflectionUtil.invoke(billingWrapper.client, cls, billingWrapper.queryMethod(), args);
                        return;
                    } catch (Throwable th2) {
                        // Any Throwable, including reflective and linkage failures, is passed to
                        // ClassBlocklist.block with this class instead of escaping run.
                        ClassBlocklist.block(BillingWrapper.class, th2);
                        return;
                    }
                }
                return;
            // Kind 2 follows kind 1 for PurchaseQueryWrapper, but the handler receives the
            // runnable inside an Object array.
            case 2:
                PurchaseQueryWrapper purchaseQueryWrapper = (PurchaseQueryWrapper) obj4;
                Runnable runnable2 = (Runnable) obj3;
                CoroutineContextKey coroutineContextKey2 = (CoroutineContextKey) obj2;
                ArrayList arrayList2 = (ArrayList) obj;
                if (!ClassBlocklist.blocked.contains(PurchaseQueryWrapper.class)) {
                    try {
                        Object newProxyInstance2 = Proxy.newProxyInstance(purchaseQueryWrapper.listenerClass.getClassLoader(), new Class[]{purchaseQueryWrapper.listenerClass}, new ProxyCallbackHandler(purchaseQueryWrapper, new Object[]{runnable2}, 2));
                        Object params = purchaseQueryWrapper.buildParams(coroutineContextKey2, arrayList2);
                        // A null params result skips the query without an error.
                        if (params != null) {
                            Class cls2 = purchaseQueryWrapper.clientClass;
                            ReflectionUtil.invoke(purchaseQueryWrapper.client, cls2, purchaseQueryWrapper.queryMethod(), params, newProxyInstance2);
                            return;
                        }
                        return;
                    } catch (Throwable th3) {
                        // As in kind 1, any Throwable is handed to the blocklist instead of
                        // propagating.
                        ClassBlocklist.block(PurchaseQueryWrapper.class, th3);
                        return;
                    }
                }
                return;
            // Kind 3: clears the map's c field, then passes f.C1 a bounds update built from the
            // two corners and a Rect read from the int array as left, top, right, bottom; for
            // example {10, 20, 30, 40} gives Rect(10, 20, 30, 40), and fewer than four entries
            // throws ArrayIndexOutOfBoundsException.
            case 3:
                NavigationGarteLorMap navigationGarteLorMap = (NavigationGarteLorMap) obj4;
                LngLat lngLat = (LngLat) obj3;
                LngLat lngLat2 = (LngLat) obj2;
                int[] iArr = (int[]) obj;
                navigationGarteLorMap.c = null;
                navigationGarteLorMap.f.C1(FloatUtil.boundsUpdate(lngLat, lngLat2, new Rect(iArr[0], iArr[1], iArr[2], iArr[3])));
                return;
            // Kind 4: first is the trace label, second the block, third the state holder and
            // fourth the completer.
            case 4:
                String str2 = (String) obj4;
                ComposableContent composableContent = (ComposableContent) obj3;
                MutableValueHolder mutableValueHolder = (ObjectWrapper) obj2;
                JobContext jobContext = (JobContext) obj;
                // The tracing flag is read once, so beginSection and endSection stay paired even
                // if tracing changes while the block runs.
                boolean tracing = ActivityOptionsBase.isTracing();
                try {
                    if (tracing) {
                        Trace.beginSection(ActivityOptionsBase.sectionName(str2));
                    }
                    try {
                        // On success the same SUCCESS status is both posted and set on the
                        // completer; a throwable from the block is posted as FailedStatus and set
                        // as the completer's exception, so it never leaves run.
                        composableContent.invoke();
                        TaskStatus taskStatus = OperationResults.SUCCESS;
                        mutableValueHolder.postValue(taskStatus);
                        jobContext.set(taskStatus);
                    } catch (Throwable th5) {
                        mutableValueHolder.postValue(new FailedStatus(th5));
                        jobContext.setException(th5);
                    }
                } finally {
                    // The section is ended in finally, so it closes even if posting or completing
                    // throws.
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            // Kind 5 passes all four slots to RemoteUtils.a in slot order.
            case 5:
                RemoteUtils.a((StateCallbacks) obj4, (IOnDoneCallback) obj3, (String) obj2, (RemoteUtils.HostCall) obj);
                return;
            // Kind 6: every scheduler in the list cancels the spec id before the whole list is
            // passed to WorkSchedulers.schedule; an empty list cancels nothing but still reaches
            // schedule.
            case 6:
                List list = (List) obj4;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj3;
                WorkConfiguration configuration = (WorkConfiguration) obj2;
                WorkDatabase workDatabase = (WorkDatabase) obj;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((Scheduler) it.next()).cancel(workGenerationalId.workSpecId);
                }
                WorkSchedulers.schedule(configuration, workDatabase, list);
                return;
            // Kind 7: without a session it only reports and returns; with a null splash strategy
            // it uses launchWhenReady; otherwise the launch is wrapped in a DeferredLaunch that
            // runs either now or after the splash transfer.
            case 7:
                SessionLauncher sessionLauncher = (SessionLauncher) obj4;
                IntentRequestBuilder intentRequestBuilder = (IntentRequestBuilder) obj3;
                SplashStrategy splashStrategy = (SplashStrategy) obj2;
                ActivityCallback activityCallback = (ActivityCallback) obj;
                MessageEvent messageEvent = sessionLauncher.session;
                if (messageEvent != null) {
                    if (splashStrategy != null) {
                        DeferredLaunch deferredLaunch = new DeferredLaunch(sessionLauncher, intentRequestBuilder, activityCallback, 16);
                        // A transfer is tried only when splash is supported and an image exists; a
                        // null or empty authority, as TextUtils.isEmpty treats both, logs a
                        // warning and launches without the image.
                        if (splashStrategy.splashSupported && splashStrategy.splashImage != null) {
                            if (TextUtils.isEmpty(splashStrategy.fileProviderAuthority)) {
                                Log.w("SplashScreenStrategy", "FileProvider authority not specified, can't transfer splash image.");
                                deferredLaunch.run();
                                return;
                            }
                            // The transfer is stored on the strategy and its callback holds the
                            // deferred launch, so this path returns without launching and leaves
                            // that to the callback.
                            SplashImageTransfer transfer = new SplashImageTransfer(splashStrategy.host, splashStrategy.splashImage, splashStrategy.fileProviderAuthority, messageEvent, splashStrategy.providerPackage);
                            splashStrategy.transferTask = transfer;
                            transfer.callback = new SplashTransferCallback(splashStrategy, intentRequestBuilder, deferredLaunch, messageEvent);
                            ((BackgroundTask) transfer.task).execute(new Void[0]);
                            return;
                        }
                        // Splash unsupported or no image: launch at once.
                        deferredLaunch.run();
                        return;
                    }
                    sessionLauncher.launchWhenReady(intentRequestBuilder, activityCallback);
                    return;
                }
                Logger3.report("mSession is null in launchWhenSessionEstablished");
                return;
            // Kind 8 delegates to the strategy, supplying the launcher's own host and target with
            // the builder and callback from the slots.
            case 8:
                SessionLauncher sessionLauncher2 = (SessionLauncher) obj4;
                LaunchStrategy launchStrategy = (LaunchStrategy) obj3;
                IntentRequestBuilder intentRequestBuilder2 = (IntentRequestBuilder) obj2;
                ActivityCallback activityCallback2 = (ActivityCallback) obj;
                launchStrategy.launch(sessionLauncher2.launchHost, intentRequestBuilder2, sessionLauncher2.launchTarget, activityCallback2);
                return;
            // Kind 9 persists metadata for the session named by the second slot: the user id when
            // one is set, then key data and rollout state only when they are non-empty.
            case 9:
                LocationState locationState = (LocationState) obj4;
                String str3 = (String) obj3;
                Map map = (Map) obj2;
                List list2 = (List) obj;
                MetadataStore metadataStore = (MetadataStore) locationState.store;
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) locationState.userIdRef;
                if (((String) atomicMarkableReference.getReference()) != null) {
                    String str4 = (String) atomicMarkableReference.getReference();
                    // The user id goes into the session's user-data file as a one-key JSON object,
                    // encoded with MetadataStore.CHARSET.
                    File file = metadataStore.fileStore.sessionFile(str3, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        JSONObject jSONObject = new RemoteConfigJson();
                        jSONObject.put("userId", str4);
                        String jSONObject2 = jSONObject.toString();
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataStore.CHARSET));
                        bufferedWriter.write(jSONObject2);
                        bufferedWriter.flush();
                    } catch (Exception e2) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e2);
                    } finally {
                        // The writer goes to CommonUtils.flushOrLog and is then closed; the null
                        // check covers FileOutputStream failing before any writer exists, and a
                        // close failure is only logged.
                        CommonUtils.flushOrLog(bufferedWriter, "Failed to close user metadata file.");
                        if (bufferedWriter != null) {
                            try {
                                bufferedWriter.close();
                            } catch (IOException e3) {
                                Log.w("FirebaseCrashlytics", "Failed to close user metadata file.", e3);
                            }
                        }
                    }
                }
                if (!map.isEmpty()) {
                    metadataStore.writeKeyData(str3, false, map);
                }
                if (!list2.isEmpty()) {
                    metadataStore.writeRolloutsState(str3, list2);
                }
                return;
            // Default kind: first is the JSON used for dense features, second the text, third the
            // listener and fourth the key the prediction is saved under; the branch is skipped
            // once ClickPredictionListener is blocklisted.
            default:
                JSONObject jSONObject3 = (JSONObject) obj4;
                String str5 = (String) obj3;
                ClickPredictionListener listener = (ClickPredictionListener) obj2;
                String str6 = (String) obj;
                if (!ClassBlocklist.blocked.contains(ClickPredictionListener.class)) {
                    try {
                        // getClass makes a null text throw here, outside the inner try, so the
                        // outer catch blocklists the class.
                        str5.getClass();
                        // From here any Exception is dropped without blocklisting, while Errors
                        // still reach the outer catch.
                        try {
                            String lowerCase = ParcelUtil.appName(ContextHolder.context()).toLowerCase();
                            lowerCase.getClass();
                            float[] features = ApiSettings.denseFeatures(lowerCase, jSONObject3);
                            String textFeatures = ApiSettings.textFeatures(str5, listener.viewText, lowerCase);
                            // The model runs only when dense features exist, with one row of dense
                            // features and one text feature string and 2 as its first argument.
                            if (features != null) {
                                String[] predictions = ModelRunner.predict(2, new float[][]{features}, new String[]{textFeatures});
                                if (predictions != null) {
                                    // The first prediction is saved under the key whatever it is,
                                    // but it is logged as a suggested event only when it is not
                                    // "other".
                                    String str7 = predictions[0];
                                    PredictionStore.save(str6, str7);
                                    if (!ObjectEquality.areEqual(str7, "other")) {
                                        HashSet hashSet = ClickPredictionListener.handledViews;
                                        GeneralUtils.logSuggestedEvent(str7, str5, features);
                                    }
                                }
                            }
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    } catch (Throwable th7) {
                        // Any Throwable reaching here, including a null text, blocklists
                        // ClickPredictionListener instead of propagating.
                        ClassBlocklist.block(ClickPredictionListener.class, th7);
                        return;
                    }
                }
                return;
        }
    }
}
