@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package vms.remoteconfig

import app.remoteconfig.TaskContinuation
import kotlin.coroutines.Continuation
import app.remoteconfig.ResultKt as ResultChecks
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
    /**
     * Fixed when the task is built; create() passes it on unchanged, so a copy always runs the
     * same body as the task it came from.
     */
    @JvmField
    val caseId: Int

    /**
     * Holds the first captured value, or the receiver given to create() in the one-argument cases.
     * Several bodies overwrite it before suspending so that the value survives the resume.
     */
    @JvmField
    var param: Any? = null

    /**
     * Resume point: 0 means the body has not started yet, and each suspension stores the number of
     * the step to continue at. A value that no branch expects ends in the "resume before invoke"
     * error.
     */
    @JvmField
    var label: Int = 0

    /**
     * The second captured value. It is never reassigned, so every copy made by create() sees the
     * same object.
     */
    @JvmField
    val addressList: Any?

    constructor(point: RoutePointData?, initialLabel: Int, state: StateValue?, completion: TaskContinuation?) : super(2, completion) {
        // Only body 9 uses this constructor. It also copies the label, so the copy made in
        // create() starts from the same resume point.
        caseId = 9
        param = point
        label = initialLabel
        addressList = state
    }

    /**
     * Two captured values. The label stays 0, so the new task starts at the beginning of its body.
     */
    constructor(first: Any?, second: Any?, completion: TaskContinuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        param = first
        addressList = second
    }

    /**
     * Used by bodies that take their receiver from create(): the caller sets param after
     * construction.
     */
    constructor(captured: Any?, completion: TaskContinuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        addressList = captured
    }

    /**
     * Builds a fresh task with the same captures, so every invocation gets its own label and
     * param. The cases that set param from value receive the receiver (a scope or JSON object) as
     * their input; the other cases drop value.
     */
    override fun create(value: Any?, completion: Continuation<*>): TaskContinuation {
        @Suppress("NAME_SHADOWING") val completion = completion as TaskContinuation
        val captured = addressList
        return when (caseId) {
            3 -> {
                val task = CoroutineTask(captured as ContentLoader?, completion, 3)
                task.param = value
                task
            }
            4 -> CoroutineTask(param as ActionTarget?, captured as ActionRequest?, completion, 4)
            5 -> CoroutineTask(param as PointerOwner?, captured as PointerHandler?, completion, 5)
            6 -> CoroutineTask(param as SheetVisibility?, captured as SheetController?, completion, 6)
            7 -> CoroutineTask(param as LocationDetailsViewModel?, captured as LngLat?, completion, 7)
            8 -> CoroutineTask(param as SelectedPlace?, captured as SheetController?, completion, 8)
            9 -> CoroutineTask(param as RoutePointData?, label, captured as StateValue?, completion)
            10 -> CoroutineTask(param as SheetController?, captured as StateValue?, completion, 10)
            11 -> CoroutineTask(param as List<*>?, captured as SearchMapViewModel?, completion, 11)
            12 -> CoroutineTask(param as SearchMapViewModel?, captured as SearchMapAction?, completion, 12)
            13 -> CoroutineTask(param as SearchMapViewModel?, captured as PlaceSelection?, completion, 13)
            14 -> CoroutineTask(param as ArrayList<*>?, captured as SearchMapViewModel?, completion, 14)
            15 -> CoroutineTask(param as ImportHandler?, captured as Uri?, completion, 15)
            21 -> CoroutineTask(param as BinaryFunction?, captured as RequestScope?, completion, 21)
            22 -> CoroutineTask(param as VMAutocompleteViewModel?, captured as AutocompleteCallbacks?, completion, 22)
            24 -> CoroutineTask(param as ListState?, captured as StateValue?, completion, 24)
            else -> {
                val task = CoroutineTask(captured as IndicationState?, completion, 29)
                task.param = value
                task
            }
        }
    }

    /**
     * Entry point used when the lambda is called. It makes a fresh copy and runs it with Unit as
     * the first result. Cases 1, 5 and 16 always report a suspension, and case 9 always reports
     * Unit, whatever the body returned.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = Unit
        when (caseId) {
            3 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            4 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            5 -> {
                (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
                return suspended
            }
            6 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            7 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            8 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            9 -> {
                (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
                return unit
            }
            10 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            11 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            12 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            13 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            14 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            15 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            21 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            22 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            24 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
            else -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
        }
    }

    /**
     * State machine shared by all bodies. previousResult is the value of the last suspend call, or
     * its failure wrapped; throwOnFailure rethrows that failure at the resume point.
     */
    override fun invokeBody(previousResult: Any?): Any? {
        var done: Any? = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val captured = addressList
        when (caseId) {
            3 -> {
                val loader = captured as ContentLoader?
                val scope = param as TaskScope?
                val state = label
                var loaded: Any? = null
                var skipUpdate = false
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(previousResult)
                            // State 2 means the main-thread update is already done; the body only
                            // has to launch the follow-up work.
                            skipUpdate = true
                        } else {
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        ResultChecks.throwOnFailure(previousResult)
                        loaded = previousResult
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // The load runs on the IO dispatcher while this coroutine waits for it. param
                    // keeps the scope across the suspension.
                    val deferred = CoroutineBuilders.async(scope, Dispatchers.IO, AsyncBlock(loader, null, 11), 2)
                    param = scope
                    label = 1
                    loaded = deferred.await(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                if (!skipUpdate) {
                    val text = loaded as String?
                    val dispatcher = Dispatchers.Main
                    // Hands the loaded text, which may be null, to the main-thread block.
                    val block = ScopedBlock(loader, text, null, 14)
                    param = scope
                    label = 2
                    if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                // Fire-and-forget follow-up on IO. It runs after the update and is not awaited.
                CoroutineBuilders.launch(scope, Dispatchers.IO, null, LaunchBlock(loader, null, 6), 2)
                return done
            }
            4 -> {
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
                    val target = param as ActionTarget?
                    val block = ActionBlock(captured as ActionRequest?, null, 2)
                    label = 1
                    if (TargetActions.perform(target, block, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            5 -> {
                val state = label
                // Stays COROUTINE_SUSPENDED on the normal path. awaitEvents is not expected to
                // return, and resuming after it is treated as unreachable.
                var outcome: Any? = suspended
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(previousResult)
                        NothingHelper.unreachable()
                    }
                    outcome = null
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val owner = param as PointerOwner?
                    val handler = captured as PointerHandler?
                    label = 1
                    PointerInput.awaitEvents(owner, handler, this)
                }
                return outcome
            }
            6 -> {
                val state = label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    } else {
                        ResultChecks.throwOnFailure(previousResult)
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // Shows or hides the sheet; label 1 or 2 records which call is pending. Both
                    // resume paths only check for failure.
                    val visible = (param as SheetVisibility).visible
                    val controller = captured as SheetController
                    if (visible) {
                        val sheet = controller.bottomSheetState
                        label = 1
                        if (sheet.show(this) !== suspended) {
                            return done
                        }
                    } else {
                        val sheet = controller.bottomSheetState
                        label = 2
                        if (sheet.hide(this) !== suspended) {
                            return done
                        }
                    }
                    done = suspended
                }
                return done
            }
            7 -> {
                val viewModel = param as LocationDetailsViewModel
                val uiState = viewModel.uiState
                val state = label
                // Geocoding failures are turned into an error message in uiState instead of being
                // thrown. Unlike body 13, this body also catches CancellationException, because
                // that is an Exception.
                var addresses: Any? = null
                var failed = false
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(previousResult)
                        addresses = previousResult
                    } catch (e: Exception) {
                        failed = true
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    try {
                        val application = viewModel.application
                        val lngLat = captured as LngLat?
                        label = 1
                        addresses = Geocoding.getAddresses(application, lngLat, this)
                        if (addresses === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (!failed) {
                    try {
                        val list = addresses as List<*>?
                        if (list != null && !list.isEmpty()) {
                            val place = AddressMapper.toPlace(list[0] as Address?)
                            do {
                                // Compare-and-set loop: it retries until no other writer changed
                                // uiState between the read and the write. The first address wins
                                // and the loading flag is cleared.
                                val value = uiState.value
                            } while (!uiState.compareAndSet(value, LocationUiState.copyWith(value as LocationUiState?, null, place, false, null, 9)))
                            return done
                        }
                        // An empty or null result gets a "not found" message, which is a different
                        // message from the one used for network errors.
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value,
                                LocationUiState.copyWith(value as LocationUiState?, null, null, false,
                                        "Could not find address for this location.", 1)))
                        return done
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                // Reached when the lookup or the result mapping failed.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value,
                                    LocationUiState.copyWith(value as LocationUiState?, null, null, false,
                                            "Error fetching address. Please check your connection.", 1))) {
                        break
                    }
                }
                return done
            }
            8 -> {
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
                    // The sheet is shown only when a place is selected; null leaves it as it is.
                    if ((param as SelectedPlace?) != null) {
                        val sheet = (captured as SheetController).bottomSheetState
                        label = 1
                        if (sheet.show(this) === suspended) {
                            done = suspended
                        }
                    }
                }
                return done
            }
            9 -> {
                ResultChecks.throwOnFailure(previousResult)
                // When no manager exists yet, the body does nothing. It never suspends.
                val manager = (captured as StateValue).value as MapMarkerManager?
                if (manager != null) {
                    val point = param as RoutePointData?
                    val coordinate = point?.placeCoordinate
                    // RoutePointData gives latitude and longitude, but LngLat takes longitude
                    // first, so the values are swapped here.
                    val position: LngLat? = if (point != null && coordinate != null) {
                        LngLat(coordinate.longitude, coordinate.latitude)
                    } else {
                        null
                    }
                    val controller = manager.mapController
                    // Each call takes a new request id. The callback gets the id, so a late
                    // response for an older request can be told apart from the current one.
                    val requestId = ++manager.originMarkerRequestId
                    val marker = manager.originMarker
                    if (marker != null) {
                        controller.removeMarker(marker)
                    }
                    // The old origin marker is always cleared. When position is null, no new
                    // marker is added.
                    manager.originMarker = null
                    if (position != null) {
                        val options = MarkerOptions()
                        // Icon and size both use 34. Bottom anchoring puts the tip of the pin on
                        // the coordinate.
                        options.icon = manager.createIconDrawable(R.drawable.omn_marker_origin, 34)
                        options.position = position
                        options.setSize(34)
                        options.anchor = MarkerAnchor.BOTTOM
                        options.interactive = false
                        options.drawOrder = 500
                        controller.addMarker(options, MarkerAddedCallback(requestId, manager, 3))
                    }
                }
                return done
            }
            10 -> {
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
                    // The sheet expands only when the flag is true and the sheet is not already
                    // expanded, which avoids a redundant animation.
                    if ((captured as StateValue).value as Boolean && sheet.currentValue != SheetPosition.Expanded) {
                        label = 1
                        if (sheet.expand(this) === suspended) {
                            done = suspended
                        }
                    }
                }
                return done
            }
            11 -> {
                val viewModel = captured as SearchMapViewModel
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
                    val results = param as List<*>
                    // The collection is presized from the result count, with a default of 10 for
                    // non-collections.
                    val points = ArrayList<Any?>(CollectionHelpers.collectionSizeOrDefault(results, 10))
                    for (item in results) {
                        val data = item as VMSearchData
                        val latitude = data.lngLat.latitude
                        val longitude = data.lngLat.longitude
                        points.add(ValuePair(latitude, longitude))
                    }
                    val saved = ArrayList<Any?>()
                    val size = points.size
                    var index = 0
                    while (index < size) {
                        val entry = points[index]
                        index++
                        val pair = entry as ValuePair
                        val latitude = (pair.first as Number).toDouble()
                        val longitude = (pair.second as Number).toDouble()
                        // Only the points that are already saved are kept, and the set drops
                        // duplicate coordinates.
                        if (viewModel.savedPlaces.isLatLngExitsInSavedPlaces(latitude, longitude)) {
                            saved.add(entry)
                        }
                    }
                    val savedSet = IterableHelpers.toSet(saved)
                    val dispatcher = Dispatchers.Main
                    // The UI update runs on the main dispatcher; the filtering above runs on the
                    // caller's dispatcher.
                    val block = ScopedBlock(viewModel, savedSet, null, 19)
                    label = 1
                    if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            12 -> {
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
                    val viewModel = param as SearchMapViewModel
                    // The selected location is read here, but the call below does not use it.
                    val lngLat = (captured as LocationSelectedAction).lngLat
                    label = 1
                    if (viewModel.onLocationSelected(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            13 -> {
                val viewModel = param as SearchMapViewModel
                val state = label
                var addresses: Any? = null
                var failed = false
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(previousResult)
                        addresses = previousResult
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    try {
                        val application = viewModel.application
                        val lngLat = (captured as PinnedLocation).lngLat
                        label = 1
                        addresses = Geocoding.getAddresses(application, lngLat, this)
                        if (addresses === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (!failed) {
                    try {
                        val list = addresses as List<*>?
                        if (list != null && !list.isEmpty()) {
                            val place = AddressMapper.toPlace(list[0] as Address?)
                            // Only the first address is used.
                            viewModel.onAddressResult(AddressFound(place))
                            return done
                        }
                        viewModel.onAddressResult(AddressError("Could not find address for this location."))
                        return done
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                viewModel.onAddressResult(AddressError("Error fetching address."))
                return done
            }
            14 -> {
                val waypoints = param as ArrayList<*>
                val state = label
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    } else {
                        ResultChecks.throwOnFailure(previousResult)
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val size = waypoints.size
                    val viewModel = captured as SearchMapViewModel
                    // A route needs at least two waypoints. With fewer, an event is emitted and no
                    // route is calculated.
                    if (size >= 2) {
                        label = 1
                        if (viewModel.calculateRoute(waypoints, this) !== suspended) {
                            return done
                        }
                    } else {
                        val events = viewModel.events
                        label = 2
                        if (events.emit(InsufficientWaypoints.INSTANCE, this) !== suspended) {
                            return done
                        }
                    }
                    done = suspended
                }
                return done
            }
            15 -> {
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
                    val importer = (param as ImportHandler).importer
                    val uri = captured as Uri?
                    label = 1
                    if (importer.importFrom(uri, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            21 -> {
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                        outcome = previousResult
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val function = param as BinaryFunction
                    val argument = captured as RequestScope?
                    label = 1
                    outcome = function.invoke(argument, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            22 -> {
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                        outcome = previousResult
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val uiState = (param as VMAutocompleteViewModel).uiState
                    val block = ScopedBlock(captured as AutocompleteCallbacks?, null, 28)
                    label = 1
                    outcome = FlowOperators.collectLatest(uiState, block, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            24 -> {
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
                    val flag = FlagRef()
                    val listState = param as ListState?
                    val flow = CoroutineUtils.snapshotFlow(SnapshotReader(3, listState))
                    val collector = StateCollector(11, flag, captured as StateValue?)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                val indication = captured as IndicationState
                val scope = param as TaskScope?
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
                    val items = ArrayList<Any?>()
                    val latest = ValueRef()
                    val flag = FlagRef()
                    val interactions = indication.interactionSource.interactions()
                    val collector = InteractionCollector(flag, indication, items, latest, scope)
                    // The scope is passed to the collector and then released, so this task does
                    // not keep a reference to it while it is suspended.
                    param = null
                    label = 1
                    if (interactions.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
