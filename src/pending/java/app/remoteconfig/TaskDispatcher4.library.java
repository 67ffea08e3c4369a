// Library code that R8 merged into app.remoteconfig.TaskDispatcher4 (a Runnable switching on kind); the real
// libraries run it themselves. These cases' lines stand here unchanged, each under a
// line naming the library class it belongs to; TaskDispatcher4 keeps the app's kinds (0, 28 and the default)
// and those not yet placed (3, 11, 14, 22, 25; kind 2 placed in session 9); the removed kinds fall to its default branch. Not compiled.

// kinds 1, 4, 5, 6, 7, 10, 24: the Facebook SDK (analytics parser, AppEventQueue / SessionEventsState buckets, the blocked-ids filter, AppEventsLoggerImpl's kitsBitmask initialize event, event logging under CrashShieldHandler, GraphRequestBatch callbacks)
            case 1:
                AnalyticsParser.a((AnalyticsCallback) this.target, (Bundle) this.argument);
                return;
            case 4:
                Tracker tracker = (Tracker) this.target;
                Event event = (Event) this.argument;
                // Once Tracking is on the blocklist, every tracking task becomes a no-op; any
                // failure below adds it there through logFailure.
                if (!CrashShieldHandler.isObjectCrashing(Tracking.class)) {
                    try {
                        tracker.getClass();
                        Registry registry = Tracking.registry;
                        // The registry is locked only while the event is added to the tracker's
                        // bucket; a tracker with no bucket drops the event.
                        synchronized (registry) {
                            Bucket callback = registry.find(tracker);
                            if (callback != null) {
                                callback.add(event);
                            }
                        }
                        String label = EventLogger.label;
                        // While state is 2 or at most 100 trackers are registered, one delayed
                        // flush is scheduled 15 seconds out and later events reuse it; above 100 a
                        // flush runs at once.
                        if (FloatUtil.getState() == 2 || Tracking.registry.size() <= 100) {
                            if (Tracking.pending == null) {
                                Tracking.pending = Tracking.executor.schedule(Tracking.flushTask, 15L, TimeUnit.SECONDS);
                                return;
                            }
                            return;
                        } else {
                            Tracking.flush(5);
                            return;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, Tracking.class);
                        return;
                    }
                }
                return;
            case 5:
                Tracker bucketTracker = (Tracker) this.target;
                Bucket bucket = (Bucket) this.argument;
                if (!CrashShieldHandler.isObjectCrashing(Tracking.class)) {
                    try {
                        ViewModelScopes.attach(bucketTracker, bucket);
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, Tracking.class);
                        return;
                    }
                }
                return;
            case 6:
                Integer num = (Integer) this.target;
                List ids = (List) this.argument;
                // Acts only on ids that are allowed and not already blocked. Every sixth
                // qualifying call clears the blocked list and resets the count instead of adding,
                // so after five insertions the list starts over.
                if (!ListUtils.contains(IdFilter.blockedIds, num) && ListUtils.contains(IdFilter.allowedIds, num)) {
                    if (IdFilter.flushCount >= 5) {
                        IdFilter.getBlockedIds().clear();
                        IdFilter.flushCount = 0;
                        return;
                    } else {
                        // New ids go to the front of the list.
                        IdFilter.getBlockedIds().addAll(0, ids);
                        IdFilter.flushCount++;
                        return;
                    }
                }
                return;
            case 7:
                Context context = (Context) this.target;
                EventLogger eventLogger = (EventLogger) this.argument;
                Bundle bundle = new Bundle();
                // classNames and flagKeys are parallel arrays; position i in both, and bit i of
                // the mask, describe the same library, so all three must be reordered together.
                // The loop bound of 11 must match their length.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] flagKeys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int index = 0;
                int bitmask = 0;
                while (true) {
                    if (index < 11) {
                        String className = classNames[index];
                        String flagKey = flagKeys[index];
                        try {
                            Class.forName(className);
                            bundle.putInt(flagKey, 1);
                            // Bit i is set only when the class loads. For example, if only the
                            // first and third classes are present, the mask is 0b101 = 5.
                            bitmask |= 1 << index;
                        } catch (ClassNotFoundException ignored) {
                        }
                        index++;
                    } else {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                        // The initialize event is logged only when the set of present libraries
                        // differs from the stored mask, so an unchanged install logs it once.
                        if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                            sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                            eventLogger.logEvent("fb_sdk_initialize", bundle);
                            return;
                        }
                        return;
                    }
                }
            case 10:
                String eventName = (String) this.target;
                Bundle eventParameters = (Bundle) this.argument;
                if (!CrashShieldHandler.isObjectCrashing(BoundsPresets.class)) {
                    try {
                        new EventLogger(ContextHolder.getContext(), null).logEventInternal(eventName, eventParameters);
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, BoundsPresets.class);
                        return;
                    }
                }
                return;
            case 24:
                ArrayList responses = (ArrayList) this.target;
                RequestConnection requestConnection = (RequestConnection) this.argument;
                int size = responses.size();
                int responseIndex = 0;
                // All responses are delivered before any of the connection's callbacks run.
                while (responseIndex < size) {
                    Object element = responses.get(responseIndex);
                    responseIndex++;
                    Pair pair = (Pair) element;
                    Receiver receiver = (Receiver) pair.first;
                    Object response = pair.second;
                    response.getClass();
                    receiver.deliver((GraphResponse) response);
                }
                ArrayList callbacks = requestConnection.callbacks;
                int callbackCount = callbacks.size();
                while (callbackIndex < callbackCount) {
                    Object callback = callbacks.get(callbackIndex);
                    callbackIndex++;
                    ((PendingTask) callback).task.run();
                }
                return;

