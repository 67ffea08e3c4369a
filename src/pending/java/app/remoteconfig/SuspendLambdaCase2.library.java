// Library code that R8 merged into app.remoteconfig.SuspendLambdaCase2 (a SuspendLambda switching on caseId);
// the real libraries run it themselves. These cases' lines stand here unchanged,
// each under a line naming the library class it belongs to (the create(), invoke() and invokeSuspend() cases of
// each kind, in that order); SuspendLambdaCase2 keeps the app's kinds and the removed kinds fall to its default
// branch (no caller in the build creates them). Not compiled.

// cases 8, 9: lifecycle-livedata's LiveData.asFlow (observeForever on the main dispatcher, removeObserver when the flow ends)
            case 8:
                return new SuspendLambdaCase2((ObjectWrapper) this.receiver, (LiveDataObserver) this.argument, completion, 8);
            case 9:
                return new SuspendLambdaCase2((ObjectWrapper) this.receiver, (Observer) this.argument, completion, 9);
            case 8:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(result);
                ((ObjectWrapper) this.receiver).observeForever((LiveDataObserver) this.argument);
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(result);
                ((ObjectWrapper) this.receiver).removeObserver((Observer) this.argument);
                return Unit.INSTANCE;

// case 11: kotlinx-coroutines runInterruptible/runBlocking internals (BlockingCoroutine: 'Blocking call was interrupted due to parent cancellation')
            case 11: {
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((TaskDispatcher2) this.argument, completion, 11);
                lambda.receiver = value;
                return lambda;
            }
            case 11:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(result);
                CoroutineContext2 coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                TaskDispatcher2 taskDispatcher2 = (TaskDispatcher2) this.argument;
                try {
                    // the block may throw InterruptedException without declaring it
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Waits until the blocking coroutine is ready before running the task. A state
                    // of 0 is swapped and accepted, 2 or 3 are accepted, and any other value is
                    // reported and thrown.
                    BlockingCoroutine blockingCoroutine = new BlockingCoroutine();
                    blockingCoroutine.parentHandle = CoroutineHelper.startBlocking(CoroutineHelper.newContext(coroutineContext), true, blockingCoroutine);
                    while (true) {
                        int intVolatile = UnsafeAccess.unsafe.getIntVolatile(blockingCoroutine, BlockingCoroutine.stateOffset);
                        if (intVolatile != 0) {
                            if (intVolatile != 2 && intVolatile != 3) {
                                BlockingCoroutine.reportInvalidState(intVolatile);
                                throw null;
                            }
                            break;
                        } else if (UnsafeAccess.unsafe.compareAndSwapInt(blockingCoroutine, BlockingCoroutine.stateOffset, intVolatile, 0)) {
                            break;
                        }
                    }
                    try {
                        taskDispatcher2.invoke();
                        return Unit.INSTANCE;
                    } finally {
                        blockingCoroutine.releaseEventLoop();
                    }
                } catch (InterruptedException e) {
                    throw ((CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e));
                }

// case 15: lifecycle-common LifecycleCoroutineScopeImpl.register (observe when at least INITIALIZED, else cancel)
            case 15: {
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((LifecycleBinding) this.argument, completion, 15);
                lambda.receiver = value;
                return lambda;
            }
            case 15:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                LifecycleBinding lifecycleBinding = (LifecycleBinding) this.argument;
                StateCallbacks stateCallbacks = lifecycleBinding.lifecycle;
                // Starts the callbacks only once the lifecycle has reached at least INITIALIZED;
                // before that the scope is cancelled.
                if (((LifecycleRegistry) stateCallbacks).getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    stateCallbacks.onBegin(lifecycleBinding);
                } else {
                    CoroutineHelper.cancelScope(scope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;

// case 22: androidx.privacysandbox.ads' coroutine adapter (MeasurementWrapper; its body is a bare throw)
            case 22: {
                SuspendLambdaCase2 lambda = new SuspendLambdaCase2((MeasurementWrapper) this.argument, completion, 22);
                lambda.receiver = value;
                return lambda;
            }
            case 22:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                // Case 22's body always throws, so this line is never reached.
                throw null;
            case 22:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                throw null;

// case 25: material3 ModalNavigationDrawer's focus effect (request focus on the sheet while open; built by NavDrawerComposables, the drawer's copy)
            case 25:
                return new SuspendLambdaCase2((DrawerState) this.receiver, (FocusRequesterState) this.argument, completion, 25);
            case 25:
                ((SuspendLambdaCase2) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ResultKt.throwOnFailure(result);
                if (((DrawerState) this.receiver).isOpen()) {
                    FocusRequesterState.visitFocusChildren((FocusRequesterState) this.argument);
                }
                return Unit.INSTANCE;
