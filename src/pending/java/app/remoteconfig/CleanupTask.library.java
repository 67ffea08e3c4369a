// Library code that R8 merged into app.remoteconfig.CleanupTask (a switch on kind); the real libraries
// run them themselves. These cases' lines stand here unchanged, each under a line
// naming the library class it belongs to; CleanupTask keeps the app's cases and the removed kinds fall to its
// default branch (no caller in the build creates them). Not compiled.

// execute(), kind 6: compose runtime-saveable's SaveableStateHolderImpl, the onDispose of SaveableStateProvider's
// DisposableEffect (javap of the served 1.13 jar: SaveableStateHolderImpl$SaveableStateProvider$lambda$0$1$0$$inlined$onDispose$1
// compares the key's registry with its own and saves the registry's state into savedStates); SetStore is the holder's
// copy (keys = registries, entries = savedStates), SaverHolder its registry
            case 6:
                final SetStore saveable = (SetStore)this.owner;
                final Object argument = this.argument;
                // The entry is saved only if this holder is still the one registered for the key;
                // an empty save removes the entry entirely.
                if (saveable.keys.get(argument) == (SaverHolder)this.extra) {
                    final Map entries = saveable.entries;
                    final Map save = ((SaverHolder)this.extra).save();
                    if (save.isEmpty()) {
                        entries.remove(argument);
                    }
                    else {
                        entries.put(argument, save);
                    }
                    break;
                }
                break;

// execute(), kind 5: lifecycle-runtime-compose's rememberLifecycleOwner, the onDispose of its DisposableEffect (javap of
// the served jar: RememberLifecycleOwnerKt$rememberLifecycleOwner$lambda$1$0$$inlined$onDispose$1 removes the observer from
// the parent's lifecycle and hands ON_DESTROY to its ComposeLifecycleOwner, here Lifecycle.State's copy); its effect body
// is MultiActionLambda's kind 0
            case 5:
                final LifecycleOwner lifecycleOwner = (LifecycleOwner)this.owner;
                Lifecycle lifecycle;
                if (lifecycleOwner == null) {
                    lifecycle = null;
                }
                else {
                    lifecycle = lifecycleOwner.getLifecycle();
                }
                if (lifecycle != null) {
                    lifecycle.removeObserver((LifecycleObserver)this.argument);
                }
                final Lifecycle.State lifecycleState = (Lifecycle.State)this.extra;
                final Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
                lifecycleState.getClass();
                lifecycleState.event = event.toState();
                lifecycleState.notifyChanged();
                break;

// execute(), kinds 2 and 3: lifecycle-runtime-compose's LifecycleStartEffect / LifecycleResumeEffect onDispose (javap of the served
// 2.9.4 jar: LifecycleEffectKt$LifecycleStartEffectImpl$...$$inlined$onDispose$1 and ...ResumeEffectImpl... remove the observer and run
// the effect result's runStopOrDisposeEffect / runPauseOrOnDisposeEffect); created only by TaskDispatcher3.library.java ids 20 and 19
            case 2:
                ((LifecycleOwner)this.owner).getLifecycle().removeObserver((LifecycleObserver)this.argument);
                ErrorInfo d = (ErrorInfo)((Ref.ObjectRef) this.extra).element;
                break;
            case 3:
                ((LifecycleOwner)this.owner).getLifecycle().removeObserver((LifecycleObserver)this.argument);
                Object simpleDisposable = ((Ref.ObjectRef) this.extra).element;
                Disposable disposable = (Disposable)simpleDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                break;

// execute(), kind 0: compose animation's AnimatedContentImpl, the onDispose of each content's DisposableEffect
// (javap of the served 1.13 jar: AnimatedContentKt$AnimatedContentImpl$lambda$13$0$8$0$0$$inlined$onDispose$1 removes
// stateForContent from currentlyVisible and from rootScope's targetSizeMap; ItemHolder is AnimatedContentTransitionScopeImpl);
// its creator is SelectorFunction's default arm (AnimatedContent's DisposableEffect lambda)
            case 0:
                SnapshotStateList list = (SnapshotStateList)this.owner;
                Object obj = this.argument;
                list.remove(obj);
                ((ItemHolder)this.extra).entries.remove(obj);
                break;
