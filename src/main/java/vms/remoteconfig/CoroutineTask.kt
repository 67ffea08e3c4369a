/*
 * Three suspend lambda bodies share one class, and caseId picks which one runs: 8 shows a bottom
 * sheet when a place is selected, 9 replaces the origin marker on the map, and any other value
 * expands the sheet when a Boolean state is true. create copies the captured param and addressList
 * into a fresh instance bound to a new continuation. invoke calls create and then runs the body
 * through invokeSuspend. invokeBody runs the chosen body and uses label as its resume point.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package vms.remoteconfig

import app.remoteconfig.TaskContinuation
import kotlin.coroutines.Continuation
import app.remoteconfig.ResultHelpers as ResultChecks
import app.remoteconfig.StateChecks as ErrorHelper
import app.remoteconfig.ErrorLogger as NothingHelper
import app.remoteconfig.CoroutineBuilders
import app.remoteconfig.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import app.remoteconfig.CoroutineSingletons as CoroutineState
import app.remoteconfig.ValuePair
import app.remoteconfig.CollectionHelpers
import app.remoteconfig.CollectionHelpers as IterableHelpers
import app.remoteconfig.FlowCollect as FlowOperators
import app.remoteconfig.MarkerOptions
import app.remoteconfig.MarkerAddedCallback
import app.remoteconfig.RootLayer as SelectedPlace
import app.remoteconfig.SuspendCalls
import app.remoteconfig.RouteMapOverlay as MapMarkerManager
import app.remoteconfig.Anchor as MarkerAnchor
import androidx.compose.material3.SheetValue as SheetPosition
import androidx.compose.material3.BottomSheetScaffoldState as SheetController
import kotlinx.coroutines.channels.ProducerScope
import androidx.compose.runtime.State
import app.remoteconfig.BinaryFunction
import kotlinx.coroutines.Job as JobHandle
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.remoteconfig.UnaryFunction
import app.remoteconfig.BaseSuspendLambda as SuspendLambdaBase
import android.location.Address
import android.net.Uri
import android.util.Log

import com.lanvenor.nenativemap.LngLat
import com.ne.services.android.navigation.testapp.R
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData
import com.belrarix.search.VMSearchData
import com.belrarix.search.ui.compose.VMAutocompleteViewModel

import java.util.concurrent.CancellationException


private typealias ProducerChannelScope = ProducerScope<Any?>
private typealias StateValue = State<Any?>

/**
 * Several suspend lambda bodies share this class; [caseId] selects the body that runs,
 * [param] and [addressList] hold the captured values and [label] the resume point.
 */
class CoroutineTask : SuspendLambdaBase, BinaryFunction {
    // Only 8 and 9 are checked directly, so any other value runs the sheet-expanding body.
    @JvmField
    val caseId: Int

    // First captured value: the selected place for case 8, the route point for case 9 and the
    // sheet controller for the other case.
    @JvmField
    var param: Any? = null

    // A value of 0 means the body has not started yet, and 1 means it is resuming after a
    // suspending sheet call.
    @JvmField
    var label: Int = 0

    // Second captured value: the sheet controller for case 8, a State holding the marker manager
    // for case 9, and a Boolean State for the other case.
    @JvmField
    val addressList: Any?

    constructor(point: RoutePointData?, initialLabel: Int, state: StateValue?, completion: TaskContinuation?) : super(2, completion) {
        caseId = 9
        param = point
        label = initialLabel
        addressList = state
    }

    constructor(first: Any?, second: Any?, completion: TaskContinuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        param = first
        addressList = second
    }


    override fun create(value: Any?, completion: Continuation<*>): TaskContinuation {
        @Suppress("NAME_SHADOWING") val completion = completion as TaskContinuation
        val captured = addressList
        return when (caseId) {
            8 -> CoroutineTask(param as SelectedPlace?, captured as SheetController?, completion, 8)
            // The copy is given this instance's label through the dedicated constructor, but the
            // case 9 body never reads it.
            9 -> CoroutineTask(param as RoutePointData?, label, captured as StateValue?, completion)
            else -> CoroutineTask(param as SheetController?, captured as StateValue?, completion, 10)
        }
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = Unit
        when (caseId) {
            // The result may be COROUTINE_SUSPENDED when showing the sheet suspends.
            8 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            9 -> {
                (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
                // Case 9 throws its body's result away and returns Unit, because that body never
                // suspends.
                return unit
            }
            else -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
        }
    }

    override fun invokeBody(previousResult: Any?): Any? {
        var done: Any? = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val captured = addressList
        when (caseId) {
            8 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        // Any label other than 0 or 1 means the instance was resumed in a state it
                        // never set.
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // With no selected place, nothing is shown and the body completes at once with
                    // Unit.
                    if ((param as SelectedPlace?) != null) {
                        val sheet = (captured as SheetController).bottomSheetState
                        // label is set before the suspending call, so that resuming enters the
                        // state 1 branch.
                        label = 1
                        // If show does not suspend, done stays Unit and the body finishes in the
                        // same call.
                        if (SuspendCalls.show(sheet, this) === suspended) {
                            done = suspended
                        }
                    }
                }
                return done
            }
            9 -> {
                ResultChecks.throwOnFailure(previousResult)
                // The manager may still be null, and then the body does nothing.
                val manager = (captured as StateValue).value as MapMarkerManager?
                if (manager != null) {
                    val point = param as RoutePointData?
                    val coordinate = point?.placeCoordinate
                    // LngLat takes longitude first. For example, a coordinate at latitude 48.1 and
                    // longitude 11.5 becomes LngLat(11.5, 48.1).
                    val position: LngLat? = if (point != null && coordinate != null) {
                        LngLat(coordinate.longitude, coordinate.latitude)
                    } else {
                        null
                    }
                    val controller = manager.mapController
                    // Each run increments the counter before changing any marker and passes the
                    // new value to the add callback.
                    val requestId = ++manager.originMarkerRequestId
                    val marker = manager.originMarker
                    if (marker != null) {
                        controller.removeMarker(marker)
                    }
                    // The field is cleared even when there is no new position, so a null point
                    // just removes the old marker.
                    manager.originMarker = null
                    if (position != null) {
                        val options = MarkerOptions()
                        // The icon and the marker size both use 34.
                        options.icon = manager.createIconDrawable(R.drawable.omn_marker_origin, 34)
                        options.position = position
                        options.setSize(34)
                        options.anchor = MarkerAnchor.BOTTOM
                        options.interactive = false
                        // drawOrder 500 applies only to this origin marker.
                        options.drawOrder = 500
                        controller.addMarker(options, MarkerAddedCallback(requestId, manager, null, 3))
                    }
                }
                return done
            }
            else -> {
                // The sheet state is read before the label check, so both the first run and a
                // resume need param to be a controller.
                val sheet = (param as SheetController).bottomSheetState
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
                    // The sheet expands only when the State holds true and the sheet is not
                    // already Expanded. If that value is not a Boolean, the cast throws.
                    if ((captured as StateValue).value as Boolean && sheet.currentValue != SheetPosition.Expanded) {
                        // As in case 8, label is moved to 1 before suspending so that the resume
                        // skips the expand call.
                        label = 1
                        if (SuspendCalls.expand(sheet, this) === suspended) {
                            done = suspended
                        }
                    }
                }
                return done
            }
        }
    }
}
