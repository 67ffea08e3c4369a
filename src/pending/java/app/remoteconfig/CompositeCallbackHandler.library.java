// Library code that R8 merged into app.remoteconfig.CompositeCallbackHandler (one class implementing many
// callback interfaces, kind choosing the behaviour); the real libraries run it themselves. 
// These members' lines stand here unchanged, each under a line naming the library class it
// belongs to; CompositeCallbackHandler keeps the app's members. Not compiled.

// imports used only by the library members below
import androidx.core.google.shortcuts.TrampolineActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

// recyclerview's RecyclerView.LayoutManager$2 (ViewBoundsCheck.Callback, vertical): getChildStart, the child's decorated top less its top margin
    @Override
    public int getTopOffset(View view) {

        RecyclerItemLayoutParams layoutParams = (RecyclerItemLayoutParams) view.getLayoutParams();
        // Subtracts the top margin so the margin area is included in the offset.
        return androidx.recyclerview.widget.b.P(view) - ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
    }

// the window-insets listeners: default kind coordinatorlayout's CoordinatorLayout$1 (setWindowInsets: mLastInsets, mDrawStatusBarBackground), kind 1 appcompat's AppCompatDelegateImpl$3 (updateStatusGuard: the action-mode bar's margins, ViewUtils.computeFitSystemWindows)
    @Override
    public InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets) {
        // Kind 1 adjusts the action-mode bar's margins; every other kind treats payload as a
        // CoordinatorLayout.
        switch(kind){
            default:
                InsetsSnapshotImpl insetsImpl = insets.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) payload;
                // When the insets equal the value already stored on the layout, nothing is stored
                // and there is no requestLayout.
                if (!Objects.equals(coordinatorLayout.n, insets)) {
                    coordinatorLayout.n = insets;
                    boolean drawStatusBarBackground = insets.getTopInset() > 0;
                    coordinatorLayout.o = drawStatusBarBackground;
                    // The view must draw when the top inset is positive or a background exists;
                    // otherwise onDraw is skipped.
                    coordinatorLayout.setWillNotDraw(!drawStatusBarBackground && coordinatorLayout.getBackground() == null);
                    if (!insetsImpl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for(int index = 0; index < childCount; ++index) {
                            View child = coordinatorLayout.getChildAt(index);
                            WeakHashMap viewMap = ViewInsetsDispatcher.weakViewMap;
                            if (child.getFitsSystemWindows()) {
                                CoordinatorChildParams childParams = (CoordinatorChildParams) child.getLayoutParams();
                                if (childParams.behavior != null && insetsImpl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                    }

                    coordinatorLayout.requestLayout();
                }
                return insets;
            case 1:
                // Kept so the insets are rebuilt below only if the top inset gets zeroed.
                int originalTop = insets.getTopInset();
                ActionBarWindowDelegate windowDecorActionBar = (ActionBarWindowDelegate) payload;
                int newTop = insets.getTopInset();
                ActionBarContextView actionModeView = windowDecorActionBar.actionModeView;
                if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) windowDecorActionBar.actionModeView.getLayoutParams();
                    boolean marginsChanged = false;
                    if (windowDecorActionBar.actionModeView.isShown()) {
                        // Both rects are made once and reused on later passes, so no dispatch
                        // allocates.
                        if (windowDecorActionBar.tempRect1 == null) {

                            windowDecorActionBar.tempRect1 = new Rect();
                            windowDecorActionBar.tempRect2 = new Rect();
                        }

                        Rect systemInsetsRect = windowDecorActionBar.tempRect1;
                        Rect localInsetsRect = windowDecorActionBar.tempRect2;
                        systemInsetsRect.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                        EdgeInsets typeInsets = insets.impl.getInsets(2);
                        ViewGroup subDecor = windowDecorActionBar.subDecor;
                        // API 29 and up calls the view method directly. Older versions reach the
                        // hidden computeFitSystemWindows method by reflection.
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean methodLookedUp = FitSystemWindowsHelper.methodLookedUp;
                            ViewApi29.computeSystemWindowInsets(subDecor, systemInsetsRect, localInsetsRect);
                        } else {
                            if (!FitSystemWindowsHelper.methodLookedUp) {
                                // Set before the lookup so a failed lookup is never retried. The
                                // method then stays null, the call is skipped and localInsetsRect
                                // keeps its earlier contents, which are zeros when fresh.
                                FitSystemWindowsHelper.methodLookedUp = true;

                                try {
                                    Method lookedUpMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    FitSystemWindowsHelper.computeFitSystemWindowsMethod = lookedUpMethod;
                                    if (!lookedUpMethod.isAccessible()) {
                                        FitSystemWindowsHelper.computeFitSystemWindowsMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }

                            Method fitMethod = FitSystemWindowsHelper.computeFitSystemWindowsMethod;
                            if (fitMethod != null) {
                                try {
                                    fitMethod.invoke(subDecor, systemInsetsRect, localInsetsRect);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }

                        int localLeft = localInsetsRect.left;
                        int localTop = localInsetsRect.top;
                        int localRight = localInsetsRect.right;
                        int localBottom = localInsetsRect.bottom;
                        // Each side is the type inset minus the local inset, floored at 0: a left
                        // inset of 48 with a local 16 gives 32, and with a local 60 gives 0.
                        EdgeInsets adjusted = EdgeInsets.of(Math.max(0, typeInsets.left - localLeft), Math.max(0, typeInsets.top - localTop), Math.max(0, typeInsets.right - localRight), Math.max(0, typeInsets.bottom - localBottom));
                        int newRightMargin = adjusted.right;
                        // Layout params are set again only when a margin actually changed, which
                        // avoids a needless layout pass.
                        if (marginParams.leftMargin == adjusted.left && marginParams.rightMargin == newRightMargin) {
                            marginsChanged = false;
                        } else {
                            marginsChanged = true;
                            marginParams.leftMargin = adjusted.left;
                            marginParams.rightMargin = newRightMargin;
                        }

                        ActionBarContextView contextView = windowDecorActionBar.actionModeView;
                        contextView.u = systemInsetsRect.left - adjusted.left;
                        contextView.v = systemInsetsRect.top;
                        contextView.w = systemInsetsRect.right - newRightMargin;
                        contextView.k();
                        // A non-overlay action mode takes the top inset itself, so zero is passed
                        // on and the content does not apply it again.
                        if (!windowDecorActionBar.overlayActionMode && systemInsetsRect.top > 0) {
                            newTop = 0;
                        }
                    }

                    if (marginsChanged) {
                        windowDecorActionBar.actionModeView.setLayoutParams(marginParams);
                    }
                }

                // Only the top can differ here; the left, right and bottom insets are copied as
                // they are.
                if (originalTop != newTop) {
                    insets = insets.withSystemInsets(insets.getLeftInset(), newTop, insets.getRightInset(), insets.getBottomInset());
                }

                return ViewInsetsDispatcher.onApplyWindowInsets(view, insets);
        }

    }

// Glide's LifecycleRequestManagerRetriever constructor (kind 14: lifecycleToRequestManager, a HashMap)
    /**
     * Kind 14: starts with an empty map of request managers keyed by host lifecycle.
     */
    public CompositeCallbackHandler(ManagerFactory managerFactory) {
        this.kind = 14;
        this.payload = new HashMap();
    }

// core-splashscreen's SplashScreen(Activity) constructor (kind 25: Impl31 from API 31, else Impl)
    public CompositeCallbackHandler(LauncherActivity launcherActivity) {
        this.kind = 25;
        // Chooses the implementation by platform level, with 31 as the cut-off.
        this.payload = Build.VERSION.SDK_INT >= 31 ? new SplashScreenApi31Impl(launcherActivity) : new SplashScreenLegacyImpl(launcherActivity);
    }

// core-google-shortcuts' TrampolineActivity preferences editor (kind 24: core-google-shortcuts.PREF_FILE_NAME)
    public CompositeCallbackHandler(TrampolineActivity trampolineActivity) {
        this.kind = 24;
        // Kind 24: payload is an editor on the named preferences file, opened in private mode 0.
        this.payload = trampolineActivity.getApplicationContext().getSharedPreferences("core-google-shortcuts.PREF_FILE_NAME", 0).edit();
    }

// facebook-core's InstallReferrerUtil$tryConnectReferrerInfo$installReferrerStateListener$1 constructor (kind 12)
    public CompositeCallbackHandler(ReferrerClient referrerClient, ReferrerCallback callback) {
        this.kind = 12;
        this.payload = referrerClient;
    }

// the int constructor's kind 6: datastore-core's DataStoreInMemoryCache (cachedValue = MutableStateFlow(UnInitialized))
            case 6:
                this.payload = StateFlowFactory.create(UninitializedState.INSTANCE);
                break;

// the int constructor's kinds 28 and 29: Glide's TranscoderRegistry (transcoders list) and VideoDecoder$1 (an 8-byte buffer)
            case 28:
                this.payload = new ArrayList();
                break;
            case 29:
                this.payload =  ByteBuffer.allocate(8);
                break;

// recyclerview's RecyclerView.LayoutManager$2: getParentStart (paddingTop)
    @Override
    public int getPaddingTop2() {
        androidx.recyclerview.widget.b layoutManager = (androidx.recyclerview.widget.b) this.payload;
        return layoutManager.getPaddingTop();
    }

// Glide's Engine$DecodeJobFactory$1 (FactoryPools.Factory.create: a new DecodeJob)
    @Override
    public Object create() {
        DecodeJobSource jobSource = (DecodeJobSource) this.payload;
        return new ImageDecodeJob((DiskCacheSupplier) jobSource.diskCacheProvider, (ObjectPool) jobSource.jobPool);
    }

// Glide's VideoDecoder$1 (Option.CacheKeyUpdater<Long>.update: TARGET_FRAME's cache key)
    /**
     * Feeds the bytes, then the 8 big-endian bytes of the long, so 1L adds 00 00 00 00 00 00 00
     * 01. The shared buffer is locked and rewound to position 0, because a second putLong without
     * rewinding would overflow the 8 bytes. A null obj throws NullPointerException.
     */
    @Override
    public void updateDigest(byte[] bytes, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(bytes);
        synchronized (this.payload) {
            ((Buffer) this.payload).position(0);
            messageDigest.update( ((ByteBuffer) this.payload).putLong(l.longValue()).array());
        }
    }

// datastore-core's DataStoreInMemoryCache.getCurrentState
    public CacheState getValue2() {
        return (CacheState) ((AtomicStateFlow) this.payload).getValue();
    }

// Glide's LifecycleRequestManagerRetriever.getOrCreate
    /**
     * The map is a plain HashMap, so it is touched only after the main-thread check. An existing
     * manager is returned for the key; a new one is stored, gets a listener holding this handler
     * and the key, and is started at once when the parent is visible.
     */
    public ImageRequestManager getOrCreateRequestManager(Context context, com.bumptech.glide.a value, HostLifecycle key, androidx.fragment.app.d fragment, boolean isParentVisible) {
        ThreadChecks.assertMainThread();
        ThreadChecks.assertMainThread();
        ImageRequestManager requestManager = (ImageRequestManager) ((HashMap) this.payload).get(key);
        if (requestManager == null) {
            LifecycleBridge lifecycle = new LifecycleBridge(key);
            ImageRequestManager requestManager2 = new ImageRequestManager(value, lifecycle, new RequestTreeNode(this, fragment), context);
            ((HashMap) this.payload).put(key, requestManager2);
            lifecycle.addListener(new MapEntryRemover(this, key));
            if (isParentVisible) {
                requestManager2.onStart();
            }
            return requestManager2;
        }
        return requestManager;
    }

// Glide's TranscoderRegistry.getTranscodeClasses
    /**
     * If type2 already accepts type1, the result is just [type2] and nothing is scanned. Otherwise
     * it collects, in list order and without duplicates, the targets of mappings whose source
     * accepts type1 and whose target is assignable to type2. The result is empty when none match.
     */
    public synchronized ArrayList findAssignableTypes(Class type1, Class type2) {
        ArrayList distinctInfos;
        boolean matches;
        distinctInfos = new ArrayList();
        if (type2.isAssignableFrom(type1)) {
            distinctInfos.add(type2);
            return distinctInfos;
        }
        ArrayList listInfo = (ArrayList) payload;
        int i = 0;
        for (int size = listInfo.size(); i < size; size = size) {
            TypeMapping TypeInfoMM = (TypeMapping) listInfo.get(i);
            if (TypeInfoMM.sourceType.isAssignableFrom(type1) && type2.isAssignableFrom(TypeInfoMM.targetType)) {
                matches = true;
            } else {
                matches = false;
            }
            if (matches && !distinctInfos.contains(TypeInfoMM.targetType)) {
                distinctInfos.add(TypeInfoMM.targetType);
            }
            i++;
        }
        return distinctInfos;
    }

// recyclerview's RecyclerView.LayoutManager$2: getParentEnd (height less paddingBottom) and getChildAt
    @Override
    public int getScrollRange() {
        androidx.recyclerview.widget.b layoutManager = (androidx.recyclerview.widget.b) payload;
        return layoutManager.o - layoutManager.getPaddingBottom();
    }

    @Override
    public View getChildAt(int i) {
        return ((androidx.recyclerview.widget.b) payload).F(i);
    }

// facebook-core's InstallReferrerUtil install-referrer listener (onInstallReferrerSetupFinished: the fb/facebook referrer saved, is_referrer_updated)
    /**
     * Result code 0 reads the referrer and code 2 only marks it as updated. Any other code skips
     * both and just ends the connection. Nothing runs while this handler is in the disabled set,
     * and any throwable is reported against this handler.
     */
    public void handleReferrer(int i) {
        ReferrerClient referrerClient = (ReferrerClient) payload;
        if (ErrorReporter.disabledTargets.contains(this)) {
            return;
        }
        try {
            if (i == 0) {
                ReferrerDetails details;
                try {
                    details = referrerClient.getInstallReferrer();
                } catch (RemoteException e) {
                    // A RemoteException returns before the updated flag is written and before
                    // endConnection is called.
                    return;
                }
                String string = details.a.getString("install_referrer");
                // The raw string is stored only when it contains one of the two markers, and only
                // when the store class is not disabled. The updated flag below is written either
                // way.
                if (string != null && (StringUtils.contains(string, "fb", false) || StringUtils.contains(string, "facebook", false))) {
                    if (!ErrorReporter.disabledTargets.contains(InstallReferrerStore.class)) {
                        try {
                            SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", string).apply();
                        } catch (Throwable error) {
                            ErrorReporter.report(InstallReferrerStore.class, error);
                        }
                    }
                }
                SharedPreferences.Editor edit = SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit();
                edit.putBoolean("is_referrer_updated", true);
                edit.apply();
            } else if (i == 2) {
                SharedPreferences.Editor edit2 = SdkContext.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit();
                edit2.putBoolean("is_referrer_updated", true);
                edit2.apply();
            }
            try {
                referrerClient.endConnection();
            } catch (Exception ignored) {
            }
        } catch (Throwable error) {
            ErrorReporter.report(this, error);
        }
    }

// datastore-core's DataStoreInMemoryCache.tryUpdate
    /**
     * Compare-and-set loop: if another writer changes the value between the read and the write,
     * the replacement is worked out again from the new value. Uninitialized or read-failure states
     * are always replaced. A final state is kept, because it is written back unchanged. An invalid
     * state fails and returns without writing. For data, a cached version 3 stays when the new
     * version is 3 and is replaced when it is 4. A null newState throws at getClass before
     * anything is read.
     */
    public void updateValue(CacheState newState) {
        Object value;
        newState.getClass();
        AtomicStateFlow stateFlow = (AtomicStateFlow) this.payload;
        CacheState updated;
        do {
            value = stateFlow.getValue();
            updated = (CacheState) value;
            if (updated instanceof ReadFailureState || LangUtils.areEqual(updated, UninitializedState.INSTANCE)) {
                updated = newState;
            } else if (updated instanceof DataState) {
                // Only a newer version replaces the cached data
                if (newState.version > ((DataState) updated).version) {
                    updated = newState;
                }
            } else if (!(updated instanceof FinalState)) {
                if (updated instanceof InvalidState) {
                    Failures.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                    return;
                } else {
                    BranchErrors.throwNoBranchMatched();
                    return;
                }
            }
        } while (!stateFlow.compareAndSet(value, updated));
    }

// recyclerview's RecyclerView.LayoutManager$2: getChildEnd (decorated bottom plus bottom margin)
    @Override
    public int getEndOffset(View view) {

        RecyclerItemLayoutParams layoutParams = (RecyclerItemLayoutParams) view.getLayoutParams();
        // Adds the bottom margin so the margin area is included in the end offset.
        return androidx.recyclerview.widget.b.J(view) + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
    }
