// Library cases of MultiTypeHolder, moved unchanged: Crashlytics' breadcrumb analytics receiver (BreadcrumbSource,
// AnalyticsEventReceiver), its sendReports continuation and rollout assignment list; Compose's SplineBasedFloatDecayAnimationSpec/FlingCalculator,
// DefaultFlingBehavior's fling body and PointerInputChangeEventProducer; appcompat's menu presenter/builder callbacks (AppCompatDelegateImpl, Toolbar);
// DrawerLayout's and SwipeDismissBehavior's accessibility actions; Tink's keyset manager; protobuf-lite's writer. The real libraries run these.
// Pieces of: public final class MultiTypeHolder {
    // The (int) constructor: Facebook's AccessTokenCache() (its default branch, javap: the same SharedPreferences name) and
    // the holders the library roles below read (type 21: PointerInputChangeEventProducer's map, read by produce).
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
        if (swipeDismissBehavior.getListener() != null) {
            swipeDismissBehavior.getListener().onDismiss(view);
        }
        return z;
    }
    // Facebook's InternalAppEventsLogger(Context) and (Context, String) (javap, facebook-core 16.0.0: each makes
    // new AppEventsLoggerImpl(context, applicationId or null, null) and holds it); type 14 is read by no app case.
    public MultiTypeHolder(Context context) {
        this.type = 14;
        this.target = new PreferenceStore(context, (String) null);
    }

    public MultiTypeHolder(Context context, String str) {
        this.type = 14;
        this.target = new PreferenceStore(context, str);
    }
// }
