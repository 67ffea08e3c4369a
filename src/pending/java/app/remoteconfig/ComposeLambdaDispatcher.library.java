// Library pieces of ComposeLambdaDispatcher (R8 merged these composable lambdas of library classes into
// it; the real libraries run them themselves), not built (see stubs/README): case 9 runtime
// MovableContentKt.movableContentOf's content lambda (ContentHolder being runtime's MovableContent copy);
// cases 15 and 16 navigation3's NavDisplay entry content (NavEntry being navigation3 runtime's copy).
            case 9:
            {
                ContentHolder content = (ContentHolder) payload;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                // When neither bit 2 nor bit 4 is set, the caller has not reported whether a1
                // changed. The composer compares a1 itself, by instance if bit 8 is set and by
                // equality otherwise. It then records 4 for changed or 2 for unchanged.
                if ((changed & 6) == 0)
                    changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(a1)
                            : ((Composer) composer).changedInstance(a1)) ? 4 : 2;
                // With the parameter-change bits included, composition is skipped only when a1 is
                // unchanged and bit 16 is set, or when the composer allows the skip.
                int dirty = (changed & 19) ^ 18;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, changed & 1);
                if (render) {
                    // Places the movable content with the current locals, passing a1 as its
                    // parameter.
                    engine.insertMovableContent(content, engine.getCurrentCompositionLocalMap(), a1, false);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15:
            {
                EntryHost host = (EntryHost) payload;
                NavEntry entry = (NavEntry) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                // Only the entry's value is checked, because bit 8 is not consulted in this case.
                if ((changed & 6) == 0)
                    changed |= ((Composer) composer).changed(entry) ? 4 : 2;
                int dirty = (changed & 19) ^ 18;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, changed & 1);
                if (render) {
                    host.entry(entry.key, LambdaFactory.composable(121262920, new NavEntryContent(entry, 1), engine),
                            engine, 48);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16:
            {
                ComposableCache cache = (ComposableCache) payload;
                NavEntry entry = (NavEntry) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                if ((changed & 6) == 0)
                    changed |= ((Composer) composer).changed(entry) ? 4 : 2;
                int dirty = (changed & 19) ^ 18;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, changed & 1);
                if (!render) {
                    engine.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Set keys = (Set) engine.consume(ContentKeys.LOCAL_KEYS);
                Object key = entry.key;
                // Keys listed in LOCAL_KEYS get an empty group. A distinct group key keeps their
                // slot table apart from the branch that does compose.
                if (keys.contains(key)) {
                    engine.startReplaceGroup(1576267665);
                    engine.endReplaceGroup();
                } else {
                    engine.startReplaceGroup(1574916499);
                    // The movable group is keyed by the entry key, so the content's state follows
                    // that entry when entries are reordered.
                    engine.startMovableGroup(1159182959, key);
                    Object slot = engine.rememberedValue();
                    if (slot == Composer.Companion.getEmpty()) {
                        // The cache holds one movable-content wrapper per key. An entry that
                        // leaves composition and comes back reuses the same content instead of
                        // creating new content.
                        Object cached = cache.get(key);
                        if (cached == null) {
                            ContentHolder holder = new ContentHolder();
                            ComposeLambdaDispatcher content = new ComposeLambdaDispatcher(9, holder);
                            cached = new CachedComposable(content, true, 1032736913);
                            cache.put(key, cached);
                        }
                        slot = (ComposeFunction) cached;
                        engine.updateRememberedValue(slot);
                    }
                    ((ComposeFunction) slot).invoke(
                            LambdaFactory.composable(-804085656, new NavEntryContent(entry, 2), engine), engine, 54);
                    engine.endReplaceGroup();
                    engine.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }

// the (LockState, LockOwner) constructor and case 10: kotlinx-coroutines MutexImpl's cancellation release lambda (owner cleared, unlock; LockState being MutexImpl's copy; no app caller creates it)
    /**
     * The owner argument is not stored. The dispatcher always gets mode 10, which releases the
     * given lock.
     */
    public ComposeLambdaDispatcher(LockState lock, LockOwner owner) {
        this.mode = 10;
        this.payload = lock;
    }
            case 10:
            {
                // Releases the lock when the waiting caller is cancelled.
                LockState lock = (LockState) payload;
                Throwable cause = (Throwable) a1;
                Unit value = (Unit) a2;
                CoroutineContext context = (CoroutineContext) a3;
                // The owner is cleared before unlock, so the lock no longer records an owner by
                // the time it is released.
                LockState.OWNER.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;
            }

// case 3: foundation TextFieldSelectionState's selection update lambda (reads its private enabled, offsetMapping, manager, callbacks)
            case 3:
            {
                // Applies a new selection when it differs from the current one and lies inside the text.
                TextFieldSelectionState selection = (TextFieldSelectionState) payload;
                int start = (Integer) a1;
                int end = (Integer) a2;
                boolean original = (Boolean) a3;
                // When the offsets are not already in original-text coordinates, they are mapped
                // from the transformed text first. Both ends are converted before the range check
                // below.
                if (!original) {
                    start = selection.offsetMapping.toOriginal(start);
                }
                if (!original) {
                    end = selection.offsetMapping.toOriginal(end);
                }
                boolean handled;
                if (selection.enabled) {
                    long current = selection.value.selection;
                    // The packed selection holds the start in its high 32 bits and the end in its
                    // low 32 bits. A selection equal to the current one is not applied and returns
                    // false.
                    if (start != (int) (current >> 32) || end != (int) (current & 4294967295L)) {
                        int min = Math.min(start, end);
                        int max = Math.max(start, end);
                        SelectionMode none = SelectionMode.None;
                        // If either end falls outside the text, the toolbar and handles are hidden
                        // and false is returned. No value change is sent in that case.
                        if (min < 0 || max > selection.value.annotated.text.length()) {
                            SelectionManager manager = selection.manager;
                            manager.setToolbarVisible(false);
                            manager.setHandleState(none);
                            handled = false;
                        } else {
                            // A collapsed selection, or one already given in original coordinates,
                            // hides the toolbar and handles. Any other selection enters selection
                            // mode.
                            if (original || start == end) {
                                SelectionManager manager = selection.manager;
                                manager.setToolbarVisible(false);
                                manager.setHandleState(none);
                            } else {
                                selection.manager.enterSelectionMode(true);
                            }
                            Function1 onValueChange = selection.callbacks.onValueChange;
                            AnnotatedString annotated = selection.value.annotated;
                            long range = ComposeUtils.packRange(start, end);
                            onValueChange.invoke(new EditValue(annotated, range, null));
                            handled = true;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

// case 20: foundation SelectionManager's selectionMagnifier composed modifier (the magnifier's size state, its centre from the manager, the size from the density; no app caller)
            case 20:
            {
                SelectionManager manager = (SelectionManager) payload;
                Modifier modifier = (Modifier) a1;
                Composer composer = (Composer) a2;
                ((Integer) a3).getClass();
                Composer engine = (Composer) composer;
                // This case returns a modifier instead of Unit. Its group must be closed before
                // returning, on every path.
                engine.startReplaceGroup(1980580247);
                Density density = (Density) engine.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                Object sizeSlot = engine.rememberedValue();
                // The size state is created once, starting from a packed size of 0, and is kept
                // across recompositions.
                if (sizeSlot == Composer.Companion.getEmpty()) {
                    sizeSlot = androidx.compose.runtime.e.e(new PackedSize(0L));
                    engine.updateRememberedValue(sizeSlot);
                }
                MutableState size = (MutableState) sizeSlot;
                boolean managerChanged = engine.changedInstance(manager);
                Object positionSlot = engine.rememberedValue();
                // The position callback depends on the manager and the size state. It is rebuilt
                // only when the manager instance changes.
                if (managerChanged || positionSlot == Composer.Companion.getEmpty()) {
                    positionSlot = new BoundAction(0, manager, size);
                    engine.updateRememberedValue(positionSlot);
                }
                ComposableContent position = (ComposableContent) positionSlot;
                boolean densityChanged = engine.valueChanged(density);
                Object boundsSlot = engine.rememberedValue();
                // The bounds callback converts using the current density, so it is rebuilt
                // whenever the density value changes.
                if (densityChanged || boundsSlot == Composer.Companion.getEmpty()) {
                    boundsSlot = new BoundsAction(density, size, 0);
                    engine.updateRememberedValue(boundsSlot);
                }
                UpdateFunction onBounds = (UpdateFunction) boundsSlot;
                Modifier result = ModifierHelper.chain(modifier, new LambdaContent(position, onBounds, 1));
                engine.endReplaceGroup();
                return result;
            }
