// Library code that R8 merged into app.remoteconfig.ComponentHolder; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; ComponentHolder keeps the app's roles.  Not compiled.

// Firebase Messaging's FcmBroadcastProcessor shared WithinAppServiceConnection (bindToService below); appcompat's AppCompatProgressBarHelper TINT_ATTRS (loadDrawableStyles below)
    public static ServiceBinder instanceCache;
    public static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

// Firebase Crashlytics' default file-store provider (the CrashFileStore constructor below)
    public static final DefaultProvider DEFAULT_PROVIDER = new DefaultProvider(14);

// MapLibre's AndroidLocationEngineImpl(context): the location manager and the passive provider (javap org.maplibre.android.location.engine.AndroidLocationEngineImpl; its methods below)
            case 6:
                this.second = "passive";
                this.first = (LocationManager) context.getSystemService("location");
                return;

// Firebase Installations' CrossProcessLock.acquire ('generatefid.lock'; releaseLock below)
    /**
     * Takes an exclusive lock on a file in the app's files directory so that only one process at a
     * time runs the guarded work. Returns null, not an exception, when the lock cannot be created
     * or acquired. Callers must handle null and, on success, call releaseLock exactly once.
     */
    public static ComponentHolder createCrossProcessLock(Context context) {
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // This lock call blocks until any other process holding the lock releases it.
            fileLock = channel.lock();
            return new ComponentHolder(26, channel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Partial results are undone in reverse order, lock first and then channel, so that a
            // failure never leaves an open descriptor behind.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

// Firebase Messaging's FcmBroadcastProcessor.bindToMessagingService (WithinAppServiceConnection)
    /**
     * Sends the intent through one shared binder that is created on first use. When wakeful is
     * set, it returns an already finished task with -1 instead of waiting for the result.
     */
    public static PendingTask2 bindToService(Context context, Intent intent, boolean wakeful) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceBinder binder;
        // The binder is shared process-wide, and sLock ensures concurrent callers never create two
        // of them.
        synchronized (sLock) {
            binder = instanceCache;
            if (binder == null) {
                binder = new ServiceBinder(context);
                instanceCache = binder;
            }
        }
        if (wakeful) {
            // Without the wake-lock permission, the intent is still delivered, just with no wake
            // lock.
            if (IntentParams.getInstance().hasWakeLockPermission(context)) {
                synchronized (WakeLocks.LOCK) {
                    if (WakeLocks.wakeLock == null) {
                        WakeLockWrapper wakeLockWrapper = new WakeLockWrapper(context, "wake:com.google.firebase.iid.WakeLockHolder");
                        WakeLocks.wakeLock = wakeLockWrapper;
                        synchronized (wakeLockWrapper.lock) {
                            // Setting referenceCounted means each acquire needs its own release.
                            // The completion listener is expected to pair with the acquire below.
                            wakeLockWrapper.referenceCounted = true;
                        }
                    }
                    // The extra is read before it is overwritten. An intent that was already
                    // marked wakeful therefore does not take a second wake lock, which would never
                    // be balanced.
                    boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!booleanExtra) {
                        // The 60000 ms timeout releases the lock on its own if the completion
                        // callback never runs.
                        WakeLocks.wakeLock.acquire(60000L);
                    }
                    binder.sendIntent(intent).addOnCompleteListener(new CarIntentCall(intent));
                }
            } else {
                binder.sendIntent(intent);
            }
            return TaskHelper.forResult(-1);
        }
        return binder.sendIntent(intent).continueWith(new SimpleExecutor(2), new MultiTaskDispatcher(11));
    }

