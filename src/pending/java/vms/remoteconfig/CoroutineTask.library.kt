// Library pieces of vms.remoteconfig.CoroutineTask (R8 merged these coroutine bodies of library classes into it;
// the real libraries run them themselves), not built (see stubs/README): case 2 firebase-common's
// JavaDataStorage.editSync body (its own message; not served), 17, 19 and 20 foundation's MouseWheelScrollingLogic
// (startReceivingMouseWheelEvents, userScroll, busyReceive), 18 work-runtime's
// NetworkRequestConstraintController track job, 23 runtime's collectAsState producer, 25 foundation's
// PlatformSelectionBehaviorsImpl text classification session block, 27 firebase-sessions'
// RemoteSettings.updateSettings onSuccess, 28 material-ripple's StateLayer.handleInteraction fade-out.

// The imports only these cases used:
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.isActive
import org.json.JSONException
import org.json.JSONObject

// The constructor only case 23 used:
    /**
     * Only body 23 uses this constructor. Note that the order is swapped here: the flow goes into
     * addressList and the state into param.
     */
    constructor(flow: FlowSource?, state: StateValue?, completion: TaskContinuation?) : super(2, completion) {
        caseId = 23
        addressList = flow
        param = state
    }

// Their cases of create():
            2 -> CoroutineTask(param as DataStoreWrapper?, captured as UnaryFunction?, completion, 2)
            17 -> {
                val task = CoroutineTask(captured as IndicatorAnimator?, completion, 17)
                task.param = value
                task
            }
            18 -> CoroutineTask(param as NetworkCallbackHolder?, captured as ProducerChannelScope?, completion, 18)
            19 -> CoroutineTask(param as ScrollStateOwner?, captured as BinaryFunction?, completion, 19)
            20 -> {
                val task = CoroutineTask(captured as RequestChannel?, completion, 20)
                task.param = value
                task
            }
            // Arguments go back in constructor order (flow, state), which is the reverse of the
            // field layout used by the other cases.
            23 -> CoroutineTask(captured as FlowSource?, param as StateValue?, completion)
            25 -> CoroutineTask(param as TextClassifier?, captured as BinaryFunction?, completion, 25)
            27 -> {
                val task = CoroutineTask(captured as RemoteSettings?, completion, 27)
                task.param = value
                task
            }
            28 -> CoroutineTask(param as IndicationState?, captured as AnimSpec?, completion, 28)
