package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;
import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.transitnav.TransitNavigationService;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * The transit trip in progress: its tracker, the state it publishes, the events it emits, and the
 * search for other ways from the trip's next stop (the prompt that offers them).
 */
public final class TransitSimulator {
    public static final TransitSimulator INSTANCE = new TransitSimulator();

    /** The tracker of the running trip; null when no trip runs. */
    public static TripTracker activeTrip;

    /** The scope the trip's work runs in; null when no trip runs. */
    public static ContextScope scope;

    /** The running trip's latest state. */
    public static final MutableStateFlow routeState = StateFlowKt.MutableStateFlow(null);

    /** The trip's events, in the order the tracker made them. */
    public static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 32, BufferOverflow.SUSPEND);

    /** The other-ways prompt: null while none shows, a {@link RoutesLoadingState} while its options are searched. */
    public static final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(null);

    /** Whether the rider stands still; set back to false when a screen's tracking ends. */
    public static final MutableStateFlow stationaryState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The leg index the prompt's options start at; null while no prompt shows. */
    public static Integer searchIndex;

    /** The search for other ways that is under way, if any. */
    public static Job rerouteJob;

    /**
     * Whether the transit server could be asked; when a search for other ways gets no journey at
     * all and this says no, the prompt tells that it is offline. Set when a trip starts.
     */
    public static Function0<Boolean> emptyStateCheck = () -> false;

    private TransitSimulator() {
    }

    /** Whether a trip runs (the callers route location fixes and camera follow to it meanwhile). */
    public static boolean isActive() {
        return activeTrip != null;
    }

    /** The leg index other ways start at: the leg after the ride while riding, else the current leg. */
    public static int optionsIndex(TransitNavState state) {
        return state.phase == NavStage.Ride ? state.legIndex + 1 : state.legIndex;
    }

    /**
     * Applies what the tracker made: publishes its state, then emits each event in order. Results of
     * a tracker that no longer runs are dropped. An open prompt is closed on arrival, and searched
     * again when the trip has moved to another leg since its options were found.
     */
    public static void update(TripTracker tracker, List trackerEvents) {
        if (activeTrip != tracker) {
            return;
        }
        TransitNavState state = tracker.state;
        routeState.setValue(state);
        Integer index = searchIndex;
        if (index != null) {
            if (state.phase == NavStage.Arrived) {
                resetState();
            } else if (index != optionsIndex(state)) {
                stopSimulation(true);
            }
        }
        for (Object event : trackerEvents) {
            events.tryEmit(event);
        }
    }

    /**
     * Runs a message on the trip in progress (NavigationLambda hands it the simulated position's
     * message): the message makes the tracker's events from the tracker and the current time, and
     * update publishes them. Without a trip nothing happens.
     */
    public static void handleMessage(Function2 message) {
        TripTracker tracker = activeTrip;
        if (tracker == null) {
            return;
        }
        update(tracker, (List) message.invoke(tracker, System.currentTimeMillis()));
    }

    /**
     * Starts navigation along a journey (the trip start that R8 lost, written from its readers): a
     * tracker at the journey's first leg on a scope of its own, its state published, and the
     * transit navigation service started in the foreground, which follows the device's location.
     */
    public static void start(Context context, TransitJourney journey) {
        reset();
        scope = (ContextScope) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        TripTracker tracker = new TripTracker(journey, System.currentTimeMillis());
        activeTrip = tracker;
        update(tracker, java.util.Collections.emptyList());
        ContextCompat.startForegroundService(context, new Intent(context, TransitNavigationService.class));
    }

    /** Ends the trip: no tracker, its scope cancelled, its prompt closed and no state published. */
    public static void reset() {
        resetState();
        activeTrip = null;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        scope = null;
        routeState.setValue(null);
    }

    /** Cancels the pending search for other ways and clears its prompt. */
    public static void resetState() {
        Job job = rerouteJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        rerouteJob = null;
        searchIndex = null;
        uiState.setValue(null);
    }

    /**
     * Drops the pending search for other ways; with {@code reopen}, reopens the prompt, searching,
     * at the leg the trip has now reached. The search itself (RoutesLoader2 and the transit server
     * client) is not in the build yet, so nothing fills the prompt.
     */
    public static void stopSimulation(boolean reopen) {
        TripTracker tracker = activeTrip;
        if (tracker == null) {
            return;
        }
        resetState();
        if (reopen) {
            searchIndex = optionsIndex(tracker.state);
            uiState.setValue(new RoutesLoadingState(null, true));
        }
    }

    /**
     * Asks again for other ways after a failed reroute, from the event's position and leg: the
     * prompt reopens, searching, at that leg (the search itself is not in the build yet, as above).
     */
    public static void onLocationUpdate(Alert event) {
        if (activeTrip == null) {
            return;
        }
        resetState();
        searchIndex = event.legIndex;
        uiState.setValue(new RoutesLoadingState(null, true));
    }

    /** The SOS state vms MainMapScreen reads; no producer in the tree, so it holds null. */
    public static final MutableStateFlow sosState = StateFlowKt.MutableStateFlow(null);

    /** Whether the trip sheet was dragged to minimized (vms MainMapScreen); no producer in the tree, so false. */
    public static final MutableStateFlow dragMinimized = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /**
     * Whether a walk prompt (turn-by-turn navigation of the leg, NavigationRouteFetcher) may show for the
     * state (vms MainMapScreen): while walking a leg with a usable path, at least two points and 60 m or
     * more (the older TransitSimulation.isWalkLeg).
     */
    public static boolean canPromptWalk(TransitNavState state) {
        NavStepState leg = state.currentLeg();
        return state.phase == NavStage.Walk && leg instanceof TransitWalkLeg
                && ((TransitWalkLeg) leg).points.size() >= 2 && ((TransitWalkLeg) leg).distanceMeters >= 60.0;
    }

    /** Whether the trip is simulated (TransitNavigationService, NavigationRouteFetcher): the built trip runs on the device's locations only. */
    public static boolean getIsSimulating() {
        return false;
    }
}