// androidx.browser's CustomTabsIntent.getColorSchemeParams(intent, colorScheme)
    /**
     * Builds the toolbar and navigation colours for the given scheme. Any field the
     * scheme-specific bundle leaves unset falls back to the intent's default values.
     */
    public static IntentParams extractColorScheme(int colorScheme, Intent intent) {
        // Only 1 and 2 pass this check. Zero and every value outside 0..2 are logged and yield
        // null.
        if (colorScheme < 0 || colorScheme > 2 || colorScheme == 0) {
            Logger3.info(CommonUtils.concatIntString(colorScheme, "Invalid colorScheme: "));
            return null;
        }
        Bundle extras = intent.getExtras();
        // An intent with no extras still produces a parameter object, built from a null bundle,
        // rather than null.
        if (extras == null) {
            return IntentParams.fromBundle(null);
        }
        IntentParams defaultParams = IntentParams.fromBundle(extras);
        SparseArray<Parcelable> sparseParcelableArray = extras.getSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS");
        if (sparseParcelableArray != null) {
            // The sparse array is keyed by the scheme number itself. A scheme with no entry falls
            // through and returns the defaults unchanged.
            Bundle bundle = (Bundle) sparseParcelableArray.get(colorScheme);
            if (bundle != null) {
                IntentParams colorSchemeParamsFromBundle = IntentParams.fromBundle(bundle);
                Integer toolbarColor = (Integer) colorSchemeParamsFromBundle.toolbarColor;
                if (toolbarColor == null) {
                    toolbarColor = (Integer) defaultParams.toolbarColor;
                }
                Integer secondaryToolbarColor = (Integer) colorSchemeParamsFromBundle.secondaryToolbarColor;
                if (secondaryToolbarColor == null) {
                    secondaryToolbarColor = (Integer) defaultParams.secondaryToolbarColor;
                }
                Integer navigationBarColor = (Integer) colorSchemeParamsFromBundle.navigationBarColor;
                if (navigationBarColor == null) {
                    navigationBarColor = (Integer) defaultParams.navigationBarColor;
                }
                Integer navigationBarDividerColor = (Integer) colorSchemeParamsFromBundle.navigationBarDividerColor;
                if (navigationBarDividerColor == null) {
                    navigationBarDividerColor = (Integer) defaultParams.navigationBarDividerColor;
                }
                return new IntentParams(toolbarColor, secondaryToolbarColor, navigationBarColor, navigationBarDividerColor, 5);
            }
        }
        return defaultParams;
    }

// MapLibre's AndroidLocationEngineImpl.getLastLocationFor ('AndroidLocationEngine')
    /**
     * A provider that is unknown to the LocationManager makes getLastKnownLocation throw
     * IllegalArgumentException. That case is reported here as null, like "no fix yet".
     */
    public Location getLastKnownLocation2(String provider) {
        try {
            return ((LocationManager) this.first).getLastKnownLocation(provider);
        } catch (IllegalArgumentException e) {
            Log.e("AndroidLocationEngine", e.toString());
            return null;
        }
    }

// appcompat's AppCompatProgressBarHelper.loadFromAttributes (AppCompatSeekBarHelper)
    /**
     * Kind 1 applies rounded indeterminate and progress drawables to a seek bar. Every other kind
     * reads the enabled flag for an EditText.
     */
    public void loadDrawableStyles(AttributeSet attrs, int defStyleAttr) {
        int kind = this.kind;
        boolean enabledByDefault = true;
        switch (kind) {
            case 1: {
                AbsSeekBar absSeekBar = (AbsSeekBar) this.first;
                TintTypedArray styledAttributes = TintTypedArray.obtainStyledAttributes(absSeekBar.getContext(), attrs, ATTRS, defStyleAttr, 0);
                Drawable drawable = styledAttributes.getDrawableIfKnown(0);
                if (drawable != null) {
                    if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                        int numberOfFrames = animationDrawable.getNumberOfFrames();
                        AnimationDrawable animationDrawable2 = new AnimationDrawable();
                        animationDrawable2.setOneShot(animationDrawable.isOneShot());
                        // Each frame is rebuilt with rounded corners and set to level 10000, the
                        // maximum, so a clip-wrapped frame shows in full instead of being clipped
                        // away.
                        for (int i = 0; i < numberOfFrames; i++) {
                            Drawable rounded = toRoundedDrawable(animationDrawable.getFrame(i), true);
                            rounded.setLevel(10000);
                            animationDrawable2.addFrame(rounded, animationDrawable.getDuration(i));
                        }
                        animationDrawable2.setLevel(10000);
                        drawable = animationDrawable2;
                    }
                    absSeekBar.setIndeterminateDrawable(drawable);
                }
                Drawable progressDrawable = styledAttributes.getDrawableIfKnown(1);
                if (progressDrawable != null) {
                    absSeekBar.setProgressDrawable(toRoundedDrawable(progressDrawable, false));
                }
                // The styled attributes are recycled only after both drawables have been read from
                // them.
                styledAttributes.recycle();
                return;
            }
            default: {
                TypedArray typedArray = ((EditText) this.first).getContext().obtainStyledAttributes(attrs, StyleableAttrs.EDIT_TEXT_ATTRS, defStyleAttr, 0);
                boolean enabled;
                try {
                    // When attribute 14 is absent, the text field stays enabled by default.
                    enabled = typedArray.hasValue(14) ? typedArray.getBoolean(14, true) : enabledByDefault;
                } finally {
                    typedArray.recycle();
                }
                setEnabled(enabled);
                return;
            }
        }
    }

