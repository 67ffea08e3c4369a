// Pieces of SuspendTask.kt (app.remoteconfig) that are library code: the cases of
// library coroutine bodies that R8 merged into SuspendTask, moved here unchanged; javap of the served
// jars names each body. Not compiled; the removed kinds fall to SuspendTask's default branches.

// Its import (the internal exception of compose-animation, used by the foundation MutatorMutex$mutate$2 piece below):
import androidx.compose.animation.core.MutationInterruptedException

// work-runtime ConstraintTrackingWorker$runWorker$2 (kind 3), its create case
            3 -> {
                val task = SuspendTask(
                    fourth as WorkerTask?, fifth as ConstraintTracker?, captured as WorkSpecData?, completion, 3
                )
                task.second = value
                return task
            }

// datastore DataMigrationInitializer$Companion$runMigrations$2 (kind 4), its create case
            4 -> {
                val task = SuspendTask(fifth as List<*>?, captured as ArrayList<*>?, completion, 4)
                task.fourth = value
                return task
            }

// foundation MutatorMutex$mutate$2 (kind 9), its create case
            9 -> {
                val task = SuspendTask(fifth as MutationLock?, captured as TaskBlock?, completion, 9)
                task.fourth = value
                return task
            }

// lifecycle RepeatOnLifecycleKt$repeatOnLifecycle$3$1 (kind 11), its create case
            11 -> return SuspendTask(
                third as LifecycleHost?, fourth as LifecycleState?, fifth as TaskScope?, captured as TwoArgFunction?,
                completion, 11
            )

// datastore DataMigrationInitializer$Companion$runMigrations$2 (kind 4), its invoke case
            4 -> return (create(p1, p2 as TaskContinuation) as SuspendTask).invokeSuspend(unit)

// work-runtime ConstraintTrackingWorker$runWorker$2 (kind 3), its invokeSuspend case
            3 -> {
                // Runs the delegated worker and reports how it ended.
                val worker = fourth as WorkerTask
                val stopReason: AtomicInteger
                val future: ListenableResult
                val job: TaskJob
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = second as TaskScope
                        // -256 marks "no stop reason recorded"; the cancellation handler compares
                        // against it, so a watcher that stores a real reason must never store -256
                        // itself.
                        stopReason = AtomicInteger(-256)
                        future = worker.startWork()
                        val tracker = fifth as ConstraintTracker?
                        val workSpec = captured as WorkSpecData?
                        job = Coroutines.launch(
                            scope, null, null, ScopedBlock(tracker, workSpec, stopReason, future, null, 4), 3
                        )
                    }
                    1 -> {
                        job = third as LaunchedJob
                        future = first as ListenableResult
                        stopReason = second as AtomicInteger
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The try covers only the await. On the first pass, label 0 starts the await; on
                // resume, label 1 takes the delivered result, which rethrows the worker's failure
                // into the same handlers.
                val workResult = try {
                    val awaited: Any?
                    if (label == 0) {
                        second = stopReason
                        first = future
                        third = job
                        label = 1
                        awaited = FutureAwait.await(future, this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        awaited = result
                    }
                    awaited as WorkResult?
                } catch (e: CancellationException) {
                    try {
                        val tag = DelegatingWorkerLog.TAG
                        WorkLogger.get().error(tag, "Delegated worker " + worker.javaClass + " was cancelled", e)
                        // Cancellation is turned into a StoppedException only when the future was
                        // cancelled and a stop reason was recorded; any other cancellation is
                        // rethrown unchanged.
                        val stopped = stopReason.get() != -256
                        if (future.isCancelled() && stopped) {
                            throw StoppedException(stopReason.get())
                        }
                        throw e
                    } finally {
                        // The watcher job is cancelled on every exit path (success, cancellation,
                        // other failure), so it never outlives the awaited future.
                        job.cancel(null)
                    }
                } catch (e: Throwable) {
                    try {
                        val tag = DelegatingWorkerLog.TAG
                        WorkLogger.get().error(
                            tag, "Delegated worker " + worker.javaClass + " threw exception in startWork.", e
                        )
                        throw e
                    } finally {
                        job.cancel(null)
                    }
                }
                job.cancel(null)
                return workResult
            }

// datastore DataMigrationInitializer$Companion$runMigrations$2 (kind 4), its invokeSuspend case
            4 -> {
                // Applies every preference migration that asks for it and collects its cleanup.
                val cleanups: MutableList<Any?>
                val iterator: Iterator<*>
                var data: Any?
                var pending: PreferenceMigration? = null
                var pendingCheck: Any? = null
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        data = fourth
                        val migrations = fifth as List<*>
                        @Suppress("UNCHECKED_CAST")
                        cleanups = captured as MutableList<Any?>
                        iterator = migrations.iterator()
                    }
                    1 -> {
                        data = second
                        pending = third as PreferenceMigration
                        iterator = first as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        cleanups = fourth as MutableList<Any?>
                        ResultUtils.throwOnFailure(result)
                        pendingCheck = result
                    }
                    2 -> {
                        iterator = first as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        cleanups = fourth as MutableList<Any?>
                        ResultUtils.throwOnFailure(result)
                        data = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    val migration: PreferenceMigration
                    val shouldMigrate: Any?
                    if (pending != null) {
                        migration = pending
                        shouldMigrate = pendingCheck
                        pending = null
                    } else {
                        if (!iterator.hasNext()) {
                            // Each migration receives the output of the previous one. With an
                            // empty list, the input data is returned unchanged.
                            return data
                        }
                        migration = iterator.next() as PreferenceMigration
                        fourth = cleanups
                        first = iterator
                        third = migration
                        second = data
                        label = 1
                        shouldMigrate = migration.shouldMigrate(data, this)
                        if (shouldMigrate === suspended) {
                            return suspended
                        }
                    }
                    // The cleanup is registered before migrate runs, so it is recorded even if
                    // migrate fails.
                    if (shouldMigrate as Boolean) {
                        cleanups.add(MigrationCleanup(migration, null, 0))
                        fourth = cleanups
                        first = iterator
                        // The migration slots are cleared before migrate suspends because label 2
                        // restores only the iterator and cleanups. The migrated data comes back as
                        // the result.
                        third = null
                        second = null
                        label = 2
                        val migrator = migration.migrator
                        val preferences = migration.preferences.value as SharedPreferences
                        val keys = migration.keys
                        data = migrator.migrate(SharedPreferencesView(preferences, keys), data, this)
                        if (data === suspended) {
                            return suspended
                        }
                    }
                }
            }

