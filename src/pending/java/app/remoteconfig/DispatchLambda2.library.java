// Library code that R8 merged into app.remoteconfig.DispatchLambda2 (a switch on kind); the real libraries
// run it themselves. These cases' lines stand here unchanged, each under a
// line naming the library class it belongs to; DispatchLambda2 keeps the app's cases and the removed kinds fall to its
// default branch (no caller in the build creates them). Not compiled.

// invoke(), kinds 2, 3: compose ui's InputMethodManagerImpl.imm_delegate$lambda$0 and its foundation twin (the view's input_method service; javap ui-android/foundation-android 1.13.0)
            case 2: {
                Object systemService = ((View) ((ViewHolder) target).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            }
            case 3: {
                Object systemService = ((View) ((ViewHolder2) target).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            }

// invoke(), kind 9: compose ui's TextInputServiceAndroid.baseInputConnection_delegate$lambda$0 (javap ui-android 1.13.0)
            case 9:
                return new BaseInputConnection(((ViewHolder3) target).view, false);

// invoke(), kind 10: compose runtime-retain's ManagedRetainedValuesStore ('tried to enter composition twice', runtime-retain-android 1.13.0)
            case 10: {
                ManagedValuesStore store = (ManagedValuesStore) ((StoreHolder) target).holder.store;
                // A closed store is left untouched. An open store is installed and marked entered,
                // and reaching here with entered already set reports an error through
                // StateErrors.fail.
                if (!store.closed) {
                    if (store.entered) {
                        StateErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.install();
                    store.entered = true;
                }
                return Unit.INSTANCE;
            }

// invoke(), kind 19: compose ui's ModifierLocalManager.triggerUpdates (javap ui-android 1.13.0)
            case 19: {
                TrackingState trackingState = (TrackingState) target;
                trackingState.dirty = false;
                HashSet disposed = new HashSet<>();
                ObserverList removed = trackingState.removed;
                if (removed != null) {
                    Object[] array = removed.array;
                    int size = removed.size;

                    // The removed and added lists are paired by index: the entry at each index of
                    // added belongs to the host at the same index of removed.
                    for (int index = 0; index < size; index++) {
                        ControllerHost host = (ControllerHost) array[index];
                        ObserverList added = trackingState.added;
                        if (added == null) {
                            added = new ObserverList();
                            trackingState.added = added;
                        }

                        TrackingRef ref = (TrackingRef) added.get(index);
                        TrackingNode node = (TrackingNode) host.tracker.node;
                        // Only attached nodes are linked. Detached ones are skipped, but their
                        // entries are still cleared below.
                        if (node.attached) {
                            TrackingState.link(node, ref);
                        }
                    }

                    // Both paired lists are cleared together so their indices stay aligned for the
                    // next pass.
                    removed.clear();
                    ObserverList added = trackingState.added;
                    if (added != null) {
                        added.clear();
                    }
                }

                ObserverList pending = trackingState.pending;
                if (pending != null) {
                    Object[] array = pending.array;
                    int size = pending.size;

                    // The same pairing by index applies between pending and pendingAdded.
                    for (int index = 0; index < size; index++) {
                        TrackingNode node = (Callback) array[index];
                        ObserverList pendingAdded = trackingState.pendingAdded;
                        if (pendingAdded == null) {
                            pendingAdded = new ObserverList();
                            trackingState.pendingAdded = pendingAdded;
                        }

                        TrackingRef ref = (TrackingRef) pendingAdded.get(index);
                        if (node.attached) {
                            TrackingState.link(node, ref);
                        }
                    }

                    pending.clear();
                    ObserverList pendingAdded = trackingState.pendingAdded;
                    if (pendingAdded != null) {
                        pendingAdded.clear();
                    }
                }

                for (Callback callback : (HashSet<Callback>) disposed) {
                    callback.onDispose();
                }
                return Unit.INSTANCE;
            }

// invoke(), kind 22: navigation-common 2.9.4 NavBackStackEntry's savedStateHandle lazy (its messages)
            case 22: {
                BackStackEntryState entryState = ((BackStackHolder) target).entry;
                Object savedStateHandle = null;
                // The SavedStateHandle is reachable only after the entry is added and before its
                // lifecycle is DESTROYED. Each failed check reports its own error.
                if (entryState.added) {
                    if (entryState.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        BackStackHolder owner = entryState.owner;
                        ViewModelFactory factory = (ViewModelFactory) entryState.defaultFactory.getValue();
                        ViewModelExtras extras = ViewModelHelpers.defaultExtras(owner);
                        ViewModelStore viewModelStore = owner.getViewModelStore();
                        ModelProvider provider = new ModelProvider(viewModelStore, factory, extras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(SavedStateViewModel.class);
                        String qualifiedName = modelClass.getQualifiedName();
                        if (qualifiedName != null) {
                            // The key is the default ViewModelProvider key prefix plus the
                            // qualified class name, so the same entry keeps getting the same
                            // SavedStateViewModel from its store.
                            savedStateHandle = ((SavedStateViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass)).savedStateHandle;
                        } else {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                    } else {
                        throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                } else {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }

                return savedStateHandle;
            }

// invoke(), kind 5: Lottie's keyframe task copy (lib's request: PendingTask)
            case 5: {
                ControllerState controllerState = ((ControllerHost) target).controllerState;
                // The ready flag is set first, then any pending task is flagged as cancelled. A
                // null pendingTask is skipped.
                controllerState.flags.ready = true;
                PendingTask pendingTask = controllerState.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancelled = true;
                }

                return Unit.INSTANCE;
            }