// Their cases of invoke():
            2 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            17 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            18 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            19 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            20 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            23 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            25 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            // The only case whose receiver is a JSON object rather than a scope.
            27 -> return (create(receiver as JSONObject?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            28 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// Their cases of invokeBody() (invokeSuspend):
            2 -> {
                val storage = param as DataStoreWrapper
                // Flag that guards against nested edits. Every exit path below clears it again,
                // including failures, so one failed edit does not block later ones.
                val insideEdit = storage.insideEdit
                val state = label
                var updated: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(previousResult)
                        updated = previousResult
                    } catch (e: Throwable) {
                        insideEdit.set(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val current = insideEdit.get()
                    val editing = true
                    // A second edit started while one is still running is rejected before the flag
                    // is touched, so the outer edit keeps its flag.
                    if (current == editing) {
                        ErrorHelper.throwIllegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    insideEdit.set(editing)
                    try {
                        val store = storage.delegateStore
                        val transform = EditTransform(captured as UnaryFunction?, null)
                        label = 1
                        // Runs the user transform inside the store's atomic update. A suspension
                        // returns with the flag still set, and state 1 clears it after the resume.
                        updated = store.updateData(UpdateTransform(transform, null, 1), this)
                        if (updated === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        insideEdit.set(false)
                        throw e
                    }
                }
                // A cast failure still clears the flag before it propagates.
                val preferences = try {
                    updated as PreferencesData?
                } catch (e: Throwable) {
                    insideEdit.set(false)
                    throw e
                }
                insideEdit.set(false)
                return preferences
            }
            17 -> {
                val animator = captured as IndicatorAnimator
                val state = label
                val scope: TaskScope
                var received: Any? = null
                var failure: Throwable? = null
                // Local loop phase: 0 receives a request, 1 animates it. The label tells which
                // phase the body resumed from.
                var step = 0
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = param as TaskScope
                        try {
                            ResultChecks.throwOnFailure(previousResult)
                            step = 0
                        } catch (e: Throwable) {
                            // Every failure path clears activeJob, so a new animator job can start
                            // later.
                            animator.activeJob = null
                            throw e
                        }
                    } else {
                        scope = param as TaskScope
                        try {
                            ResultChecks.throwOnFailure(previousResult)
                            received = previousResult
                            step = 1
                        } catch (e: Throwable) {
                            animator.activeJob = null
                            throw e
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    scope = param as TaskScope
                    step = 0
                }
                // Step 0 waits for the next request, step 1 animates towards it.
                while (true) {
                    if (step == 0) {
                        try {
                            // The loop stops quietly once the scope is no longer active, and
                            // activeJob is cleared on that exit too.
                            if (scope.currentContext().isActive) {
                                val requests = animator.requests
                                param = scope
                                label = 1
                                received = requests.receive(this)
                                if (received === suspended) {
                                    return suspended
                                }
                                step = 1
                                continue
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        animator.activeJob = null
                        return done
                    }
                    try {
                        val request = received as ScrollRequestItem?
                        val offset = animator.density.toPx(6.0f)
                        val threshold = animator.density.toPx(1.0f)
                        val target = animator.scrollState
                        param = scope
                        label = 2
                        if (animator.animateTo(target, request, offset, threshold, this) !== suspended) {
                            step = 0
                            continue
                        }
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                    return suspended
                }
                animator.activeJob = null
                throw failure!!
            }
            18 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(previousResult)
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    label = 1
                    // Waits 1000 ms; the message says no callback arrived in that time. If the
                    // scope is cancelled first, the delay throws and nothing is sent.
                    if (CoroutineUtils.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                WorkLogger.get().debug(ConstraintLogTags.TAG,
                        "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (captured as ProducerChannelScope).trySend(ConstraintsNotMet(7))
                return done
            }
            19 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val scrollable = (param as ScrollStateOwner).scrollableState
                    val block = captured as BinaryFunction?
                    label = 1
                    if (scrollable.scroll(ScrollPriority.UserInput, block, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            20 -> {
                val state = label
                val job: JobHandle
                var received: Any? = null
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = param as JobHandle
                    try {
                        ResultChecks.throwOnFailure(previousResult)
                        received = previousResult
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // A helper job is launched next to the receive. It is cancelled on both
                    // success and failure, so it lives only as long as the wait does.
                    job = CoroutineBuilders.launch(param as TaskScope?, null, null, ParallelBlock(2, null, 0), 3)
                    try {
                        val channel = captured as RequestChannel
                        param = job
                        label = 1
                        received = channel.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    job.cancel(null)
                    throw failure
                }
                job.cancel(null)
                // Returns the first request received from the channel.
                return received
            }
            23 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val flow = captured as FlowSource?
                    val block = ScopedBlock(param as StateValue?, null, 29)
                    label = 1
                    if (FlowTerminals.collect(flow, block, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            25 -> {
                val state = label
                var outcome: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                        outcome = previousResult
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val classifier = param as TextClassifier?
                    if (classifier != null) {
                        val function = captured as BinaryFunction
                        label = 1
                        outcome = function.invoke(classifier, this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            27 -> {
                val settings = captured as RemoteSettings
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val fetched = param as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: " + fetched)
                    var sessionsEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var timeoutSeconds: Int? = null
                    var cacheDuration: Int? = null
                    // Each key is optional, and a missing key stays null. A JSONException only
                    // logs, and the fields read before the error keep their values. A value of the
                    // wrong type fails the cast; that is not a JSONException, so it is not caught
                    // here.
                    if (fetched.has("app_quality")) {
                        val appQuality = fetched.get("app_quality") as JSONObject
                        try {
                            sessionsEnabled = if (appQuality.has("sessions_enabled"))
                                appQuality.get("sessions_enabled") as Boolean else null
                            samplingRate = if (appQuality.has("sampling_rate"))
                                appQuality.get("sampling_rate") as Double else null
                            timeoutSeconds = if (appQuality.has("session_timeout_seconds"))
                                appQuality.get("session_timeout_seconds") as Int else null
                            if (appQuality.has("cache_duration")) {
                                cacheDuration = appQuality.get("cache_duration") as Int
                            }
                        } catch (e: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                        }
                    }
                    val cache = settings.settingsCache
                    // The default duration is used when cache_duration is missing or fails to
                    // parse.
                    val duration = if (cacheDuration != null) cacheDuration else RemoteSettings.DEFAULT_CACHE_DURATION
                    // The fetch time is stored with the configs, so the cache can tell when the
                    // duration has passed.
                    val fetchTime = WallClock.now().timestamp
                    val configs = SessionConfigs(sessionsEnabled, samplingRate, timeoutSeconds, duration, fetchTime)
                    label = 1
                    if (cache.updateConfigs(configs, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            28 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val animatable = (param as IndicationState).animatable
                    val spec = captured as AnimSpec?
                    label = 1
                    // Animates the indication back to 0.
                    if (AnimatableValue.animateTo(animatable, 0.0f, spec, null, null, this, 12) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

// Second round: case 0 kotlinx-coroutines' sample/debounce values producer (FlowKt__DelayKt$sample$2$values$1:
// the flow collected into the producer scope), case 1 lifecycle-livedata's LiveData.asFlow body
// (FlowLiveDataConversions$asFlow$1: observeForever on Main.immediate, awaitCancellation, removeObserver under
// NonCancellable), case 16 ui's WindowRecomposer duration scale collector
// (createLifecycleAwareWindowRecomposer$2$onStateChanged$1$1$1: StateFlow.collect into MotionDurationScaleImpl).
// Their cases of create():
            0 -> {
                val task = CoroutineTask(captured as FlowSource?, completion, 0)
                task.param = value
                task
            }
            1 -> {
                val task = CoroutineTask(captured as CallbackRegistrar?, completion, 1)
                task.param = value
                task
            }
            16 -> CoroutineTask(param as StateFlowSource?, captured as StateObserver?, completion, 16)
// Their cases of invoke():
            // Every case follows the same pattern: the receiver becomes the copy's param where
            // create() sets it, and the continuation is passed through.
            0 -> return (create(receiver as ProducerChannelScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            1 -> {
                (create(receiver as ProducerChannelScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
                return suspended
            }
            16 -> {
                (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
                return suspended
            }
// Their cases of invokeBody() (invokeSuspend):
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        // Resuming after the single suspension. The body has nothing left to do
                        // except surface a failure.
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val scope = param as ProducerChannelScope?
                    val flow = captured as FlowSource
                    // Forwards each value the flow emits into the producer scope.
                    val collector = FlowCollectorLambda(3, scope)
                    label = 1
                    // The label is set before the call. If collect suspends, the next
                    // invokeSuspend then enters at state 1.
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            1 -> {
                val owner = captured as CallbackRegistrar?
                val state = label
                // Holds any exception from the registration or the wait. The cleanup in state 3
                // runs in either case and rethrows it.
                var failure: Throwable? = null
                val listener: ChannelListener?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 3) {
                                // State 3 resumes after the cleanup block has finished; the
                                // exception saved before cleanup is rethrown now.
                                val pending = param as Throwable
                                ResultChecks.throwOnFailure(previousResult)
                                throw pending
                            }
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        listener = param as ChannelListener?
                        try {
                            ResultChecks.throwOnFailure(previousResult)
                            // awaitCancellation never returns normally, so any resume into state 2
                            // can only end in an exception.
                            throw KotlinNothingValueException()
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        listener = param as ChannelListener?
                        try {
                            ResultChecks.throwOnFailure(previousResult)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val scope = param as ProducerChannelScope?
                    listener = ChannelCallback(0, scope)
                    try {
                        // Registers the listener on the main thread. Block variant 8 is the
                        // registering step, and variant 9 at the end is the matching cleanup.
                        val dispatcher = Dispatchers.Main.immediate
                        val block = ScopedBlock(owner, listener, null, 8)
                        // Stored before suspending so that state 1 can recover the listener.
                        param = listener
                        label = 1
                        if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        param = listener
                        label = 2
                        // Suspends until the coroutine is cancelled; the cancellation exception
                        // then takes the cleanup path.
                        CoroutineUtils.awaitCancellation(this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs on the main dispatcher even though the coroutine was cancelled.
                val dispatcher = Dispatchers.Main.immediate
                // NonCancellable lets the unregister step run even though the job is already
                // cancelled.
                val context = dispatcher.plus(NonCancellableContext.INSTANCE)
                val block = ScopedBlock(owner, listener, null, 9)
                param = failure
                label = 3
                if (CoroutineBuilders.withContext(context, block, this) !== suspended) {
                    // The cleanup finished without suspending, so the original failure is rethrown
                    // straight away.
                    throw failure!!
                }
                return suspended
            }
            16 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(previousResult)
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val flow: FlowSource = param as StateFlowSource
                    val collector = FlowCollectorLambda(5, captured as StateObserver?)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // The collect call is expected never to complete normally, so reaching this point
                // counts as unreachable.
                NothingHelper.unreachable()
                return null
            }