// emoji2's EmojiEditTextHelper.onCreateInputConnection
    /**
     * Wraps the connection at most once. A connection that is already an EmojiInputConnection is
     * returned unchanged, and null stays null.
     */
    public EmojiInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditHelper helper = (EmojiEditHelper) this.second;
        InputConnection result;
        if (inputConnection == null) {
            result = null;
        } else {
            LocationClient locationClient = (LocationClient) helper.impl;
            if (!(inputConnection instanceof EmojiInputConnection)) {
                result = new EmojiInputConnection(editorInfo, inputConnection, (EditText) locationClient.target);
            } else {
                result = inputConnection;
            }
        }
        return (EmojiInputConnection) result;
    }

// Firebase Crashlytics' analytics listener (CrashlyticsOriginAnalyticsEventLogger: '_o' = 'clx' events to the breadcrumb or the blocking receiver)
    /**
     * Routes an analytics event by origin. Events whose params carry "_o" equal to "clx" go to the
     * first delegate, and all others go to the second. Events without a "name" are dropped. A
     * missing params bundle is replaced with an empty one.
     */
    public void logAnalyticsEvent(int msgType, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + msgType + ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String string = extras.getString("name");
        if (string != null) {
            Bundle bundle = extras.getBundle("params");
            if (bundle == null) {
                bundle = new Bundle();
            }
            TaggedDelegate2 taggedDelegate2;
            if ("clx".equals(bundle.getString("_o"))) {
                taggedDelegate2 = (ConfigSnapshot) this.first;
            } else {
                taggedDelegate2 = (EventDelegate) this.second;
            }
            if (taggedDelegate2 != null) {
                taggedDelegate2.onEvent(string, bundle);
            }
        }
    }

// androidx.core's CallbackWithHandler.onTypefaceResult
    /**
     * Status 0 means success and delivers the typeface. Any other status is passed on as a
     * failure. Both paths run on the stored executor, never on the caller's thread.
     */
    public void onTypefaceResult(TypefaceResult typefaceResult) {
        CallbackExecutor executor = (CallbackExecutor) this.second;
        EventDelegate callback = (EventDelegate) this.first;
        int status = typefaceResult.status;
        if (status == 0) {
            Typeface typeface = typefaceResult.typeface;
            executor.execute(new TypefaceTask(3, callback, typeface));
            return;
        }
        executor.execute(new FailureTask(callback, status, 0));
    }

// Firebase Messaging's FcmBroadcastProcessor.process(intent) ('gcm.rawData64')
    public PendingTask2 handleIntent(Intent intent) {
        // A base64 payload is decoded into "rawData" and the encoded copy is removed, so later
        // consumers see only the raw bytes.
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.first;
        SimpleExecutor executor = (SimpleExecutor) this.second;
        // On Android O and later, with a target SDK of at least 26, background service starts are
        // restricted. Non-foreground intents are therefore bound to the service instead.
        boolean bindRequired = ArrayUtils.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26;
        // 0x10000000 marks a foreground broadcast
        boolean foreground = (intent.getFlags() & 268435456) != 0;
        if (bindRequired && !foreground) {
            // foreground is always false on this branch, so bindToService takes the non-wakeful
            // path and returns the service's result task.
            return bindToService(context, intent, foreground);
        }
        return TaskHelper.call(executor, new ServiceStartCallable(1, context, intent)).continueWithTask(executor, new PaymentRequiredHandler(context, intent, foreground));
    }

