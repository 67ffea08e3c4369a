// Library code that R8 merged into app.remoteconfig.ContentLambda10 (a switch on kind); the real libraries
// run it themselves. These cases' lines stand here unchanged, each under a
// line naming the library class it belongs to; ContentLambda10 keeps the app's cases and the removed kinds fall to its
// default branch (no caller in the build creates them). Not compiled.

// invoke(), kind 4: compose runtime's SnapshotStateObserver apply observer (the observed-set walk under its lock; lib's request: AbstractHolder, library-merge base)
            case 4:
                {
                    EventQueueController controller = (EventQueueController) this.target;
                    Set set = (Set) first;
                    androidx.compose.runtime.snapshots.Snapshot state = (androidx.compose.runtime.snapshots.Snapshot) second;
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    // Hold the controller's lock while the tracked set is read and pending keys
                    // are collected. The set then cannot change during the walk.
                    synchronized (controller.b) {
                        ObjectSet objects = controller.c;
                        AbstractHolder h1 = new AbstractHolder(set, controller, holder, 25);
                        ButtonState.f(1, h1);
                        Object[] elements = objects.b;
                        long[] metadata = objects.a;
                        // The last two metadata words are not scanned as full groups. With a
                        // single metadata word, i1 is negative and the walk is skipped, so an
                        // empty table reads nothing.
                        int i1 = metadata.length - 2;
                        // walk the occupied slots of the open-addressed set, eight control bytes per long
                        if (i1 >= 0) {
                            int i2 = 0;
                            while (true) {
                                long l1 = metadata[i2];
                                // A group word has every byte's high bit set only when all eight
                                // slots are empty or deleted; such words are skipped whole. Any
                                // other value means at least one slot in the word may be full.
                                if ((~l1 << 7 & l1 & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every word but the last holds eight slots. On the last word
                                    // (i2 == i1) the expression yields 7, because the final
                                    // control bytes of the table are not element slots.
                                    int i3 = 8 - (~(i2 - i1) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // A control byte below 128 marks a full slot; empty and
                                        // deleted markers have the high bit set. The slot index is
                                        // word * 8 + byte, so word 2, byte 3 reads elements[19].
                                        if ((l1 & 0xffL) < 128L) {
                                            h1.invoke(elements[(i2 << 3) + i4]);
                                        }
                                        // Shift the next control byte into the low eight bits so
                                        // the same mask and test apply to it.
                                        l1 >>= 8;
                                    }
                                    // Fewer than eight slots were read only on the last word, so
                                    // the scan ends here.
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == i1) {
                                    break;
                                }
                                i2++;
                            }
                        }
                        // The holder fills in the pending list while h1 runs. It stays null when
                        // nothing matched, and then no key is signalled.
                        List pending = (List) holder.element;
                        if (pending != null) {
                            int size = pending.size();
                            // i starts at 0 from the method's locals, so every pending key is
                            // signalled once, in list order.
                            for (; i < size; i++) {
                                ((SnapshotKey) pending.get(i)).k(Unit.INSTANCE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

// invoke(), kind 12: compose runtime's snapshot observer code (StateObjectImpl flags, ArrayMap key set; lib's request: AtomicFlags, MapKeySet)
            case 12:
                {
                    PendingHolder holder = (PendingHolder) this.target;
                    Set set = (Set) first;
                    androidx.compose.runtime.snapshots.Snapshot state = (androidx.compose.runtime.snapshots.Snapshot) second;
                    synchronized (holder.c) {
                        // Changes are recorded only while the screen state is at least Idle. In
                        // earlier states the set is ignored and nothing is resumed.
                        if (((ScreenState) holder.u.getValue()).compareTo(ScreenState.Idle) >= 0) {
                            WatchSet watchSet = holder.h;
                            // A MapKeySet exposes its backing table, so its slots are walked
                            // directly. Any other Set falls back to plain iteration with the same
                            // filter.
                            if (set instanceof MapKeySet) {
                                WatchSet changed = ((MapKeySet) set).a;
                                Object[] elements = changed.b;
                                long[] metadata = changed.a;
                                int i1 = metadata.length - 2;
                                if (i1 >= 0) {
                                    int i2 = 0;
                                    while (true) {
                                        long l = metadata[i2];
                                        if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                            int i3 = 8 - (~(i2 - i1) >>> 31);
                                            for (int i4 = 0; i4 < i3; i4++) {
                                                if ((l & 0xffL) < 128L) {
                                                    Object element = elements[(i2 << 3) + i4];
                                                    // Elements that are AtomicFlags are kept only when
                                                    // h(1) holds. All other elements are always added.
                                                    if (!(element instanceof AtomicFlags) || ((AtomicFlags) element).h(1)) {
                                                        watchSet.a(element);
                                                    }
                                                }
                                                l >>= 8;
                                            }
                                            if (i3 != 8) {
                                                break;
                                            }
                                        }
                                        if (i2 == i1) {
                                            break;
                                        }
                                        i2++;
                                    }
                                }
                            } else {
                                for (Object element : set) {
                                    if (element instanceof AtomicFlags && !((AtomicFlags) element).h(1)) {
                                        continue;
                                    }
                                    watchSet.a(element);
                                }
                            }
                            // C() may return a continuation to resume. It is captured under the
                            // lock and resumed after the lock is released.
                            result = holder.C();
                        }
                    }
                    // The resume runs outside the synchronized block, so the resumed code never
                    // runs while holder.c is held.
                    if (result != null) {
                        Unit unit = Unit.INSTANCE;
                        ((CancellableContinuationImpl) result).resumeWith(unit);
                    }
                    return Unit.INSTANCE;
                }

// invoke(), kind 15: kotlinx-coroutines SafeCollector's checkContext fold (the emission's context walked element by element; JobHolder = ScopeCoroutine's parent walk, 'Flow invariant is violated')
            case 15:
                {
                    WiFiHolder holder = (WiFiHolder) this.target;
                    int intValue = (Integer) first;
                    NavigationCallback n = (NavigationCallback) second;
                    Key key2 = n.getKey();
                    NavigationCallback n1 = holder.k.L(key2);
                    // For the job element, the emitting coroutine's job is walked up through
                    // JobHolder parents until it meets the collector's job. The walk also stops at
                    // the first non-holder.
                    if (key2 == Session.l) {
                        Job x = (Job) n1;
                        Job x1 = (Job) n;
                        // climb the parent chain until the expected job or a non-holder is reached
                        while (x1 != null) {
                            // The walk stops at the expected job or at any job that is not a
                            // JobHolder. That job is then compared with x.
                            if (x1 == x || !(x1 instanceof JobHolder)) {
                                result = x1;
                                break;
                            }
                            JobHolder jobHolder = (JobHolder) x1;
                            ParentJob objectVolatile = (ParentJob) FieldUtils.a.getObjectVolatile(jobHolder, Job2.a);
                            if (objectVolatile != null) {
                                x1 = objectVolatile.getParent();
                                continue;
                            }
                            x1 = null;
                        }
                        // Reaching a different job, or null when x is non-null, means the emission
                        // came from another coroutine, so this throws.
                        if (result != x) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + x
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // The element counts as matched only when the collector has a job. A null
                        // job leaves the count unchanged.
                        if (x != null) {
                            intValue++;
                        }
                    } else if (n != n1) {
                        // Any other element that differs sets the count to Integer.MIN_VALUE. The
                        // caller's count then cannot equal the expected size.
                        intValue = Integer.MIN_VALUE;
                    } else {
                        intValue++;
                    }
                    return intValue;
                }

// invoke(), kind 20: compose runtime movableContentOf's content lambda (ContentHolder = MovableContent copy, as ComposeLambdaDispatcher's row)
            case 20:
                {
                    ContentHolder holder = (ContentHolder) this.target;
                    Composer composer = (Composer) first;
                    int changedBits = (Integer) second;
                    boolean z1 = (changedBits & 3) != 2;
                    int i1 = changedBits & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(z1, i1)) {
                        holder.b.a(impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

// invoke(), kind 21: compose runtime SingleSubscriptionSnapshotFlowManager's apply observer (javap: soleWatchedObject, watchSet, subscribedChannel; snapshotFlow's change signal under its lock)
            case 21:
                {
                    PendingSnapshotHolder holder = (PendingSnapshotHolder) this.target;
                    Set set = (Set) first;
                    androidx.compose.runtime.snapshots.Snapshot state = (androidx.compose.runtime.snapshots.Snapshot) second;
                    synchronized (holder.b) {
                        WatchSet observed = holder.e;
                        if (observed == null) {
                            // Without an observed set, any overlap between the changed objects and
                            // holder.c is checked through Z.
                            if (ListUtils.Z((Iterable) set, holder.c)) {
                                key = holder.g;
                                result = key;
                            }
                        } else {
                            Object[] elements = observed.b;
                            long[] metadata = observed.a;
                            int i1 = metadata.length - 2;
                            if (i1 >= 0) {
                                int i2 = 0;
                                search: while (true) {
                                    long l = metadata[i2];
                                    if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                        int i3 = 8 - (~(i2 - i1) >>> 31);
                                        for (int i4 = 0; i4 < i3; i4++) {
                                            // One observed object found in the changed set is
                                            // enough to signal. The labelled break leaves both
                                            // loops at once.
                                            if ((l & 0xffL) < 128L && set.contains(elements[(i2 << 3) + i4])) {
                                                key = holder.g;
                                                result = key;
                                                break search;
                                            }
                                            l >>= 8;
                                        }
                                        if (i3 != 8) {
                                            break;
                                        }
                                    }
                                    if (i2 == i1) {
                                        break;
                                    }
                                    i2++;
                                }
                            }
                        }
                    }
                    // The key is signalled only after the lock is released.
                    if (result != null) {
                        key.k(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }

// invoke(), kind 22: compose runtime SnapshotStateObserver's apply observer (pendingChanges CAS merge, 'Unexpected notification', sendNotifications posted)
            case 22:
                {
                    ListenerPair pair = (ListenerPair) this.target;
                    Set set = (Set) first;
                    androidx.compose.runtime.snapshots.Snapshot state = (androidx.compose.runtime.snapshots.Snapshot) second;
                    AtomicReference pendingRef = pair.b;
                    // merge the changed set into the pending changes with a CAS retry loop
                    retry: while (true) {
                        Object current = pendingRef.get();
                        Collection collection;
                        // With nothing pending, the incoming set is stored as it is.
                        if (current == null) {
                            collection = (Collection) set;
                        } else if (current instanceof Set) {
                            // A single pending Set is combined with the new set into one
                            // collection of both.
                            collection = CollectionUtils.x(new Set[]{(Set) current, set});
                        } else {
                            // Pending values can only be null, a Set or a List. Anything else is
                            // reported, and the call returns null without changing the reference.
                            if (!(current instanceof List)) {
                                Logger3.b("Unexpected notification");
                                Preconditions6.d();
                                return result;
                            }
                            collection = ListUtils.r0((Collection) current, CollectionUtils.w(set));
                        }
                        // Keep trying the CAS while the reference still holds current. When
                        // another thread has replaced it, the merge starts again from the new
                        // value.
                        while (!pendingRef.compareAndSet(current, collection)) {
                            if (pendingRef.get() != current) {
                                continue retry;
                            }
                        }
                        // A dispatch task is posted only when c() allows it, so repeated
                        // notifications do not each schedule work.
                        if (pair.c()) {
                            pair.a.invoke(new DispatchTask(27, pair));
                        }
                        result = Unit.INSTANCE;
                        return result;
                    }
                }

// invoke(), kind 23: kotlin stdlib StringsKt.rangesDelimitedBy's char-delimiter lambda (indexOfAny(chars, index) to 1)
            case 23:
                {
                    char[] chars = (char[]) this.target;
                    CharSequence sequence = (CharSequence) first;
                    int intValue = (Integer) second;
                    sequence.getClass();
                    int index = StringUtils.e0(sequence, chars, intValue, false);
                    // A negative index means no match, and then null is returned. A match returns
                    // the index with a length of 1, since a single character matched.
                    if (index >= 0) {
                        Integer integer = index;
                        Integer integer1 = 1;
                        result = new ValuePair(integer, integer1);
                    }
                    return result;
                }

// invoke(), kind 24: foundation TextContextMenuHelperApi28.textClassificationItem's label lambda (javap: textClassificationItem$lambda$0(TextClassification, Composer, int))
            case 24:
                {
                    TextClassification classification = (TextClassification) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    return TextRendererCompose.h(classification, composer);
                }

// invoke(), kind 25: foundation TextContextMenuHelperApi28.textClassificationItem's label lambda (javap: textClassificationItem$lambda$3(RemoteAction, Composer, int))
            case 25:
                {
                    RemoteAction action = (RemoteAction) this.target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    return TextRendererCompose.i(action, composer);
                }
