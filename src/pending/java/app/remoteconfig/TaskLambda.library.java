// Library code that R8 merged into app.remoteconfig.TaskLambda (a Function0 switching on kind); the real
// libraries run it themselves. These cases' lines stand here unchanged, each under a
// line naming the library class it belongs to; TaskLambda keeps the app's kinds. The default case (kind 19,
// WorkManager's) moved too, so TaskLambda's last app kind stands as its default. Not compiled.

// kind 1: material3 ModalBottomSheet's dismiss/back handling (partial expand with the predictive-back Animatable, or hide then onDismissRequest)
            case 1:
                /**
                 * The four slots are read out of order: second holds the dismiss callback and
                 * third the coroutine scope, so whoever builds a kind 1 instance must fill the
                 * slots that way or these casts fail.
                 */
                SheetState sheetState = (SheetState) this.first;
                CoroutineScope scope = (CoroutineScope) this.third;
                Animatable animatable = (Animatable) this.fourth;
                Function0 onDismissRequest = (Function0) this.second;
                /**
                 * A fully expanded sheet that also has a partially expanded state steps down
                 * instead of closing: two coroutines start on the scope, one on the sheet state
                 * and one on the Animatable, and onDismissRequest is not called on this path.
                 */
                if (sheetState.getCurrentValue() == SheetValue.Expanded && sheetState.getHasPartiallyExpandedState()) {
                    CoroutineBuilders.launch(scope, null, null, new SheetStateLambda(sheetState, null, 0), 3);
                    CoroutineBuilders.launch(scope, null, null, new AnimationSequence(animatable, null, 0), 3);
                } else {
                    // In every other case a single job runs on the sheet state, and
                    // onDismissRequest is handed to that job's completion handler together with
                    // the sheet state, so nothing reaches it before the job has finished.
                    CoroutineBuilders.launch(scope, null, null, new SheetStateLambda(sheetState, null, 1), 3).invokeOnCompletion(new ConditionalInvoker(sheetState, onDismissRequest, 1));
                }
                return Unit.INSTANCE;

// kind 8: compose-runtime ComposerImpl's insertMovableContent state swap (change list writer, reader, insert table)
            case 8:
                yj2 composer = (yj2) this.first;
                qi0 changes = (qi0) this.second;
                b17 reader = (b17) this.third;
                et4 reference = (et4) this.fourth;
                /**
                 * The writer's current change list is saved before being replaced, so the outer
                 * level can put it back.
                 */
                vw0 changeListWriter = composer.M;
                qi0 previousChanges = changeListWriter.b;
                // Each level restores the composer state it replaced, also when the insertion fails.
                try {
                    changeListWriter.b = changes;
                    b17 previousReader = composer.G;
                    // The reader, insert table and tracker are all saved before any of them is
                    // overwritten; clearing the table and tracker first means the call below never
                    // sees values left from the outer insertion.
                    int[] previousInsertTable = composer.o;
                    ru4 previousInsertTracker = composer.v;
                    try {
                        composer.o = null;
                        composer.v = null;
                        composer.G = reader;
                        // The writer's flag is saved and forced to false only for the duration of
                        // the call, so the call always starts from a known value.
                        boolean previousFlag = changeListWriter.e;
                        try {
                            changeListWriter.e = false;
                            // On a normal return the state is restored innermost first (flag, then
                            // reader, table and tracker, then change list), the reverse of the
                            // order it was saved in.
                            composer.H(reference.a, reference.g, reference.b, true);
                            changeListWriter.e = previousFlag;
                            composer.G = previousReader;
                            composer.o = previousInsertTable;
                            composer.v = previousInsertTracker;
                            changeListWriter.b = previousChanges;
                            return Unit.INSTANCE;
                        } catch (Throwable innerError) {
                            changeListWriter.e = previousFlag;
                            throw innerError;
                        }
                    } catch (Throwable middleError) {
                        composer.G = previousReader;
                        composer.o = previousInsertTable;
                        composer.v = previousInsertTracker;
                        throw middleError;
                    }
                } catch (Throwable outerError) {
                    changeListWriter.b = previousChanges;
                    throw outerError;
                }

