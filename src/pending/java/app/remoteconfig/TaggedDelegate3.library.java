// Library code that R8 merged into app.remoteconfig.TaggedDelegate3; the real libraries run it themselves.
// These members' lines stand here unchanged, each under a line naming the
// library class it belongs to; TaggedDelegate3 keeps the app's members and cases. Not compiled.

// then(), all kinds (gms Continuation): 8 and 9 firebase-config ConfigFetchHandler (fetch lambdas; its 'last_fetch_status' metadata), 10 firebase-config ConfigRealtimeHttpClient (its 'Exception connecting to real-time RC backend'), default firebase-messaging RequestDeduplicator.lambda$getOrStartGetTokenRequest$0 (javap: Map.remove under its lock)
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

// continueOnSuccess (SuccessContinuation): firebase-config ConfigCacheClient.lambda$put$1 (javap firebase-config 21.5.0)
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

// execute() (transport-runtime SynchronizationGuard.CriticalSection): transport-runtime 3.1.9 Uploader/SQLiteEventStore ('DELETE FROM events WHERE _id in', LogEventDropped.Reason INVALID_PAYLOD)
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

// dispatch (androidx.car.app.HostCall): car-app 1.7.0 AppManager.lambda$setSurfaceCallback$0 (javap)
    @Override
    public Object dispatch(Object obj) {
        return AppManager.c((AppManager) this.primary, (SurfaceCallback) this.secondary, (IAppHost) obj);
    }

// onPermissionResult: car-app 1.7.0 CarAppPermissionActivity.lambda$requestPermissions$0 (javap)
    @Override
    public void onPermissionResult(Object obj) {
        CarAppPermissionActivity.h((CarAppPermissionActivity) this.primary, (IOnRequestPermissionsListener) this.secondary, (Map) obj);
    }

// createComponent (firebase-components ComponentFactory): kind 6 firebase-common ComponentMonitor (a trace section around the delegate), default FirebaseCommonRegistrar.lambda$getComponents$0..3 (target sdk, min sdk, device form factor, installer; javap firebase-common 21.0.0)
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

// apply (transport-runtime SQLiteEventStore.Function): SQLiteEventStore.lambda$loadBatch$8 (events of the priority, then the others; event_metadata; javap transport-runtime 3.1.9)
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

// onCancel(), kind 11: fragment 1.8.5 DefaultSpecialEffectsController's animator cancel (its 'Animator from operation ... has been canceled.')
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

// check() (ConditionCheck): library config condition copy (lib's request)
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

// runDeferredInit (a Runnable): facebook-core 16.0.0 CodelessManager.onActivityResumed$lambda-0 (FetchedAppSettings' codeless flag, the codeless setup check, checkCodelessSession's isCheckingSession flag and executor; javap)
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

// onFileReady(), kind 19 (created in MultiCallbackListener.library.java): facebook-core ModelManager's rule-file download callback (FileDownloadTask.Callback onComplete, as the FileReadyCallback row)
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

// newQuery (the DnsQuery.Factory role; TaggedDelegate3 was declared "implements ... UpdateListener, DnsQuery.Factory, RouteSelectionListener ..."): okhttp-jvm 5.5.1 RealDnsCache.wrap$lambda$0(RealDnsCache, DnsQuery$Factory, Question) (javap: the factory that RealDnsCache.wrap returns)
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;
import okhttp3.internal.dns.RealDnsCache;
    @Override
    public DnsQuery newQuery(Question question) {
        return RealDnsCache.b((RealDnsCache) this.primary, (DnsQuery.Factory) this.secondary, question);
    }
// onComplete's default arm: firebase-messaging 24.1.0 EnhancedIntentService.lambda$onStartCommand$1(Intent, Task) (javap: the private finishTask(intent) after the handled intent's task completes)
            default -> ((IntentHandler) this.primary).handle((Intent) this.secondary);
