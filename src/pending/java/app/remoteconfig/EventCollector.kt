package app.remoteconfig

import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.remoteconfig.TransportType as TransitVehicle

// One collector class shared by several flows; caseIndex selects what is done with delegate.
class EventCollector(val caseIndex: Int, val delegate: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.caseIndex) {
            2 -> {
                val holder = this@EventCollector.delegate as StateHolder
                // A Completed state is final, so later emissions must not switch it back.
                if (holder.state.get() !is Completed) {
                    holder.updateState(true)
                }
            }
            // Only a null value dismisses; any non-null navigation state is ignored.
            4 -> value as TransitNavState?
                ?: (this@EventCollector.delegate as MapSearchViewModel).dispatch(DismissAction)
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
            7 -> {
                val pushToken = value as PushToken?
                val token = pushToken?.value
                val registrar = this@EventCollector.delegate as PushTokenRegistrar
                // A null token cancels registration rather than sending an empty token.
                try { if (token == null) registrar.cancelRegistration() else registrar.updateToken(token) }
                catch (e: CancellationException) { throw e }
                catch (e: Throwable) { Log.w("PushTokenRegistrar", "Token observation failed: " + e.javaClass.simpleName) }
            }
            8 -> {
                val event = value as RequestEvent
                val requestState = this@EventCollector.delegate as RequestState
                requestState.lastEvent = event
                // The reset runs once, before the first state update after needsReset is set.
                if (requestState.needsReset) { requestState.needsReset = false; requestState.reset() }
                requestState.updateState(event.request.key, RequestKind.GENERAL)
            }
            9 -> (this@EventCollector.delegate as SecureTokenStore).storeToken(value as String)
            10 -> {
                val pair = value as ValuePair
                val items = pair.first as List<Region2>
                val name = pair.second as String?
                val state = this@EventCollector.delegate as TransitViewModel
                val flow = state.uiState
                val countries: Any = CountryFeedRegistry.countryMap
                val list = ArrayList<CountryState>(items.size)
                for (region in items) list.add(CountryState(region.name, region.code, listOf(region)))
                val formatter: DateTimeFormatter = TransitViewModel.TIME_FORMATTER
                val previous = flow.value.country
                // Retry until compareAndSet wins, so a concurrent update to uiState is never
                // overwritten with a stale copy.
                while (true) {
                    val current = flow.value
                    val card = current as TransitExploreState
                    var matched: Boolean
                    var selected: CountryState?
                    if (name != null) {
                        selected = list.firstOrNull { it.name == name }
                        // explicitSelection is true only when the given name matched; a fallback
                        // by key leaves it false.
                        matched = selected != null
                    } else { selected = null; matched = false }
                    // Fall back to the previously selected key when no name matches.
                    if (selected == null) { selected = card.country?.code?.let { key -> list.firstOrNull { it.code == key } } }
                    if (flow.compareAndSet(current, card.copy(countries = list, country = selected, picked = matched))) break
                }
                val top = flow.value.pages.lastOrNull()
                val lines = top as? LinesState
                var activeVehicle: TransitVehicle? = lines?.kind
                // A vehicle counts only when the top screen is a LinesState and the card is
                // active.
                if (lines == null || activeVehicle == null || !flow.value.open) activeVehicle = null
                val selectedNow = flow.value.country
                // Vehicle and location work happens only when the selected route name changed or
                // the shown vehicle is no longer offered.
                if (selectedNow?.name != previous?.name || activeVehicle != null && activeVehicle !in flow.value.transportTypes) {
                    val cur = flow.value
                    if (cur.open) {
                        val topEntry = cur.pages.lastOrNull()
                        var vehicle: TransitVehicle? = (topEntry as? LinesState)?.kind
                        // Bus is the default when the top screen gives no vehicle.
                        if (topEntry == null || vehicle == null) vehicle = TransitVehicle.Bus
                        val vehicles = flow.value.transportTypes
                        // If the vehicle is not offered, g0 picks a replacement from the list;
                        // when that yields null the current vehicle is kept.
                        if (vehicle !in vehicles) vehicle = vehicles.firstOrNull() as TransitVehicle? ?: vehicle
                        while (true) {
                            val cur2 = flow.value
                            if (flow.compareAndSet(cur2, cur2.copy(pages = listOf(LinesState(vehicle))))) break
                        }
                        state.searchStop(vehicle, "")
                    }
                    val location = state.pendingLocation
                    if (location != null) {
                        val d0 = (location.first as Number).toDouble()
                        val d1 = (location.second as Number).toDouble()
                        // Cleared before focusOn so the pending location is used at most once.
                        state.pendingLocation = null
                        state.focusOn(d0, d1)
                    }
                }
            }
            11 -> {
                val job = MessageKeys.pollJob
                // Cancelling the previous job first keeps at most one poller running.
                job?.cancel(null)
                MessageKeys.pollJob = CoroutineBuilders.launch(this@EventCollector.delegate as CoroutineScope, null, null, RemoteConfigPoller(MessageKeys.pollInterval, null), 3)
            }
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
        }
    }
}