// kind 9: animation-core InfiniteTransition.TransitionAnimationState.updateValues (new TargetBasedAnimation when the bounds change)
            case 9:
                Float initialValue = (Float) this.first;
                vz2 animationState = (vz2) this.second;
                Float targetValue = (Float) this.third;
                uz2 animationSpec = (uz2) this.fourth;
                /**
                 * Float.equals compares bit patterns, so 0.0f and -0.0f count as different while
                 * NaN matches NaN; if both bounds match, nothing below runs and no new object is
                 * built.
                 */
                if (!initialValue.equals(animationState.a) || !targetValue.equals(animationState.b)) {
                    animationState.a = initialValue;
                    animationState.b = targetValue;
                    // The replacement is built from the spec and the two new bounds, so repeated
                    // calls with unchanged values keep the existing one.
                    animationState.d = new lc7(animationSpec, up.f, initialValue, targetValue, null);
                    // The shared state is set to TRUE only when a bound changed, and the two flags
                    // on the state are reset on the same path.
                    MutableState runningState = animationState.h.b;
                    ((MutableState) runningState).setValue(Boolean.TRUE);
                    animationState.e_2 = false;
                    animationState.f = true;
                }
                return Unit.INSTANCE;

// kind 15: material3 ModalNavigationDrawer's anchor update (density, anchors; built by NavDrawerComposables, the drawer's copy)
            case 15:
                /**
                 * Only the first field's c goes through a MutableState, so only that write is seen
                 * by snapshot readers; d and e_2 are plain field writes.
                 */
                gr1 target = (gr1) this.first;
                hi1 densityValue = (hi1) this.second;
                r62 container = (r62) this.third;
                r62 fetchConfig = (r62) this.fourth;
                ((MutableState) target.c).setValue(densityValue);
                target.d = container;
                target.e_2 = fetchConfig;
                return Unit.INSTANCE;

// the former default (kind 19): work-runtime WorkForegroundUpdater.setForegroundAsync ("Calls to setForegroundAsync() must complete before ...", SystemForegroundService ACTION_NOTIFY)
            default:
                /**
                 * Any kind without its own case lands here, and unlike the other branches this one
                 * returns null rather than Unit.
                 */
                mi8 updater = (mi8) this.first;
                UUID id = (UUID) this.second;
                yf2 info = (yf2) this.third;
                Context context2 = (Context) this.fourth;
                String workSpecIdStr = id.toString();
                /**
                 * The spec is looked up by the UUID's string form; a missing spec, or one whose
                 * b.a() is true, only reaches the error call and sends no intent.
                 */
                fj8 workSpec = updater.c.d(workSpecIdStr);
                if (workSpec == null || workSpec.b.a()) {
                    jq.f("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    mu5 processor = updater.b;
                    // Under the processor's lock the wrapper is removed from g and put into f, so
                    // it sits in one map at a time; if g has no wrapper nothing is started, but
                    // the notify intent below is still sent.
                    synchronized (processor.k) {
                        lr3.j().m(mu5.l, "Moving WorkSpec (" + workSpecIdStr + ") to the foreground");
                        vj8 workerWrapper = (vj8) processor.g.remove(workSpecIdStr);
                        if (workerWrapper != null) {
                            // Field a is created and acquired only when it is null, so later moves
                            // reuse it without acquiring again.
                            if (processor.a == null) {
                                (processor.a = gc8.a(processor.b)).acquire();
                            }
                            processor.f.put(workSpecIdStr, workerWrapper);
                            Intent startIntent = bb7.a(processor.b, yl2.s(workerWrapper.a), info);
                            Context processorContext = processor.b;
                            // API 26 and above start the intent through z48.A0; older versions
                            // call startService directly.
                            if (Build.VERSION.SDK_INT >= 26) {
                                z48.A0(processorContext, startIntent);
                            } else {
                                processorContext.startService(startIntent);
                            }
                        }
                    }
                    // The id and generation sent with the notify intent come from the looked-up
                    // spec, while the notification id, service type and notification come from
                    // info.
                    ni8 generationalId = yl2.s(workSpec);
                    Intent intent = new Intent(context2, (Class<?>) SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", info.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
                    intent.putExtra("KEY_NOTIFICATION", info.c);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                    intent.putExtra("KEY_GENERATION", generationalId.b);
                    context2.startService(intent);
                }
                return null;

// the constructor of kind 15 (material3 drawer)
    public TaskLambda(gr1 first, hi1 second, r62 third, r62 fourth, r62 unused) {
        // The fifth argument is never stored; every call to this constructor selects kind 15,
        // whose case reads the four stored slots.
        this.kind = 15;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