// foundation MutatorMutex$mutate$2 (kind 9), its invokeSuspend case
            9 -> {
                // Runs the block as the current mutation, interrupting the previous one.
                var lock = fifth as MutationLock
                val mutex: LockHandle
                val mutation: Mutation
                val block: TaskBlock?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val job = (fourth as TaskScope).context().get(JobKeys.JOB) as TaskJob
                        mutation = Mutation(job)
                        val current = lock.current
                        acquire@ while (true) {
                            val previous = current.get() as Mutation?
                            if (previous != null) {
                                val priority = MutationPriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            // The inner loop retries the swap only while the slot still holds the
                            // same previous mutation. If another caller changed it, the outer loop
                            // reads the new value and checks again.
                            do {
                                if (current.compareAndSet(previous, mutation)) {
                                    if (previous != null) {
                                        // The displaced mutation's job is cancelled only after the
                                        // swap succeeds, so exactly one caller interrupts a given
                                        // previous mutation.
                                        previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                                    }
                                    break@acquire
                                }
                            } while (current.get() === previous)
                        }
                        val newMutex = lock.mutex
                        block = captured as TaskBlock
                        fourth = mutation
                        first = newMutex
                        second = block
                        third = lock
                        label = 1
                        // The lock is taken after this mutation is published as current, so the
                        // previous holder is already being cancelled and will release the mutex.
                        if (newMutex.lock(this) === suspended) {
                            return suspended
                        }
                        mutex = newMutex
                    }
                    1 -> {
                        lock = third as MutationLock
                        block = second as TaskBlock
                        mutex = first as LockHandle
                        mutation = fourth as Mutation
                        ResultUtils.throwOnFailure(result)
                    }
                    // Label 2 means the block itself has finished. Its value arrives in [result],
                    // so block is null and the try below only unwraps that value.
                    2 -> {
                        lock = second as MutationLock
                        mutex = first as LockHandle
                        mutation = fourth as Mutation
                        block = null
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = try {
                    // The slots are refreshed before invoking the block because a suspension
                    // resumes through label 2, which reads the lock, mutex and mutation back from
                    // them.
                    if (block != null) {
                        fourth = mutation
                        first = mutex
                        second = lock
                        third = null
                        label = 2
                        val invoked = block.invoke(this)
                        if (invoked === suspended) {
                            return suspended
                        }
                        invoked
                    } else {
                        ResultUtils.throwOnFailure(result)
                        result
                    }
                } catch (e: Throwable) {
                    try {
                        val current = lock.current
                        // Clears the mutation unless another one already replaced it.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                        throw e
                    } finally {
                        mutex.unlock(null)
                    }
                }
                // The success path clears the mutation and releases the mutex in the same order as
                // the failure path, so a later caller can always acquire the lock.
                try {
                    val current = lock.current
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                    }
                } finally {
                    mutex.unlock(null)
                }
                return outcome
            }

