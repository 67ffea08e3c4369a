// Cases of MultiTaskSuspendLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 6, from method create
            case 6:
                MultiTaskSuspendLambda copy2 = new MultiTaskSuspendLambda((Ref.ObjectRef) firstArg, (PushError) secondArg, (ListenerHolder) thirdArg, completion, 6);
                copy2.scope = scope;
                return copy2;
// kind 1, from method invokeSuspend
            case 1: {
                MutableState childState = (MutableState) secondArg;
                ResultKt.throwOnFailure(result);
                ResultSource source = (ResultSource) this.scope;
                // Only a ListResultSource carries items. Any other source leaves both states
                // untouched.
                if (source instanceof ListResultSource) {
                    ArrayList data = ((ListResultSource) source).items;
                    // The child state is always overwritten, possibly with null. The third state
                    // changes only when a non-empty entry is found, so otherwise it keeps its
                    // previous value.
                    childState.setValue((LocationState) ListUtils.firstMatch(((PagerState) firstArg).getCurrentPage(), data));
                    if (((LocationState) childState.getValue()) != null) {
                        LocationState entryState = (LocationState) childState.getValue();
                        entryState.getClass();
                        if (!entryState.items.isEmpty()) {
                            MutableState state = (MutableState) thirdArg;
                            LocationState entryState2 = (LocationState) childState.getValue();
                            entryState2.getClass();
                            state.setValue((ValueState) ListUtils.firstOrNull(entryState2.items));
                        }
                    }
                }
                return unit;
            }
// kind 6, from method invokeSuspend
            case 6: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                Iterable listeners = (Iterable) ((Ref.ObjectRef) firstArg).element;
                PushError pushError = (PushError) secondArg;
                ListenerHolder holder = (ListenerHolder) thirdArg;
                // Each listener is handled separately. A throw is logged at error level, and the
                // loop moves on to the remaining listeners.
                for (PushListener listener : (Iterable<PushListener>) listeners) {
                    Object outcome;
                    try {
                        listener.getClass();
                        Log.w("PushComponent", "Push error: " + pushError.detail);
                        outcome = unit;
                    } catch (Throwable error) {
                        outcome = new Failure(error);
                    }
                    Throwable exceptionOrNull = outcome instanceof Failure ? ((Failure) outcome).exception : null;
                    if (exceptionOrNull != null) {
                        ((Listener5) holder.listener).log(LogLevel.ERROR, "Listener threw in onError", exceptionOrNull);
                    }
                }
                return unit;
            }
