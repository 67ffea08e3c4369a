/*
 * Runs one realtime request as a hand-written coroutine state machine and turns the JSON reply
 * into transit model objects. caseIndex picks the request: 0 loads a stop's upcoming updates into
 * TransitStopLive rows, and any other value loads a route's vehicles into TransitLiveVehicle rows.
 * invoke builds a fresh copy through create and starts it. The request runs on Dispatchers.IO
 * through withContext, and label records whether the body is starting or resuming with the reply,
 * so a suspended call re-enters the same fetch method.
 */
package app.remoteconfig

import com.lanvenor.nenativemap.LngLat
import com.google.gson.JsonParser
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import app.remoteconfig.BaseSuspendLambda as SuspendLambda
import app.remoteconfig.TransitJsonParser as RealtimeJsonParser

/**
 * Coroutine body that fetches realtime data from the backend: the upcoming
 * stop time updates of a stop (case 0) or the vehicle positions of a route
 * (case 1). Returns null when the request yields no body and an empty list
 * when the body cannot be parsed.
 */
class RealtimeFetchContinuation(
    val repository: GtfsRoutesClient,
    val stopOrRouteId: String,
    continuation: Continuation<*>?,
    val caseIndex: Int,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * Resume point: 0 before the request is issued and 1 once the reply is being delivered; any
     * other value makes the fetch methods throw.
     */
    var label = 0

    /**
     * Builds a new instance bound to the given completion with the same repository, id and case; 0
     * stays 0 and every other case index becomes 1, which invokeBody treats the same way.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> RealtimeFetchContinuation(repository, stopOrRouteId, completion, 0)
        else -> RealtimeFetchContinuation(repository, stopOrRouteId, completion, 1)
    }

    /**
     * Entry point used as a Function1: the argument must be the caller's continuation, and a fresh
     * instance is started so this object's label is not reused.
     */
    override fun invoke(arg: Any?): Any? =
        (create(arg as Continuation<*>) as RealtimeFetchContinuation).invokeSuspend(Unit)

    /** The body run from a suspend caller (GtfsRoutesClient.fetchVehicle): [invoke] with the caller's continuation. */
    suspend fun invoke(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }

    /**
     * Both branches return the parsed list, null, or COROUTINE_SUSPENDED when the request has not
     * finished yet.
     */
    override fun invokeBody(result: Any?): Any? = when (caseIndex) {
        0 -> fetchStopUpdates(result)
        else -> fetchVehiclePositions(result)
    }

    private fun fetchVehiclePositions(result: Any?): Any? {
        val response: Any?
        when (label) {
            0 -> {
                ResultHelpers.throwOnFailure(result)
                val params = arrayOf(
                    Pair("route_id", stopOrRouteId),
                    Pair("limit", "200"),
                )
                // label is set before the call so that, if withContext suspends, the later resume
                // lands in branch 1 with the reply as result.
                label = 1
                response = CoroutineBuilders.withContext(
                    Dispatchers.IO,
                    GtfsRequestContinuation(repository, "api/realtime/vehicle-positions", params, null),
                    this,
                )
                // Returning the marker tells the caller that the body will finish later through
                // resumption.
                if (response == COROUTINE_SUSPENDED) return response
            }
            1 -> {
                ResultHelpers.throwOnFailure(result)
                response = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null reply ends with null rather than an empty list, so callers can tell a missing
        // body apart from an unusable one.
        val envelope = response as String? ?: return null
        return try {
            val root = JsonParser.parseString(envelope).asJsonObject
            val data = RealtimeJsonParser.getArray(root, "data")
            // Elements lacking a position object or a numeric latitude or longitude are dropped;
            // the rest become vehicles tagged with the route id they were requested for.
            data.mapNotNull { el ->
                val vehicle = el.asJsonObject
                val position = RealtimeJsonParser.getObject(vehicle, "position") ?: return@mapNotNull null
                val lat = RealtimeJsonParser.getString(position, "latitude").toDoubleOrNull()
                    ?: return@mapNotNull null
                val lng = RealtimeJsonParser.getString(position, "longitude").toDoubleOrNull()
                    ?: return@mapNotNull null
                // A position of exactly 0,0 means the feed has no position.
                if (lat == 0.0 && lng == 0.0) return@mapNotNull null
                // LngLat takes longitude first; timestamp and stop sequence become null when their
                // strings are not numbers.
                TransitLiveVehicle(
                    RealtimeJsonParser.getString(vehicle, "trip_id"),
                    RealtimeJsonParser.getString(vehicle, "direction_id"),
                    LngLat(lng, lat),
                    RealtimeJsonParser.getString(vehicle, "label"),
                    RealtimeJsonParser.getString(vehicle, "current_status"),
                    RealtimeJsonParser.getString(vehicle, "timestamp").toLongOrNull(),
                    RealtimeJsonParser.getString(vehicle, "stop_id"),
                    RealtimeJsonParser.getString(vehicle, "current_stop_sequence").toIntOrNull(),
                    RealtimeJson.formatTime(RealtimeJsonParser.getString(vehicle, "start_time")),
                    RealtimeJsonParser.getString(vehicle, "start_date"),
                    stopOrRouteId,
                )
            }
        } catch (e: RuntimeException) {
            // Any runtime failure while parsing, such as a non-object root or a non-object array
            // element, discards the whole list, not just the bad element.
            emptyList<TransitLiveVehicle>()
        }
    }

    private fun fetchStopUpdates(result: Any?): Any? {
        val response: Any?
        when (label) {
            0 -> {
                ResultHelpers.throwOnFailure(result)
                label = 1
                response = CoroutineBuilders.withContext(
                    Dispatchers.IO,
                    GtfsRequestContinuation(repository, "api/realtime/stops/$stopOrRouteId", arrayOf(), null),
                    this,
                )
                if (response == COROUTINE_SUSPENDED) return response
            }
            1 -> {
                ResultHelpers.throwOnFailure(result)
                response = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val envelope = response as String? ?: return null
        return try {
            val root = JsonParser.parseString(envelope).asJsonObject
            // Updates are read from data.upcoming_updates; a missing data object yields an empty
            // list.
            val data = RealtimeJsonParser.getObject(root, "data")
                ?.let { RealtimeJsonParser.getArray(it, "upcoming_updates") }
            (data?.toList() ?: emptyList()).mapNotNull { el ->
                val update = el.asJsonObject
                // Uppercased so that lower-case or mixed-case relationship values match the checks
                // below.
                val relationship = RealtimeJsonParser.getString(update, "schedule_relationship").uppercase()
                if (relationship in listOf("NO_DATA", "SKIPPED")) {
                    return@mapNotNull null
                }
                // The departure time is preferred, arrival is used only when departure is absent,
                // and an update with neither is dropped.
                val timeInfo = RealtimeJsonParser.getObject(update, "departure")
                    ?: RealtimeJsonParser.getObject(update, "arrival")
                    ?: return@mapNotNull null
                val predictedEpochSec = RealtimeJsonParser.getString(timeInfo, "time").toLongOrNull()
                    ?: return@mapNotNull null
                // A missing or non-numeric delay counts as zero, which makes the scheduled time
                // equal the predicted one.
                val delaySec = RealtimeJsonParser.getString(timeInfo, "delay").toIntOrNull() ?: 0

                // Drop predictions more than five minutes ahead of schedule.
                if (delaySec < -300) return@mapNotNull null
                // Scheduled time is derived as predicted minus delay: time 1000 with delay 120
                // gives 880, while an update with delay -400 was already dropped above. Both
                // spellings of canceled set the cancel flag.
                TransitStopLive(
                    RealtimeJsonParser.getString(update, "route_id"),
                    RealtimeJsonParser.getString(update, "stop_sequence").toIntOrNull(),
                    predictedEpochSec - delaySec,
                    predictedEpochSec,
                    delaySec,
                    relationship == "CANCELED" || relationship == "CANCELLED",
                )
            }
        } catch (e: RuntimeException) {
            emptyList<TransitStopLive>()
        }
    }
}
