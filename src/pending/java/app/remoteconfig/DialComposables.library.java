// Library pieces of DialComposables (R8 merged these static helpers of library classes into it; the
// real libraries supply them), not built (see stubs/README): animation-core rememberInfiniteTransition
// (rememberTransition), kotlinx.coroutines FlowKt.stateIn, runtime SnapshotStateListKt (checkIndex,
// tryUpdateRecord, writableRecord, structuralChangeCount, mutateBoolean), kotlin Regex's findNext
// (findMatch), ui WindowRecomposer_androidKt and the compose view tree lookups (findTagDepth,
// findCompositionRoot, getCompositionContext), play-services-base ApiExceptionUtil.fromStatus
// (toApiException), kotlinx.coroutines' channel segment helpers (toSegment, isClosedMarker) and kotlin
// LazyKt.lazy(mode, initializer) (createDialAnimator).
// wrapDirectBootException is datastore-core 1.2's DirectBootExceptionUtil (its log tag and probe file; the served
// datastore 1.1.1 lacks it, DirectBootUsageException with it):
// rememberDialState is animation-core InfiniteTransitionKt.animateFloat (animateValue inlined: the SideEffect
// animateValue$lambda$3$lambda$2 and the DisposableEffect animateValue$lambda$6$lambda$5, javap):
// DialWithState and BackHandlerEffect are navigationevent-compose 1.1's NavigationBackHandler overloads (its message
// 'No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner'; not served, no app caller):
import kotlinx.coroutines.flow.SharingConfig;
import androidx.datastore.core.DirectBootUsageException;
    public static final InfiniteTransition rememberTransition(String label, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new InfiniteTransition();
            composer.updateRememberedValue(remembered);
        }
        InfiniteTransition transition = (InfiniteTransition) remembered;
        transition.run(composer, 0);
        return transition;
    }

    public static final ReadonlyValueFlow stateIn(StateFlow upstream, CoroutineScope scope, StartPolicy started,
            Float initialValue) {
        SharingConfig config = new SharingConfig(15, upstream, DefaultContext.INSTANCE);
        MutableStateFlow state = StateFlowKt.MutableStateFlow(initialValue);
        CoroutineContext context = (CoroutineContext) config.context;
        FlowSource source = (FlowSource) config.upstream;
        Launcher.launch(scope, context, started.equals(StartPolicies.EAGERLY) ? LaunchMode.DEFAULT : LaunchMode.UNDISPATCHED,
                new SharingBlock(started, source, state, initialValue, null, 10));
        return new ReadonlyValueFlow(state);
    }

    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        Throwers.indexOutOfBounds(StringJoins.join(index, size, "index (", ") is out of bound of [0, ", ")"));
    }

    public static final boolean tryUpdateRecord(StateListRecord record, int expectedModification, PersistentItems items, boolean structural) {
        boolean updated;
        synchronized (DialComposables.LOCK) {
            int modification = record.modification;
            // The write is accepted only if nobody bumped the modification count since it was
            // read; every accepted write increments it.
            if (modification == expectedModification) {
                record.list = items;
                updated = true;
                if (structural) {
                    record.structuralChanges++;
                }
                record.modification = modification + 1;
            } else {
                updated = false;
            }
        }
        return updated;
    }

    public static final StateListRecord writableRecord(SnapshotStateList list) {
        StateListRecord first = list.a;
        return (StateListRecord) Snapshots.writableRecord(first, list);
    }

    public static final int structuralChangeCount(SnapshotStateList list) {
        StateListRecord first = list.a;
        return ((StateListRecord) Snapshots.readable(first)).structuralChanges;
    }

    // Applies the block to a builder of the list and retries until the write is not lost to a concurrent change.
    public static final boolean mutateBoolean(SnapshotStateList list, Action2 block) {
        // Reads the record under LOCK, builds outside the lock, then writes only if the
        // modification count is unchanged; a lost race repeats the whole block, so the block may
        // run more than once.
        while (true) {
            int modification;
            PersistentItems current;
            synchronized (DialComposables.LOCK) {
                StateListRecord first = list.a;
                StateListRecord record = (StateListRecord) Snapshots.readable(first);
                modification = record.modification;
                current = record.list;
            }
            ItemsBuilder builder = current.builder();
            Object result = block.invoke(builder);
            PersistentItems updated = builder.build();
            // An unchanged list is not written, and the block's result is returned without
            // notifying.
            if (!ObjectEquality.areEqual(updated, current)) {
                StateListRecord first = list.a;
                SnapshotHandle snapshot;
                boolean written;
                synchronized (Snapshots.LOCK) {
                    snapshot = Snapshots.currentSnapshot();
                    written = tryUpdateRecord((StateListRecord) Snapshots.writableRecordIn(first, list, snapshot), modification, updated, true);
                }
                // The write is reported even when it lost the race, before retrying.
                Snapshots.notifyWrite(snapshot, list);
                if (!written) {
                    continue;
                }
            }
            // The block must return a Boolean, or this cast throws.
            return (Boolean) result;
        }
    }

    public static final RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new RegexMatch(matcher, input);
    }

    // Depth of the nearest view carrying the tag; stops when an ancestor carries a different value.
    public static final int findTagDepth(View view, int key) {
        int depth = 0;
        // Integer.MAX_VALUE means no view on the path carries the tag.
        int foundDepth = Integer.MAX_VALUE;
        Object first = null;
        while (view != null) {
            Object tag = view.getTag(key);
            if (tag != null) {
                if (first == null) {
                    // The first tag found sets the value; the depth moves outward while ancestors
                    // carry an equal tag.
                    first = tag;
                } else if (!tag.equals(first)) {
                    // A differing tag ends the search and keeps the depth of the last matching
                    // view.
                    return foundDepth;
                }
                foundDepth = depth;
            }
            depth++;
            ViewParent parent = ViewParents.getParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return foundDepth;
    }

    public static final View findCompositionRoot(View view) {
        // A detached view has no parent chain worth walking, so it is its own root.
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // Walks up to the nearer of the two owner-tag depths, stopping early at any view that
        // already holds a composition context.
        int min = Math.min(findTagDepth(view, R.id.view_tree_lifecycle_owner), findTagDepth(view, R.id.view_tree_saved_state_registry_owner));
        View last = view;
        int depth = 0;
        View fallback = last;
        View next;
        for (; view != null; view = next) {
            if (depth == min) {
                // At the owner depth the view is used only if its parent is a ViewGroup; otherwise
                // the view one step below is returned.
                if (!(view.getParent() instanceof ViewGroup)) {
                    return last;
                }
                return view;
            }
            if (getCompositionContext(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = ViewParents.getParent(view);
            next = parent instanceof View ? (View) parent : null;
            fallback = last;
            last = view;
        }
        return fallback;
    }

    public static final ViewCompositionContext getCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference;
        // The context is stored as a weak reference; any other tag or a cleared reference gives
        // null.
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (ViewCompositionContext) reference.get();
        }
        return null;
    }

    public static ApiException toApiException(Status status) {
        if (status.c != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    public static final QueueSegment toSegment(Object value) {
        if (value != SegmentMarkers.CLOSED) {
            return (QueueSegment) value;
        }
        // Asking for the segment of the closed marker throws instead of returning.
        Checks.illegalState("Does not contain segment");
        return null;
    }

    public static final boolean isClosedMarker(Object value) {
        return value == SegmentMarkers.CLOSED;
    }

    public static TaskDispatcher3 createDialAnimator(InitMode mode, ComposableContent snapTo) {
        UninitializedMarker marker = UninitializedMarker.INSTANCE;
        int ordinal = mode.ordinal();
        // Ordinal 0 builds a synchronized lazy value, 1 a published one, 2 an unsynchronized one;
        // the last two start holding the uninitialised marker.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    LazyValue input = new LazyValue();
                    input.initializer = snapTo;
                    input.value = marker;
                    return input;
                }
                ErrorLogger.failNoBranch();
                return null;
            }
            PublishedLazyValue input = new PublishedLazyValue();
            input.initializer = snapTo;
            input.value = marker;
            return input;
        }
        return new SynchronizedLazyValue(snapTo);
    }

    // Turns the exception into DirectBootUsageException when storage is still locked and the directory is not writable.
    public static final Exception wrapDirectBootException(String directory, FileNotFoundException exception) {
        boolean unlocked = false;
        try {
            Method getter = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            int userId;
            try {
                // The user id is read as the first int a UserHandle writes into a Parcel; any
                // failure falls back to user 0.
                Parcel parcel = Parcel.obtain();
                android.os.Process.myUserHandle().writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                userId = parcel.readInt();
            } catch (Throwable readError) {
                Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.");
                userId = 0;
            }
            // Credential-encrypted storage counts as available only when this system property
            // reads exactly "true"; a failed lookup is kept as a suppressed exception and counts
            // as locked.
            Object value = getter.invoke(null, "sys.user." + userId + ".ce_available", "false");
            unlocked = ((String) value).equals("true");
        } catch (Throwable lookupError) {
            ExceptionUtils.addSuppressed(exception, lookupError);
        }
        // Unlocked storage or no directory means the original exception is returned as is.
        if (unlocked || directory == null) {
            return exception;
        }
        // A stale probe file is removed first so that createNewFile really tests whether the
        // directory can be written.
        File probe = new File(directory, "siblingTestFile.txt");
        if (probe.exists()) {
            probe.delete();
        }
        try {
            // Only a failed create marks the directory as unwritable; the probe is deleted on
            // every path.
            probe.createNewFile();
        } catch (IOException createError) {
            return new DirectBootUsageException(exception);
        } finally {
            probe.delete();
        }
        return exception;
    }

    public static final AnimatedState rememberDialState(InfiniteTransition transition, float initialValue, float targetValue, AnimationSpec spec, String label, Composer $composer, int $changed, int $default) {
        Float initial = initialValue;
        Float target = targetValue;
        int $dirty = $changed & 0x3fe | 0x8000 | $changed << 3 & 0x70000;
        Composer composer = (Composer) $composer;

        Object anim = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (anim == empty) {
            anim = new AnimatedState(transition, initial, target, spec);
            composer.updateRememberedValue(anim);
        }
        AnimatedState animatedState = (AnimatedState) anim;

        // The update is rebuilt when the initial value, the target value or the spec changed, so
        // the running animation follows new targets.
        boolean changed = (($dirty & 0x70 ^ 0x30) > 32 && composer.changedInstance(initial) || ($dirty & 0x30) == 32) | (($dirty & 0x380 ^ 0x180) > 256 && composer.changedInstance(target) || ($dirty & 0x180) == 256) | composer.changedInstance(spec);
        Object update = composer.rememberedValue();
        if (changed || update == empty) {
            update = new TransitionUpdate(initial, animatedState, target, spec, 9);
            composer.updateRememberedValue(update);
        }
        EffectsKt.SideEffect((Function0) update, composer, 0);

        boolean transitionChanged = composer.changedInstance(transition);
        Object boolean2 = composer.rememberedValue();
        if (transitionChanged || boolean2 == empty) {
            boolean2 = new TransitionRegistration(24, transition, animatedState);
            composer.updateRememberedValue(boolean2);
        }
        // Keyed on the animated state, which is remembered once, so the transition registration
        // lives as long as this slot.
        EffectsKt.DisposableEffect(animatedState, (Function1) boolean2, composer, 0);

        return animatedState;
    }

    public static final void DialWithState(DialStateHolder state, boolean allowGestures, ComposableContent activeIconRes, ComposableContent iconSections, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1220469155);
        int $dirty = $changed;
        $dirty |= composer.changed(state) ? 4 : 2;
        $dirty |= composer.changed(allowGestures) ? 32 : 16;
        // The field for activeIconRes is marked static; the body always passes a remembered empty
        // callback in its place.
        $dirty |= 384;
        $dirty |= composer.changedInstance(iconSections) ? 2048 : 1024;
        ComposableContent tPadXPx;
        if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            Object modifierStart = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modifierStart == empty) {
                modifierStart = new EmptyCallback(7);
                composer.updateRememberedValue(modifierStart);
            }
            tPadXPx = (ComposableContent) modifierStart;

            Object var7 = composer.rememberedValue();
            if (var7 == empty) {
                var7 = new EmptyCallback(8);
                composer.updateRememberedValue(var7);
            }
            ComposableContent tZone = (ComposableContent) var7;

            Object cEnv = composer.rememberedValue();
            if (cEnv == empty) {
                cEnv = new EmptyCallback(9);
                composer.updateRememberedValue(cEnv);
            }
            ComposableContent tNoSafe = (ComposableContent) cEnv;

            int shifted = $dirty << 9;
            // The parameter change fields are shifted to the positions of the matching
            // BackHandlerEffect parameters.
            BackHandlerEffect(state, false, tZone, tNoSafe, allowGestures, tPadXPx, iconSections, composer,
                    $dirty & 0xe | 0xdb0 | 0xe000 & shifted | 0x30000 | shifted & 0x380000);
        } else {
            composer.skipToGroupEnd();
            tPadXPx = activeIconRes;
        }
        ScopeUpdateScope j = composer.endRestartGroup();
        if (j != null) {
            j.updateScope(new DialStateRestart(state, allowGestures, tPadXPx, iconSections, $changed, 6));
        }
    }

    public static final void BackHandlerEffect(DialStateHolder state, boolean allowGestures, ComposableContent activeIconRes, ComposableContent iconSections, boolean dialWearTimeText, ComposableContent dialContributorText, ComposableContent wearTimeFlashTick, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(898330592);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(allowGestures) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(activeIconRes) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(iconSections) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(dialWearTimeText) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changedInstance(dialContributorText) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.changedInstance(wearTimeFlashTick) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(($dirty & 0x92493) != 599186, $dirty & 1)) {
            // Nothing is registered in inspection mode
            if ((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())) {
                ScopeUpdateScope j = composer.endRestartGroup();
                if (j != null) {
                    j.updateScope(new BackHandlerRestart(state, allowGestures, activeIconRes, iconSections, dialWearTimeText, dialContributorText, wearTimeFlashTick, $changed, 0));
                    return;
                }
                return;
            }
            DispatcherOwner activeDispatcher = NavigationOwnerLocator.current(composer);
            // A dispatcher owner must be supplied through the composition; without one this
            // throws.
            if (activeDispatcher == null) {
                Checks.illegalState("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");
                return;
            }
            NavigationDispatcher dispatcher = activeDispatcher.getNavigationEventDispatcher();
            int stateBits = $dirty & 0xe;
            int stateChanged = stateBits == 4 ? 1 : 0;
            Object var10 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged != 0 || var10 == empty) {
                // The handler is rebuilt only when state changes, and starts from the state's
                // current back event.
                var10 = new BackCallbackHandler((BackEventInfo) ((MutableState) state.currentEvent).getValue(), new StateUpdater(0, state));
                composer.updateRememberedValue(var10);
            }
            BackCallbackHandler handler = (BackCallbackHandler) var10;

            boolean p1 = ($dirty & 0x380000) == 1048576 | (composer.changedInstance(handler) | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256
                    | ($dirty & 0x1c00) == 2048 | (0xe000 & $dirty) == 16384 | (0x70000 & $dirty) == 131072) | stateBits == 4;
            Object var13 = composer.rememberedValue();
            if (p1 || var13 == empty) {
                var13 = new CallbackSync(handler, allowGestures, activeIconRes, iconSections, dialWearTimeText, dialContributorText, wearTimeFlashTick, state);
                composer.updateRememberedValue(var13);
            }
            // Runs after every successful composition to push the latest flags and callbacks into
            // the handler.
            EffectsKt.SideEffect((Function0) var13, composer, 0);

            boolean z = stateBits == 4;
            boolean i2 = composer.changedInstance(handler) | z | composer.changedInstance(dispatcher);
            Object var15 = composer.rememberedValue();
            if (i2 || var15 == empty) {
                var15 = new HandlerRegistration(state, handler, dispatcher, 27);
                composer.updateRememberedValue(var15);
            }
            // Keyed on state and dispatcher, so the registration is disposed and redone when the
            // state object or the dispatcher changes; it is also rebuilt when handler changes.
            EffectsKt.DisposableEffect(state, dispatcher, (Function1) var15, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope j = composer.endRestartGroup();
        if (j != null) {
            j.updateScope(new BackHandlerRestart(state, allowGestures, activeIconRes, iconSections, dialWearTimeText, dialContributorText, wearTimeFlashTick, $changed, 1));
        }
    }