// Firebase Installations' CrossProcessLock.releaseAndClose
    /**
     * The lock is released before its channel is closed. An IOException from either step is only
     * logged, so the rest of the release is not retried.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

// MapLibre's AndroidLocationEngineImpl.requestLocationUpdates
    /**
     * Picks the best enabled provider asking for fine accuracy, allowing cost, at any power level
     * (3 is the high-power requirement). It falls back to "passive" when none matches.
     */
    public void requestLocationUpdates(CacheKey2 request, LocationListener callback, Looper looper) {
        request.getClass();
        LocationManager locationManager = (LocationManager) this.first;
        Criteria criteria = new Criteria();
        criteria.setAccuracy(1);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(3);
        String bestProvider = locationManager.getBestProvider(criteria, true);
        String provider = bestProvider == null ? "passive" : bestProvider;
        // The chosen provider is remembered so that getLastLocation tries it first.
        this.second = provider;
        ((LocationManager) this.first).requestLocationUpdates(provider, request.minTime, request.minDistance, callback, looper);
    }

// emoji2's EmojiEditTextHelper.setEnabled
    /**
     * Does nothing when the state already matches. Disabling removes the registered init callback
     * under the write lock. Enabling also reapplies the current load state to the text field.
     */
    public void setEnabled(boolean enabled) {
        EmojiWatcherState watcherState = (EmojiWatcherState) ((LocationClient) ((EmojiEditHelper) this.second).impl).resource;
        if (watcherState.enabled != enabled) {
            if (watcherState.initCallback != null) {
                EmojiCompatState compatState = EmojiCompatState.get();
                InitCallback initCallback = watcherState.initCallback;
                compatState.getClass();
                Checks.requireNonNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock initLock = compatState.initLock;
                ((ReadWriteLock) initLock).writeLock().lock();
                try {
                    compatState.initCallbacks.remove(initCallback);
                } finally {
                    ((ReadWriteLock) initLock).writeLock().unlock();
                }
            }
            watcherState.enabled = enabled;
            if (enabled) {
                EmojiWatcherState.applyLoadState(watcherState.editText, EmojiCompatState.get().getLoadState());
            }
        }
    }

// cardview's CardView CardViewDelegate.setShadowPadding
    /**
     * The shadow padding is stored, and the effective padding is the shadow padding plus the
     * content padding. For example, a shadow of 4 and content of 8 on the left give 12.
     */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.second;
        cardView.d.set(left, top, right, bottom);
        Rect contentPadding = cardView.c;
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom);
    }

// appcompat's AppCompatProgressBarHelper.tileify
    /**
     * Layer drawables are rebuilt recursively, keeping each layer's id, gravity, size and insets.
     * Bitmaps become 5px round-rect shapes. Any other drawable is returned as is.
     */
    public Drawable toRoundedDrawable(Drawable d, boolean isProgress) {
        Drawable result;
        int i = 0;
        if (d instanceof LayerDrawable) {
            LayerDrawable layerDrawable2 = (LayerDrawable) d;
            int numberOfLayers = layerDrawable2.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                int id = layerDrawable2.getId(i2);
                // Only the progress and secondaryProgress layers are clip-wrapped. The background
                // layer stays full width.
                drawableArr[i2] = toRoundedDrawable(layerDrawable2.getDrawable(i2), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            while (i < numberOfLayers) {
                layerDrawable.setId(i, layerDrawable2.getId(i));
                layerDrawable.setLayerGravity(i, layerDrawable2.getLayerGravity(i));
                layerDrawable.setLayerWidth(i, layerDrawable2.getLayerWidth(i));
                layerDrawable.setLayerHeight(i, layerDrawable2.getLayerHeight(i));
                layerDrawable.setLayerInsetLeft(i, layerDrawable2.getLayerInsetLeft(i));
                layerDrawable.setLayerInsetRight(i, layerDrawable2.getLayerInsetRight(i));
                layerDrawable.setLayerInsetTop(i, layerDrawable2.getLayerInsetTop(i));
                layerDrawable.setLayerInsetBottom(i, layerDrawable2.getLayerInsetBottom(i));
                layerDrawable.setLayerInsetStart(i, layerDrawable2.getLayerInsetStart(i));
                layerDrawable.setLayerInsetEnd(i, layerDrawable2.getLayerInsetEnd(i));
                i++;
            }
            result = layerDrawable;
        } else {
            if (!(d instanceof BitmapDrawable)) {
                return d;
            }
            BitmapDrawable bitmapDrawable = (BitmapDrawable) d;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // The first bitmap seen is kept in second. Later bitmaps do not replace it.
            if (((Bitmap) this.second) == null) {
                this.second = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null));
            // REPEAT tiles horizontally and CLAMP stretches the edge pixels vertically, so the
            // pattern fills any bar width.
            shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (isProgress) {
                // Left-gravity horizontal clipping makes the bar fill from the left in proportion
                // to its level.
                result = new ClipDrawable(shapeDrawable, 3, 1);
            } else {
                result = shapeDrawable;
            }
        }
        return result;
    }

