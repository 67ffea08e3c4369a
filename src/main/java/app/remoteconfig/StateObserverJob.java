/*
 * Coroutine body that keeps map UI state in step with a remembered value, in three variants chosen
 * by kind. Variant 0 clears the state whenever the current screen is not location details. Variant
 * 1 applies the UI state's location-follow mode to the overlay held in the state. Any other kind
 * clears the overlay's row markers while route details are shown. No variant suspends, so invoke
 * builds a fresh copy and runs its body straight through.
 */
package app.remoteconfig;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateObserverJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the variant; create passes it on, so a restarted job keeps the same behaviour.
     */
    public final int kind;
    /**
     * Read when the body runs, not when the job is built, so the body sees the latest screen and
     * follow mode.
     */
    public final MainMapUiState uiState;
    /**
     * Holds the value the body clears or the RouteMapOverlay it drives, depending on kind.
     */
    public final MutableState state;

    public StateObserverJob(MainMapUiState uiState, MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.uiState = uiState;
        this.state = state;
    }

    /**
     * Builds the kind 2 variant; create uses it for every kind other than 0 and 1.
     */
    public StateObserverJob(MutableState state, MainMapUiState uiState, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.state = state;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies keep uiState, state and kind and bind the new continuation.
        switch (this.kind) {
            case 0:
                return new StateObserverJob(this.uiState, this.state, continuation, 0);
            case 1:
                return new StateObserverJob(this.uiState, this.state, continuation, 1);
            default:
                return new StateObserverJob(this.state, this.uiState, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing: a fresh copy bound to the given continuation runs its
        // body with Unit, and Unit is returned.
        switch (kind) {
            case 0:
                ((StateObserverJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((StateObserverJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((StateObserverJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainMapUiState uiState = this.uiState;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows if the job was resumed with a failure result.
                ResultKt.throwOnFailure(result);
                // Outside the location-details screen the remembered value is reset to null; on
                // that screen it is left alone.
                if (!(uiState.currentScreen instanceof LocationDetails)) {
                    state.setValue(null);
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                RouteMapOverlay routeMapOverlay = (RouteMapOverlay) state.getValue();
                // Nothing happens until an overlay has been stored in the state.
                if (routeMapOverlay != null) {
                    routeMapOverlay.applyCameraMode(uiState.common.locationFollowMode);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                RouteMapOverlay routeMapOverlay2 = (RouteMapOverlay) state.getValue();
                // Markers are cleared only when an overlay exists and route details are on screen;
                // every other screen keeps them.
                if (routeMapOverlay2 != null && (uiState.currentScreen instanceof RouteDetails)) {
                    // The selected marker key is dropped along with the drawn markers, so no key
                    // is left pointing at markers that are gone.
                    routeMapOverlay2.rowMarkerKey = null;
                    routeMapOverlay2.clearRowMarkers();
                }
                return unit;
        }
    }
}
