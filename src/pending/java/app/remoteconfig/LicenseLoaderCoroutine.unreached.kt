// Cases of LicenseLoaderCoroutine that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from create
            0 -> LicenseLoaderCoroutine(subject as FlowObserverHost, completion, 0)
// kind 2, from create
            2 -> LicenseLoaderCoroutine(subject as SuspendAction, completion, 2)
// kind 3, from create
            3 -> LicenseLoaderCoroutine(subject as StatusReceiver, completion, 3)
// kind 4, from create
            4 -> LicenseLoaderCoroutine(subject as View, completion, 4)
// kind 5, from create
            5 -> LicenseLoaderCoroutine(subject as PendingTask, completion, 5)
// kind 6, from create
            6 -> LicenseLoaderCoroutine(subject as RefreshableSource, completion, 6)
// kind 7, from create
            7 -> LicenseLoaderCoroutine(subject as SourceOwner, completion, 7)
// kind 4, from invoke
            // The view event collection never returns normally, so this always reports suspended
            // to the caller.
            4 -> {
                // This collection never completes normally.
                (create(coroutineScope, completion) as LicenseLoaderCoroutine).invokeSuspend(unit)
                // The value invokeSuspend returns is discarded, including the null of its
                // invalid-label branch, so the caller cannot tell how that run ended.
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
// kind 0, from invokeSuspend
            0 -> {
                // The subject is cast before the label is checked, so a subject of another type
                // fails with a cast exception on the first run and on every resume alike.
                val host = subject as FlowObserverHost
                // Label 0 starts the work, label 1 is the resume after a suspended collect, and
                // any other label is rejected; kinds 2, 3, 6 and 7 use the same three-way scheme.
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        // A new ref is made on every first run and handed to this collector, so
                        // nothing it holds carries over from an earlier run of this block.
                        val ref = MutableRef()
                        val flow = host.source.observe()
                        val collector = PairCollector(14, ref, host)
                        // The label is set before collect so that, if collect suspends, the later
                        // resume enters branch 1 and only checks the result instead of starting a
                        // second collection.
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached both when collect completed without suspending and when branch 1 ran
                // after a resume, so the caller sees unit either way.
                return unit
            }
// kind 2, from invokeSuspend
            2 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val action = subject as SuspendAction
                        // As in kind 0, the label moves to 1 before the call, so a resumed action
                        // finishes in branch 1 rather than being invoked a second time.
                        label = 1
                        if (action.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
// kind 3, from invokeSuspend
            3 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val states = AppEvents.stateFlow
                        // The mapped state values pass through distinctUntilChanged, so the
                        // receiver only sees changes.
                        val mapped = MappedFlow(states, 1)
                        val flow = FlowOps.distinctUntilChanged(WrappedFlow(3, mapped))
                        // The receiver is cast only after the flow is built, so a subject that is
                        // not a StatusReceiver fails here, before anything is collected.
                        val receiver = subject as StatusReceiver
                        val collector = IndexedCollector(11, receiver)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
// kind 4, from invokeSuspend
            4 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val events = AppEvents.eventFlow
                        val view = subject as View
                        val collector = IndexedCollector(12, view)
                        label = 1
                        // Unlike the other kinds, the value collect returns is not compared with
                        // the suspended marker; suspended is returned whatever collect gave back,
                        // with label 1 left for the resume.
                        events.upstream.collect(collector, this)
                        return suspended
                    }
                    1 -> {
                        ResultHelpers.throwOnFailure(result)
                        // Resuming after collection finishing is treated as impossible and throws.
                        FailureHelpers.throwNothing()
                        return null
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
// kind 5, from invokeSuspend
            5 -> {
                // Three labels here: 0 starts the delay, 1 is the resume after it, and 2 is the
                // resume after the task. Traced: the delay suspends with label 1 saved; its resume
                // falls through to the task with label 2; if the task suspends too, its resume
                // returns unit from branch 2.
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        label = 1
                        // Waits 350 ms before running the pending task.
                        if (DelayHelpers.delay(350L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached from label 0 when the delay did not suspend and from label 1 after its
                // resume, so in both cases the task runs only after the delay step.
                val task = subject as PendingTask
                label = 2
                // The task is given null as its first argument; any result other than the
                // suspended marker means it finished inline, so unit is returned without passing
                // through branch 2.
                if (task.execute(null, this) !== suspended) {
                    return unit
                }
                return suspended
            }
// kind 6, from invokeSuspend
            6 -> {
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val refreshable = subject as RefreshableSource
                        label = 1
                        // A refresh that completes without suspending reaches the unit return at
                        // once; one that suspends resumes into branch 1, which only checks the
                        // result.
                        if (refreshable.refresh(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
// kind 7, from invokeSuspend
            7 -> {
                val owner = subject as SourceOwner
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        // The changes flow is read from the owner's settings only on the first
                        // run; a resume in branch 1 does not read it again.
                        val changes = owner.settings.changes
                        // Only distinct mapped settings changes reach the owner, so repeated equal
                        // values don't trigger a reload.
                        val flow = FlowOps.distinctUntilChanged(MappedFlow(changes, 4))
                        val collector = SourceCollector(owner, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