// appcompat's AppCompatDelegateImpl.ActionModeCallbackWrapperV9.onActionItemClicked
    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        return ((ActionMode.Callback) this.first).onActionItemClicked(actionMode, item);
    }

// compose-runtime's invalidation hand-off (InvalidationResult IGNORED / SCHEDULED)
    @Override
    public RequestResult createRequest(ScopeUpdateScope composerScope, Object value) {
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.first;
        if (coroutineScopeHolder == null) {
            coroutineScopeHolder = null;
        }
        RequestResult ignored = RequestResult.IGNORED;
        RequestResult result;
        if (coroutineScopeHolder == null || (result = coroutineScopeHolder.createRequest(composerScope, value)) == null) {
            result = ignored;
        }
        if (result == ignored) {
            LayoutInfo layoutInfo = (LayoutInfo) this.second;
            layoutInfo.pending = ListUtils.plus(layoutInfo.pending, new ValuePair(composerScope, value));
            return RequestResult.SCHEDULED;
        }
        return result;
    }

// appcompat's ActionModeCallbackWrapperV9.onPrepareActionMode
    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return ((ActionMode.Callback) this.first).onPrepareActionMode(actionMode, menu);
    }

// MapLibre's AndroidLocationEngineImpl.getLastLocation
    /**
     * The remembered provider is tried first, then every provider in order. The first non-null fix
     * wins. The callback gets exactly one of onSuccess or onFailure.
     */
    @Override
    public void getLastLocation(LocationResultCallback locationResultCallback) {
        Location lastKnownLocation = getLastKnownLocation2((String) this.second);
        if (lastKnownLocation != null) {
            locationResultCallback.onSuccess(LocationResult2.fromLocation(lastKnownLocation));
            return;
        }
        for (String provider : ((LocationManager) this.first).getAllProviders()) {
            Location providerLocation = getLastKnownLocation2(provider);
            if (providerLocation != null) {
                locationResultCallback.onSuccess(LocationResult2.fromLocation(providerLocation));
                return;
            }
        }
        locationResultCallback.onFailure(new Exception("Last location unavailable"));
    }

// appcompat's ActionModeCallbackWrapperV9.onCreateActionMode / onDestroyActionMode
    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        View view = ((CompatDelegate) this.second).subDecor;
        WeakHashMap animators = ViewHelpers.viewAnimators;
        // Insets are requested again because the action mode bar changes the layout.
        view.requestApplyInsets();
        return ((ActionMode.Callback) this.first).onCreateActionMode(actionMode, menu);
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        ((ActionMode.Callback) this.first).onDestroyActionMode(actionMode);
        CompatDelegate delegate = (CompatDelegate) this.second;
        // A pending popup show is cancelled so it cannot appear after the mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewFadeAnimator previousAnimation = delegate.fadeAnimation;
            // A fade that is still running is cancelled before a new one starts, so two animations
            // never fight over the alpha.
            if (previousAnimation != null) {
                previousAnimation.cancel();
            }
            ViewFadeAnimator animation = ViewHelpers.animate(delegate.actionModeView);
            animation.alpha(0.0f);
            delegate.fadeAnimation = animation;
            animation.setListener(new AnimationEndCallback(2, this));
        }
        delegate.appCallback.onSupportActionModeFinished(delegate.actionMode);
        // actionMode is cleared only after the app callback has seen it.
        delegate.actionMode = null;
        View view = delegate.subDecor;
        WeakHashMap animators = ViewHelpers.viewAnimators;
        view.requestApplyInsets();
        delegate.refreshState();
    }

