// Library code that R8 merged into app.remoteconfig.TaggedDelegate2 (one class serving many callback roles);
// the real libraries run it themselves. These members' lines stand here unchanged,
// each block under a line naming the library class it belongs to; TaggedDelegate2 keeps the app's roles (the
// version-check Retrofit callbacks, the traffic popup's menu click, the bundle version listener, the camera
// animation callback). No caller in the tree outside library copies uses these members. Not compiled.

// Tink Util.randKeyId and KeysetManager (hasKeyId, getKeysetHandle, newKey: the keyset's new key with a fresh id)
    /**
     * Masking the top byte with 0x7f clears the sign bit, so the result is always in
     * 1..Integer.MAX_VALUE; zero is redrawn.
     */
    public static int randomNonZeroInt() {
        SecureRandom secureRandom = new SecureRandom();
        int result = 0;
        while (result == 0) {
            byte[] bytes = new byte[4];
            secureRandom.nextBytes(bytes);
            result =
                    (bytes[0] & 0x7f) << 24
                            | (bytes[1] & 0xff) << 16
                            | (bytes[2] & 0xff) << 8
                            | (bytes[3] & 0xff);
        }
        return result;
    }
    public boolean hasKeyId(int keyId) {
        synchronized (this){
            // Linear scan over the keyset keys while holding this delegate's lock.
            for (Object key : Collections.unmodifiableList(((KeysetProto) ((KeysetHandleHolder) this.state).message).getKeyList())) {
                if (((KeysetKey) key).id() == keyId) {
                    return true;
                }
            }
            return false;
        }
    }
    public synchronized KeysetHandle buildKeysetHandle() throws GeneralSecurityException {
        KeysetProto keyset = (KeysetProto) (((KeysetHandleHolder) state).getProto());
        // An empty keyset is rejected instead of producing a handle with no keys.
        if (keyset.size() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new KeysetHandle(keyset);
    }
    public synchronized KeysetKey addNewKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
            KeyMaterial newKeyData = KeyRegistry.newKeyData(keyTemplate);
            // Redraws until the id is unused in the keyset, keeping key ids unique and non-zero.
            int keyId = TaggedDelegate2.randomNonZeroInt();
            while (hasKeyId(keyId)) {
                keyId = TaggedDelegate2.randomNonZeroInt();
            }
            OutputPrefixType prefixType = keyTemplate.getOutputPrefixType();
            // An unknown prefix type is replaced with TINK.
            if (prefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                prefixType = OutputPrefixType.TINK;
            }
            ProtoBase protoBase = KeysetKey.newBuilder();
            // ensureMutable runs before each setter so the builder's message can be written.
            protoBase.ensureMutable();
            ((KeysetKey) protoBase.message).setKeyData(newKeyData);
            protoBase.ensureMutable();
            ((KeysetKey) protoBase.message).setKeyId(keyId);
            protoBase.ensureMutable();
            ((KeysetKey) protoBase.message).enable();
            protoBase.ensureMutable();
            ((KeysetKey) protoBase.message).setOutputPrefixType(prefixType);
            return (KeysetKey) protoBase.build();
    }