// kinds 8, 21: work-runtime (WorkManagerImpl's cancel-by-id in a transaction, built by ActionFunction2 kind 15; WorkCallable's completer: both library copies)
            case 8:
                ActivityOptionsBase.apply((LoaderAnchor) this.target, ((UUID) this.argument).toString());
                return;
            case 21:
                Callable callable = (Callable) this.target;
                // Success or failure is passed to the completer, so an exception from the callable
                // never escapes run().
                Completer completer = (SettableCompleter) ((TaggedDelegate2) this.argument).state;
                try {
                    completer.onSuccess(callable.call());
                    return;
                } catch (Exception e) {
                    completer.onFailure(e);
                    return;
                }

// kind 9: androidx.car.app CarAppService session hand-off
            case 9:
                CarAppService.a((CarAppService) this.target, (SessionInfo) this.argument);
                return;

// kinds 12, 13: firebase-components OptionalProvider.set ('provide() can be called only once.') and LazySet.add
            case 12:
                OnceProvider onceProvider = (OnceProvider) this.target;
                Value value = (Value) this.argument;
                // A second provide() is rejected with a warning. The state check is made outside
                // the lock, so only the swap below is atomic.
                if (onceProvider.state != OnceProvider.UNSET) {
                    Logger3.warn("provide() can be called only once.");
                    return;
                }
                synchronized (onceProvider) {
                    resume = onceProvider.callback;
                    // The callback is taken and cleared under the lock, then called outside it, so
                    // delivery never runs while the provider is locked.
                    onceProvider.callback = null;
                    onceProvider.state = value;
                }
                resume.deliver(value);
                return;
            case 13:
                PendingValues pendingValues = (PendingValues) this.target;
                Value pendingValue = (Value) this.argument;
                synchronized (pendingValues) {
                    List values = pendingValues.values;
                    // Until the values list exists, raw values are queued; after that each value
                    // is unwrapped with get() and added directly.
                    if (values == null) {
                        pendingValues.queued.add(pendingValue);
                        return;
                    } else {
                        values.add(pendingValue.get());
                        return;
                    }
                }

