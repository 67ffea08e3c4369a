// Library code that R8 merged into app.remoteconfig.ContentLambda10 (a switch on kind); the real libraries
// run it themselves. Lead decision (session 7, 14:55): these cases' lines stand here unchanged, each under a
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