// firebase-crashlytics: analytics breadcrumb receiver (onResult, onEvent, serializeEvent), CrashlyticsUncaughtExceptionHandler's handleUncaughtException, RolloutAssignmentList
    /**
     * Parameter values are put as returned by Bundle.get, so nested types rely on JSONObject's own
     * wrapping.
     */
    public static String eventToJson(String name, Bundle params) throws JSONException {
        JSONObject data = new JSONObject();
        JSONObject param_data = new JSONObject();
        for (String param : params.keySet()) {
            param_data.put(param, params.get(param));
        }
        data.put("name", name);
        data.put("parameters", param_data);
        return data.toString();
    }
    @Override
    public void onResult(final WrapperHolder rolloutsState) {
        // Stores the holder that later breadcrumb events in onEvent submit to; until then events
        // are dropped.
        this.state = rolloutsState;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                    "FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }
    @Override
    public void onEvent(String name, Bundle params) {
        WrapperHolder b = (WrapperHolder) this.state;
        if (b != null) {
            try {
                // The prefix marks the breadcrumb as an analytics event; the time is relative to
                // the core's start time.
                String userVisible_eventData = "$A$:" + eventToJson(name, params);
                CrashReporterCore core = b.inner;
                long elapsed = System.currentTimeMillis() - core.startTime;
                ((WorkerQueue) core.workers.common).submit(new BreadcrumbTask(core, elapsed, userVisible_eventData));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }
    public void recordUncaughtException(
            final ExceptionContext exceptionInfo, final Thread thread, final Throwable ex) {
        final CrashHandler handler = ((CrashHandler) this.state);
        // Holding the handler lock serializes concurrent crashes so only one report is processed
        // at a time.
        synchronized (handler) {
            final String msg =
                    "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
            ExceptionHelper.checkThread();
            final long timestampMillis = System.currentTimeMillis();
            final TaskResult handleUncaughtExceptionTask =
                    ((WorkerQueue) handler.workers.common).submit(
                            new UncaughtRunnable(handler, timestampMillis, ex, thread, exceptionInfo));
            try {
                // Blocks the crashing thread until the report task finishes so it is written
                // before the process dies.
                TaskAwaiter.await(handleUncaughtExceptionTask);
            } catch (final TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (final Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }
    public synchronized List getAssignments() {
        // Returns a copy, so later changes to assignments do not show through.
        return Collections.unmodifiableList(
                new ArrayList<>((ArrayList) state));
    }
    public synchronized boolean setRolloutAssignments(List assignmentsToAdd) {
        ((ArrayList) state).clear();

        // At most 128 assignments are kept; extra entries are dropped, taking the first 128 in
        // order.
        boolean maxAssignmentCountReached = assignmentsToAdd.size() > 128;

        if (!maxAssignmentCountReached) {
            return ((ArrayList) state).addAll(assignmentsToAdd);
        } else {
            // The existing list is cleared first, so a call replaces rather than appends.
            Log.w("FirebaseCrashlytics","Ignored 0 entries when adding rollout assignments. Maximum allowable: 128",null);
            List subList = assignmentsToAdd.subList(0, 128);

            return ((ArrayList) state).addAll(subList);
        }
    }

// foundation/animation: FlingCalculator / SplineBasedFloatDecayAnimationSpec (type 25: the fling decay curve) and the spring animator factory
    /**
     * Builds the fling decay curve: coefficient is scale times 386.0878 times 160 times 0.84, e.g.
     * scale 2 gives about 103771.
     */
    public TaggedDelegate2(Density density) {
        this.type = 25;
        float friction = ViewConfiguration.getScrollFriction();
        PhysicsCurve b = new PhysicsCurve();
        b.baseValue = friction;
        float scale = density.getDensity();
        float physicsScale = PhysicsConstants.SCALE;
        // physicsScale is read but not used here; the curve only stores base friction and this
        // coefficient.
        b.coefficient = scale * 386.0878f * 160.0f * 0.84f;
        this.state = b;
    }
    @Override
    public SpringAnimator createSpringAnimator(ConfigSnapshot config) {
        return new RendererAnimator(1, (MapRenderer) this.state);
    }
    @Override
    public float getInitialVelocity() {
        return 0.0f;
    }
    @Override
    public long computeDuration(float velocity) {
        // Divides the log value by SCALE minus 1 and exponentiates to milliseconds; the result is
        // scaled to nanoseconds after truncating to long.
        double time = ((PhysicsCurve) this.state).evaluateLog(velocity) / (PhysicsConstants.SCALE - 1.0);
        double timeMicros = Math.exp(time) * 1000.0;
        return 1000000L * ((long) timeMicros);
    }
    @Override
    public float computeDisplacement(float start, float velocity) {
        PhysicsCurve splineDecay = (PhysicsCurve) this.state;
        float distance =
                (float)
                        (splineDecay.baseValue
                                * splineDecay.coefficient
                                * Math.exp(
                                (PhysicsConstants.SCALE / (PhysicsConstants.SCALE - 1.0))
                                        * splineDecay.evaluateLog(velocity)));

        // Distance is always non-negative, so the sign of velocity sets the direction; zero
        // velocity returns start.
        return start + distance * Math.signum(velocity);
    }
    @Override
    public float computeVelocityWithStart(long duration, float start,float end) {
        // Duration arrives in nanoseconds and is used in milliseconds.
        final long durationMillis = duration / 1000000L;
        final PhysicsCurve splineDecay = ((PhysicsCurve) this.state);
        final CurveResult obj = splineDecay.solve(end);
        final long targetDuration = obj.duration;
        // A zero target duration yields a normalized time of 1, so the spline reads its end value
        // instead of dividing by zero.
        final float normalizedDuration = (targetDuration > 0) ? (((float) durationMillis) / ((float) targetDuration)) : 1;
        final float u = AndroidFlingSpline.INSTANCE.flingPosition(normalizedDuration).getDistanceCoefficient();
        return start + (Math.signum(obj.direction) * obj.amplitude * u);
    }
    @Override
    public float computeVelocity(long duration,float end) {
        final long durationMillis = duration / 1000000L;
        final PhysicsCurve splineDecay = ((PhysicsCurve) this.state);
        final CurveResult obj = splineDecay.solve(end);
        final long targetDuration = obj.duration;
        final float normalizedDuration = (targetDuration > 0) ? (((float) durationMillis) / ((float) targetDuration)) : 1;
        final float u = AndroidFlingSpline.INSTANCE.flingPosition(normalizedDuration).getVelocityCoefficient();
        // Scales per-millisecond speed to per-second; targetDuration is not guarded here, so zero
        // gives infinity or NaN.
        return 1000f * (Math.signum(obj.direction) * obj.amplitude * u / targetDuration);
    }

// material-components SwipeDismissBehavior's slide-out
    @Override
    public boolean slideOutView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.state;
        boolean isRtl = false;
        // Only slides out when the behavior allows it; otherwise the caller keeps the view in
        // place.
        if (behavior.v()) {
            if (view.getLayoutDirection() == 1) {
                isRtl = true;
            }

            int direction = behavior.d;
            int offset;
            // Slide towards the end for start-to-end swipes, towards the start otherwise
            if ((direction != 0 || !isRtl) && (direction != 1 || isRtl)) {
                offset = view.getWidth();
            } else {
                offset = -view.getWidth();
            }

            WeakHashMap viewMap = ViewRegistry.viewMap;
            // Moves the view a full width off-screen and hides it, without animation, and tells the
            // dismiss listener.
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            if (behavior.getListener() != null) {
                behavior.getListener().onDismiss(view);
            }
            return true;
        } else {
            return false;
        }
    }

// appcompat: AppCompatDelegateImpl / ToolbarActionBar menu callbacks, CascadingMenuPopup's MenuItemHoverListener (dismissMenu, onMenuOpened, onToolbarMenuClosed, onMenuItemRemoved, scheduleItemSelection, handleMenuItemSelect)
    @Override
    public void dismissMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ((MenuWrapper) this.state).closeMenu(menu);
    }
    @Override
    public boolean onMenuOpened(MenuBuilder menu) {
        final Window.Callback callback = ((MenuWrapper) this.state).window.getCallback();
        if (callback != null) {
            // 108 is the feature id passed to the window callback for the action bar menu.
            callback.onMenuOpened(108, menu);
        }
        return true;
    }
    @Override
    public void onToolbarMenuClosed(final MenuBuilder menu) {
        final Toolbar toolbar = (Toolbar) this.state;
        androidx.appcompat.widget.b expanded = toolbar.a.t;
        // Presenters only prepare the menu when no expanded item is active.
        if (expanded == null || !expanded.m()) {
            for (MenuPresenterRef mprWeak : (CopyOnWriteArrayList<MenuPresenterRef>) toolbar.G.b) {
                ((MenuHostEntry) mprWeak).host.prepareMenu(menu);
            }
        }
        final CallbackHolder acw = toolbar.O;
        if (acw != null) {
            acw.onPanelPrepared(menu);
        }
    }
    @Override
    public void onMenuItemRemoved(MenuBuilder menu, MenuItem item) {
        ((HandlerQueue) this.state).handler.removeCallbacksAndMessages(menu);
    }
    @Override
    public void scheduleItemSelection(MenuBuilder menu, MenuItemImpl item) {
        HandlerQueue callback = (HandlerQueue) this.state;
        // Clears every pending callback, not only this menu's, before scheduling the next
        // selection.
        callback.handler.removeCallbacksAndMessages(null);
        ArrayList items = callback.items;
        int i = -1;
        int count = items.size();
        for (int i2 = 0; i2 < count; i2++) {
            if (menu == ((HandlerEntry) items.get(i2)).token) {
                i = i2;
                break;
            }
        }
        // If the menu is not registered nothing is posted.
        if (i != -1) {
            int i2 = i + 1;
            HandlerEntry nextInfo = i2 < items.size() ? (HandlerEntry) items.get(i2) : null;
            PostedItem runnable = new PostedItem(this, nextInfo, item, menu, 0);
            // Posted with the menu as token so onMenuItemRemoved can cancel it; runs 200 ms later.
            callback.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
        }
    }
    @Override
    public boolean handleMenuItemSelect(MenuBuilder menu, MenuItem item) {
        return false;
    }

// compose-ui PointerInputChangeEventProducer.produce (previous pointer data kept by id)
    public KeysetResult buildAssignmentsSnapshot(ListenerAdapter pointerInputEvent, ClockSource rawUptimeProvider) {
        TimeMap previousEvents = (TimeMap)state;
        ArrayList pointers = (ArrayList) pointerInputEvent.entries;
        TimeMap currentEvents = new TimeMap(pointers.size());
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            long currentTime;
            long previousTime;
            boolean pressed;
            PointerInputEventData currentState = (PointerInputEventData) pointers.get(i);
            long id = currentState.id;
            // Pointers without a stored down event use their own time and position as the previous
            // values and are not pressed.
            AssignmentEntry eventData = (AssignmentEntry) previousEvents.get(id);
            if (eventData == null) {
                currentTime = currentState.uptime;
                previousTime = currentState.position;
                pressed = false;
            } else {
                currentTime = eventData.timestamp;
                pressed = eventData.active;
                previousTime = rawUptimeProvider.resolveTime(eventData.offset);
            }
            currentEvents.put(currentState.id, new PointerEventCopy(currentState.id, currentState.uptime,
                    currentState.position,
                    currentState.down,
                    currentState.pressure,
                    currentTime,
                    previousTime,
                    pressed,
                    currentState.type,
                    currentState.historical,
                    currentState.scrollDelta,
                    currentState.scaleGestureFactor,
                    currentState.panGestureOffset,
                    currentState.originalEventPosition
            ));
            // Only pointers still down are kept for the next frame; released ones are removed so
            // ids can be reused.
            if (currentState.down) {
                previousEvents.put(id, new AssignmentEntry(currentState.uptime, currentState.positionOnScreen, currentState.down));
            } else {
                previousEvents.remove(id);
            }
        }
        return new KeysetResult(currentEvents, pointerInputEvent);
    }

// the library roles' constructors: (int) the Facebook SDK's AccessTokenCache shared preferences and library containers (types 2, 6, 11, 16, 20, 22), (Context[, name]) type 13's settings store, (Resolver) type 12, (int, boolean)
    /**
     * The integer tag chooses which container backs state; any unlisted tag falls back to shared
     * preferences read from the app context.
     */
    public TaggedDelegate2(int i) {
        type=i;
        switch (i) {
            case 2:
                this.state = new AtomicReference<>(null);
                break;
            case 6:
                this.state = new MapRenderer(10);
                break;
            case 11:
                this.state = new ConcurrentHashMap<>();
                break;
            case 16:
                // Access order is enabled, so reads move entries to the end, giving
                // least-recently-used iteration.
                this.state = new LinkedHashMap<>(0, 0.75F, true);
                break;
            case 20:
                this.state = new TimeMap(null);
                break;
            case 22:
                this.state = new ArrayList<>();
                break;
            default:
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = AppContextProvider.getContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                this.state = sharedPreferences;
                break;
        }
    }
    public TaggedDelegate2(Context context) {
        this.type = 13;
        SettingsStore store = new SettingsStore(context,null);
        this.state = store;
    }
    public TaggedDelegate2(Context context,String name) {
        this.type = 13;
        SettingsStore store = new SettingsStore(context,name);
        this.state = store;
    }
    public TaggedDelegate2(Resolver ww) {
        this.type = 12;
        this.state = new HashMap<>();
    }
    public TaggedDelegate2(int i, boolean z) {
        this.type = i;
    }

// the class line as it stood, with the library roles' interfaces (TaggedDelegate2 now implements the app roles' Retrofit Callback, VersionCallBackListener, appcompat PopupMenu.OnMenuItemClickListener and MapController.CameraAnimationCallback)
public final class TaggedDelegate2 implements ItemStateCallback,BundleEventListener,ResultCallback,MenuPresenterCallback,Requester,NodeHost,Callback,ContextHolder,VersionCallBackListener,OnMenuItemClickListener,Handler3,ToolbarDelegate,MenuCallback {
