// Library pieces of DialComposables (R8 merged these static helpers of library classes into it; the
// real libraries supply them), not built (see stubs/README): animation-core rememberInfiniteTransition
// (rememberTransition), kotlinx.coroutines FlowKt.stateIn, runtime SnapshotStateListKt (checkIndex,
// tryUpdateRecord, writableRecord, structuralChangeCount, mutateBoolean), kotlin Regex's findNext
// (findMatch), ui WindowRecomposer_androidKt and the compose view tree lookups (findTagDepth,
// findCompositionRoot, getCompositionContext), play-services-base ApiExceptionUtil.fromStatus
// (toApiException), kotlinx.coroutines' channel segment helpers (toSegment, isClosedMarker) and kotlin
// LazyKt.lazy(mode, initializer) (createDialAnimator).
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