// kinds 15, 16, 17: firebase-crashlytics (CrashlyticsController custom keys, writeNonFatalException: 'Tried to write a non-fatal exception while no session was open.', the executor thread's priority and StrictMode policy)
            case 15:
                ((CrashHandler) this.target).setValue((String) this.argument, Boolean.FALSE);
                return;
            case 16:
                ReportHolder reportHolder = (ReportHolder) this.target;
                Exception exception = (Exception) this.argument;
                Map map = Collections.EMPTY_MAP;
                CrashHandler crashHandler = reportHolder.handler;
                Thread thread = Thread.currentThread();
                crashHandler.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                SessionState sessionState = crashHandler.sessionState;
                // A non-fatal event is written only when no session-state flag is set and a
                // session is open; otherwise it is dropped, with a warning in the no-session case.
                if (sessionState == null || !((AtomicBoolean) sessionState.value).get()) {
                    // Event time is in whole seconds; for example, 1700000000123 ms becomes
                    // 1700000000.
                    long seconds = currentTimeMillis / 1000;
                    String currentSessionId = crashHandler.getSessionId();
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    // The custom-keys map is always empty here.
                    EventMetadata eventMetadata = new EventMetadata(currentSessionId, seconds, map);
                    String message = "Persisting non-fatal event for session " + currentSessionId;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", message, null);
                    }
                    crashHandler.writer.writeEvent(exception, thread, "error", eventMetadata, false);
                    return;
                }
                return;
            case 17:
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                Runnable task = (Runnable) this.argument;
                // Priority and any StrictMode policy are applied to the current thread before the
                // task runs, so the task runs under them.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;

// kinds 18, 19, 20: fragment DefaultSpecialEffectsController (operation visibility, clip bounds, 'Transition for operation ... has completed')
            case 18:
                ArrayList operations = (ArrayList) this.target;
                AnimationOperation operation = (AnimationOperation) this.argument;
                // The visibility is applied only if the operation is still pending; removing it
                // first makes a second run of the same task a no-op.
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    View view = operation.fragment.view;
                    int visibility = operation.visibility;
                    view.getClass();
                    CommonUtils.applyVisibility(view, visibility);
                    return;
                }
                return;
            case 19:
                ViewHelper.applyClipBounds((Rect) this.argument, (View) this.target);
                return;
            case 20:
                Transition transition = (TransitionEffect) this.target;
                AnimationOperation completedOperation = (AnimationOperation) this.argument;
                transition.finish();
                if (androidx.fragment.app.d.G(2)) {
                    StringBuilder sb = new StringBuilder("Transition for operation ");
                    sb.append(completedOperation);
                    sb.append(" has completed");
                    Log.v("FragmentManager", sb.toString());
                    return;
                }
                return;

// kinds 23, 26: firebase-messaging token task and play-services-tasks continuation (onSuccess/onFailure of the connection request)
            case 23:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                ConnectionRequest connectionRequest = (ConnectionRequest) this.argument;
                try {
                    connectionRequest.onSuccess(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    connectionRequest.onFailure(e);
                    return;
                }
            case 26:
                Task taskSource = (Task) this.target;
                ConnectionRequest request = (ConnectionRequest) this.argument;
                try {
                    request.onSuccess(taskSource.getResult());
                    return;
                } catch (Exception e) {
                    request.onFailure(e);
                    return;
                }

// kind 27: transport-runtime JobInfoSchedulerService's jobFinished
            case 27:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int schedulerState = JobInfoSchedulerService.a;
                jobService.jobFinished(jobParameters, false);
                return;

// constructors of the library kinds 16 (crashlytics), 18 and 19 (fragment special effects)
    public TaskDispatcher4(ReportHolder reportHolder, Exception exception) {
        this.kind = 16;
        Map map = Collections.EMPTY_MAP;
        this.target = reportHolder;
        this.argument = exception;
    }
    /**
     * The helper argument is not stored; only the operation list and the merged operation are kept
     * for kind 18.
     */
    public TaskDispatcher4(ArrayList toExecute, AnimationOperation mergedOp, TransitionHelper helper) {
        this.kind = 18;
        this.target = toExecute;
        this.argument = mergedOp;
    }
    /**
     * The helper argument is not stored; kind 19 needs only the view and the clip rectangle.
     */
    public TaskDispatcher4(ViewHelper helper, View newInvalidTarget, Rect dst) {
        this.kind = 19;
        this.target = newInvalidTarget;
        this.argument = dst;
    }

// run()'s local of kind 12 (firebase-components OptionalProvider)
        ValueCallback resume;

// kind 2: compose ui's AndroidContentCaptureManager.ViewTranslationHelperMethods.onVirtualViewTranslationResponses
// (javap of the served ui 1.13 jar: the Runnable it posts to the main looper, invokedynamic capturing the
// AndroidContentCaptureManager and the LongSparseArray of translation responses, runs doTranslation on them)
            case 2:
                SparseArrayUpdates.update((SparseArrayHost) this.target, (LongSparseArray) this.argument);
                return;