// androidx.sqlite's bundled driver connection pool open (':memory:', the configuration lock)
    @Override
    public SqliteConnection openDatabase(String path) {
        try {
            path.getClass();
            ConnectionManager manager = (ConnectionManager) this.second;
            if (!path.equals(":memory:")) {
                path = ((DatabaseConfig) manager.configuration).context.getDatabasePath(path).getAbsolutePath();
                path.getClass();
            }
            // The cross-process file lock is used only during the first configuration of a file
            // database. Once configured, or while configuration is already running, only the
            // in-process lock is taken.
            FileLockPair lockPair = new FileLockPair(path, !manager.configured && !manager.initializing && !path.equals(":memory:"));
            ReentrantLock threadLock = lockPair.threadLock;
            // The thread lock is always taken before the file lock and released after it, and this
            // order avoids deadlock between threads.
            threadLock.lock();
            LocationClient processLock = lockPair.processLock;
            try {
                if (processLock != null) {
                    try {
                        processLock.lockFile();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + path
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                try {
                    // Opening again from inside configureDatabase on the same thread would reach
                    // here, because the lock is reentrant. It is rejected so that initialization
                    // never recurses.
                    if (manager.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    SqliteConnection connection = ((SqliteDriver) this.first).openDatabase(path);
                    if (!manager.configured) {
                        try {
                            manager.initializing = true;
                            manager.configureDatabase(connection);
                        } finally {
                            manager.initializing = false;
                        }
                    } else {
                        ConnectionManager.applyConnectionSettings(connection);
                        // WAL journaling uses synchronous NORMAL, and every other journal mode
                        // uses FULL.
                        if (((DatabaseConfig) manager.configuration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            SqlHelper.execSql(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqlHelper.execSql(connection, "PRAGMA synchronous = FULL");
                        }
                        ((OpenDelegate) manager.openDelegate).onOpen(connection);
                    }
                    return connection;
                } finally {
                    // the cross-process file lock is only held while the connection is being opened
                    if (processLock != null) {
                        AbstractInterruptibleChannel channel = (FileChannel) processLock.resource;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                processLock.resource = null;
                            }
                        }
                    }
                }
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable e) {
            // Checked exceptions leave unchanged, without being wrapped.
            throw rethrowUnchecked(e);
        }
    }

// MapLibre's AndroidLocationEngineImpl.requestLocationUpdates (the engine's interface)
    @Override
    public void requestUpdates(CacheKey2 request, Object callback, Looper looper) {
        requestLocationUpdates(request, (LocationListener) callback, looper);
    }

// Glide's BitmapDrawableEncoder.getEncodeStrategy
    @Override
    public int getEncodeStrategy(Options options) {
        return 2;
    }

// Firebase Crashlytics' CrashlyticsController send-cached-reports continuation
    @Override
    public PendingTask2 sendCachedReports(Object sendNow) {
        Boolean send = (Boolean) sendNow;
        CrashReportController controller = (CrashReportController) this.second;
        if (!send) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            CrashFileStore fileStore = controller.fileStore;
            ReportFileFilter filter = CrashReportController.REPORT_FILES_FILTER;
            for (File file : (List<File>) CrashFileStore.toFileList(((File) fileStore.rootDir).listFiles(filter))) {
                file.delete();
            }
            CrashFileStore reportStore = controller.reportingCoordinator.reportPersistence.fileStore;
            FileCleaner.deleteAll(CrashFileStore.toFileList(((File) reportStore.reportsDir).listFiles()));
            FileCleaner.deleteAll(CrashFileStore.toFileList(((File) reportStore.priorityReportsDir).listFiles()));
            FileCleaner.deleteAll(CrashFileStore.toFileList(((File) reportStore.nativeReportsDir).listFiles()));
            // The unsent-reports task is completed even after deletion, so anything waiting on it
            // is not left hanging.
            controller.unsentReportsTask.trySetResult(null);
            return TaskHelper.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean sendReports = send;
        ConnectionManager dataCollection = controller.dataCollection;
        if (sendReports) {
            ((CompletionSource) dataCollection.pendingTask).trySetResult(null);
            return ((ContinuationTask) this.first).onSuccessTask((WorkerExecutor) controller.backgroundWorker.executor, new ContinuationWrapper(8, this));
        }
        Logger3.fatal("An invalid data collection token was used.");
        return null;
    }

// androidx.sqlite driver isAvailable
    @Override
    public boolean isAvailable() {
        return ((SqliteDriver) this.first).isAvailable();
    }

// Glide's BitmapDrawableEncoder.encode
    @Override
    public boolean encodeToFile(Object data, File file, Options options) {
        ResourceHolder resource = (ResourceHolder) data;
        return ((BitmapFileEncoder) this.second).encodeToFile(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.first), file, options);
    }

// MapLibre's AndroidLocationEngineImpl.createListener / removeLocationUpdates
    @Override
    public Object createLocationListener(LocationResultCallback locationResultCallback) {
        return createListener(locationResultCallback);
    }

    @Override
    public void removeListener(Object listener) {
        LocationListener locationListener = (LocationListener) listener;
        if (locationListener != null) {
            ((LocationManager) this.first).removeUpdates(locationListener);
        }
    }

// Firebase Remote Config's ConfigRealtimeHandler.beginRealtime
    public synchronized void flushPendingTasks() {
        if (!((LinkedHashSet) this.first).isEmpty()) {
            ((RealtimeStream) this.second).scheduleStart(0L);
        }
    }

// Firebase Crashlytics' CrashlyticsFileMarker.create; MapLibre's AndroidLocationEngineImpl.createListener
    /**
     * Creates an empty marker file in the root directory. A file that already exists is left as
     * is, and IO errors are only logged.
     */
    public void createMarkerFile() {
        String markerName = (String) this.first;
        try {
            CrashFileStore fileStore = (CrashFileStore) this.second;
            new File((File) fileStore.rootDir, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
        }
    }

    public LocationListener createListener(LocationResultCallback locationResultCallback) {
        return new ListenerAdapter(locationResultCallback, 0);
    }

// compose foundation's InputMethodManagerImpl (the lazy input method manager; the View constructor below)
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((ValueSource) this.second).getValue();
    }

// emoji2's EmojiEditTextHelper.getKeyListener
    /**
     * Number key listeners, null and already wrapped listeners are returned unchanged, so wrapping
     * is never stacked.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        if ((keyListener instanceof EmojiKeyListener) || keyListener == null) {
            return keyListener;
        }
        if (!(keyListener instanceof NumberKeyListener)) {
            return new EmojiKeyListener(keyListener);
        }
        return keyListener;
    }

// Firebase Crashlytics' CrashlyticsFileMarker(name, fileStore)
    public ComponentHolder(CrashFileStore fileStore) {
        this.kind = 3;
        this.first = fileStore;
        this.second = DEFAULT_PROVIDER;
    }

// emoji2's EmojiEditTextHelper(editText); Firebase Remote Config's ConfigRealtimeHandler constructor
    public ComponentHolder(EditText editText) {
        this.kind = 10;
        this.first = editText;
        EmojiEditHelper helper = new EmojiEditHelper();
        helper.impl = new LocationClient(editText);
        this.second = helper;
    }

    /**
     * The same listener set is given to the stream, so listeners added through first are seen by
     * it.
     */
    public ComponentHolder(AppHandle app, InstallationsHandle installations, ConfigFetcher fetcher, ConfigCache cache, Context context, ConfigMetadata metadata, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 22;
        LinkedHashSet listeners = new LinkedHashSet<>();
        this.first = listeners;
        this.second = new RealtimeStream(app, installations, fetcher, cache, context, listeners, metadata, scheduledExecutorService);
    }

// compose foundation's InputMethodManagerImpl(view); androidx.sqlite's driver over a connection manager
    public ComponentHolder(View view) {
        this.kind = 0;
        this.first = view;
        LazyInitializer initializer = new LazyInitializer(2, this);
        this.second = Lazies.lazy(LazyMode.NONE, initializer);
    }

    public ComponentHolder(ConnectionManager connectionManager, SqliteDriver driver) {
        this.kind = 13;
        driver.getClass();
        this.second = connectionManager;
        this.first = driver;
    }

// cardview's CardView delegate (CardView$1)
    public ComponentHolder(CardView cardView) {
        this.kind = 17;
        this.second = cardView;
    }

// Firebase Messaging's FcmBroadcastProcessor(context) constructor: the context and its executor (process/bindToService above; kind 6 was MapLibre's engine constructor, above)
    public ComponentHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.first = context;
                this.second = new SimpleExecutor(2);
                return;
        }
    }