// lifecycle RepeatOnLifecycleKt$repeatOnLifecycle$3$1 (kind 11), its invokeSuspend case
            11 -> {
                // Runs the block each time the lifecycle reaches the target state.
                val lifecycle = third as LifecycleHost
                val jobRef: ObjectRef
                val observerRef: ObjectRef
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A lifecycle that is already destroyed never reaches the target state
                        // again, so the block returns immediately without registering an observer.
                        if ((lifecycle as LifecycleRegistryImpl).state == LifecycleState.DESTROYED) {
                            return unit
                        }
                        jobRef = ObjectRef()
                        observerRef = ObjectRef()
                        try {
                            val targetState = fourth as LifecycleState
                            val scope = fifth as TaskScope?
                            val block = captured as TwoArgFunction?
                            first = jobRef
                            second = observerRef
                            label = 1
                            val continuation = SuspendedContinuation(1, ContinuationUtils.intercepted(this))
                            continuation.initCancellability()
                            // Only target ordinals 2 to 4 map to a start event; other states give
                            // null.
                            val startEvent = when (targetState.ordinal) {
                                2 -> LifecycleEvent.ON_CREATE
                                3 -> LifecycleEvent.ON_START
                                4 -> LifecycleEvent.ON_RESUME
                                else -> null
                            }
                            val cancelEvent = when (targetState.ordinal) {
                                2 -> LifecycleEvent.ON_DESTROY
                                3 -> LifecycleEvent.ON_STOP
                                4 -> LifecycleEvent.ON_PAUSE
                                else -> null
                            }
                            val mutex = SimpleMutex()
                            val observer = RepeatObserver(startEvent, jobRef, scope, cancelEvent, continuation, mutex, block)
                            observerRef.element = observer
                            lifecycle.addObserver(observer)
                            // The coroutine stays suspended here until the observer resumes the
                            // continuation, which happens when the lifecycle ends or the call is
                            // cancelled.
                            val awaited = continuation.getResult()
                            if (awaited === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // On failure or cancellation, the running job is cancelled and the
                            // observer removed before rethrowing, so no block keeps running after
                            // this call ends.
                            val job = jobRef.element as TaskJob?
                            job?.cancel(null)
                            val observer = observerRef.element as StateObserver?
                            if (observer != null) {
                                lifecycle.removeObserver(observer)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        observerRef = second as ObjectRef
                        jobRef = first as ObjectRef
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            val job = jobRef.element as TaskJob?
                            job?.cancel(null)
                            val observer = observerRef.element as StateObserver?
                            if (observer != null) {
                                lifecycle.removeObserver(observer)
                            }
                            throw e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The normal exit performs the same cleanup as the failure path.
                val job = jobRef.element as TaskJob?
                job?.cancel(null)
                val observer = observerRef.element as StateObserver?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                return unit
            }

// animation-core's animateValueAsState LaunchedEffect body (kind 0: a conflated channel of targets, the newest
// buffered one preferred by tryReceive().getOrNull(), each launched as animateTo on the Animatable with the spec and
// listener states; its launched block is ScopedBlock kind 1). Not in the served animation-core 1.13 (which animates
// through AnimateAsState.restartAnimation): proven by the library's own public source of the earlier versions.
// its create case
            0 -> {
                val task = SuspendTask(
                    third as ChannelSource?, fourth as AnimationHandle?, fifth as MutableValue?,
                    captured as MutableValue?, completion, 0
                )
                // Some blocks receive the invoke argument (a scope or query) in a slot of the new
                // instance instead of through the constructor. The slot chosen must match the one
                // that invokeSuspend reads for that kind.
                task.second = value
                return task
            }

// animation-core's animateValueAsState LaunchedEffect body (kind 0), its invokeSuspend case
            0 -> {
                // Launches a block for every channel element, preferring the newest buffered one.
                val channel = third as ChannelSource
                val iterator: ChannelCursor
                val scope: TaskScope
                var hasNext: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        scope = second as TaskScope
                        iterator = channel.iterator()
                        second = scope
                        first = iterator
                        label = 1
                        hasNext = SuspendCalls.hasNext(iterator, this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        iterator = first as ChannelCursor
                        scope = second as TaskScope
                        ResultUtils.throwOnFailure(result)
                        hasNext = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    // A false hasNext means the channel is closed, and the loop ends normally with
                    // Unit.
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val received = iterator.next()
                    // A buffered element that is already available replaces the one just received,
                    // so stale values are skipped and only the newest one is launched.
                    val latest = channel.tryReceive().getOrNull()
                    val value = latest ?: received
                    val handle = fourth as AnimationHandle?
                    val firstState = fifth as MutableValue?
                    val secondState = captured as MutableValue?
                    Coroutines.launch(scope, null, null, ScopedBlock(value, handle, firstState, secondState, null, 1), 3)
                    // The scope and iterator are stored again before each hasNext call because a
                    // suspension resumes at label 1, which reads them back from these slots.
                    second = scope
                    first = iterator
                    label = 1
                    hasNext = SuspendCalls.hasNext(iterator, this)
                } while (hasNext !== suspended)
                return suspended
            }
