// Cases of EventCollector that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from emit
            2 -> {
                val holder = this@EventCollector.delegate as StateHolder
                // A Completed state is final, so later emissions must not switch it back.
                if (holder.state.get() !is Completed) {
                    holder.updateState(true)
                }
            }
// kind 4, from emit
            // Only a null value dismisses; any non-null navigation state is ignored.
            4 -> value as TransitNavState?
                ?: (this@EventCollector.delegate as MapSearchViewModel).dispatch(DismissAction)
// kind 6, from emit (made only under another name, ConfigUpdateCollector(6, owner), by RemoteConfigCollector2, whose only creator RemoteConfigManager2 is created nowhere)
            6 -> {
                val message = value as RawMessage
                val dispatcher = (this@EventCollector.delegate as RemoteConfigManager2).dispatcher
                val event = ConfigEvent(message.id, message.topic, message.payload, message.timestamp)
                // The collector list is copied while the lock is held, so the launched coroutine
                // delivers to a fixed snapshot even if collectors change meanwhile.
                val snapshot = Ref.ObjectRef<List<Any?>>()
                synchronized(dispatcher.lock) {
                    // Without collectors, keep at most the last 16 events.
                    if ((dispatcher.collectors as ArrayList<*>).isEmpty()) {
                        (dispatcher.history as ArrayDeque<Any>).addLast(event)
                        while (true) {
                            val history = dispatcher.history as ArrayDeque<Any>
                            // With 17 entries the oldest is dropped, leaving 16.
                            if (history.size <= 16) break
                            history.removeFirst()
                        }
                    }
                    snapshot.element = (dispatcher.collectors as ArrayList<*>).toList()
                    Unit
                }
                // Delivery runs outside the lock, so a slow collector never blocks later
                // emissions.
                CoroutineBuilders.launch(dispatcher.scope as CoroutineScope, null, null, SuspendStateMachine2(dispatcher, event, snapshot, null, 1), 3)
            }
// kind 7, from emit
            7 -> {
                val pushToken = value as PushToken?
                val token = pushToken?.value
                val registrar = this@EventCollector.delegate as PushTokenRegistrar
                // A null token cancels registration rather than sending an empty token.
                try { if (token == null) registrar.cancelRegistration() else registrar.updateToken(token) }
                catch (e: CancellationException) { throw e }
                catch (e: Throwable) { Log.w("PushTokenRegistrar", "Token observation failed: " + e.javaClass.simpleName) }
            }
// kind 8, from emit
            8 -> {
                val event = value as RequestEvent
                val requestState = this@EventCollector.delegate as RequestState
                requestState.lastEvent = event
                // The reset runs once, before the first state update after needsReset is set.
                if (requestState.needsReset) { requestState.needsReset = false; requestState.reset() }
                requestState.updateState(event.request.key, RequestKind.GENERAL)
            }
// kind 11, from emit (made only by LicenseLoaderCoroutine variant 3, itself created nowhere)
            11 -> {
                val job = MessageKeys.pollJob
                // Cancelling the previous job first keeps at most one poller running.
                job?.cancel(null)
                MessageKeys.pollJob = CoroutineBuilders.launch(this@EventCollector.delegate as CoroutineScope, null, null, RemoteConfigPoller(MessageKeys.pollInterval, null), 3)
            }
// kind 12, from emit (its else branch; made only by LicenseLoaderCoroutine variant 4, itself created nowhere)
            else -> {
                val event = value as Action22
                val helper = HapticFeedbackHelper.instance
                val view = this@EventCollector.delegate as View
                // Locking the helper keeps the pending id and the cache consistent across
                // concurrent emissions.
                synchronized(helper) {
                    if (HapticFeedbackHelper.isActive()) {
                        val feedback = HapticFeedbackHelper.classifyFeedback(event)
                        if (feedback != null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            if (event is RouteKindF) {
                                val feedbackId = event.question.id
                                // A FeedbackEvent with the same effect id as the pending one is
                                // skipped.
                                if (feedbackId == HapticFeedbackHelper.pendingId?.toInt()) return@synchronized
                                HapticFeedbackHelper.pendingId = event.question.id
                            } else {
                                // Drop entries older than 30 seconds, then skip events seen within that window.
                                val cache = HapticFeedbackHelper.feedbackCache as MutableMap<Any?, Any?>
                                val iterator = cache.entries.iterator()
                                while (iterator.hasNext()) {
                                    val timestamp = iterator.next().value
                                    if (elapsedRealtime - (timestamp as Number).toLong() > 30000) iterator.remove()
                                }
                                if (cache.containsKey(event)) return@synchronized
                                // Storing the time restarts the 30 second window for this event.
                                cache[event] = elapsedRealtime
                            }
                            HapticFeedbackHelper.performFeedback(view, feedback, elapsedRealtime)
                            Unit
                        }
                    }
                    Unit
                }
            }
