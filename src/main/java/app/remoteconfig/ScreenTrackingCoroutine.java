/*
 * Packs fourteen suspend bodies into one class, picked by variant: 0 to 12 each have their own
 * branch and every other value falls to the default. invoke makes a fresh instance with the same
 * variant through create and runs its body once with Unit as input. Variant 0 yields the current
 * thread's Choreographer, variants 2 to 9 report a fixed screen name to the analytics helper, 12
 * resubmits a failed transit reroute to TransitSimulator and the default sets
 * TransitSimulator.stationaryState to false. Variants 1, 10 and 11 only check their input.
 */
package app.remoteconfig;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.channels.ProducerScope;

import android.view.Choreographer;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScreenTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body to run. create maps every value above 12 or below 0 to 13, which still
     * takes the default branch, so copies keep the same behaviour.
     */
    public final int variant;

    /**
     * The arity of 2 given to SuspendLambda matches the two parameters of invoke: the receiver and
     * the continuation.
     */
    public ScreenTrackingCoroutine(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ScreenTrackingCoroutine(2, continuation, 0);
            case 1:
                return new ScreenTrackingCoroutine(2, continuation, 1);
            case 2:
                return new ScreenTrackingCoroutine(2, continuation, 2);
            case 3:
                return new ScreenTrackingCoroutine(2, continuation, 3);
            case 4:
                return new ScreenTrackingCoroutine(2, continuation, 4);
            case 5:
                return new ScreenTrackingCoroutine(2, continuation, 5);
            case 6:
                return new ScreenTrackingCoroutine(2, continuation, 6);
            case 7:
                return new ScreenTrackingCoroutine(2, continuation, 7);
            case 8:
                return new ScreenTrackingCoroutine(2, continuation, 8);
            case 9:
                return new ScreenTrackingCoroutine(2, continuation, 9);
            case 10:
                return new ScreenTrackingCoroutine(2, continuation, 10);
            case 11:
                return new ScreenTrackingCoroutine(2, continuation, 11);
            case 12:
                return new ScreenTrackingCoroutine(2, continuation, 12);
            default:
                return new ScreenTrackingCoroutine(2, continuation, 13);
        }
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to the receiver type its variant expects, so a mismatched argument
        // throws ClassCastException. Only variant 0 returns its body's result; all others discard
        // it and return Unit.
        switch (this.variant) {
            case 0:
                return ((ScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Variant 1 takes a Flow, 10 a ProducerScope and 11 a FlowCollector as receiver; the
            // rest take a CoroutineScope.
            case 1:
                ((ScreenTrackingCoroutine) create((Flow) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((ScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((ScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((ScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((ScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((ScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((ScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((ScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((ScreenTrackingCoroutine) create((ProducerScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((ScreenTrackingCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((ScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Each body first passes its input to ResultKt.throwOnFailure before doing any work.
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Choreographer.getInstance returns the instance bound to the calling thread and
                // throws IllegalStateException if that thread has no Looper.
                return Choreographer.getInstance();
            case 1:
                ResultKt.throwOnFailure(obj);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Variants 2 to 9 differ only in the screen name; the second argument is null in
                // each.
                AnalyticsHelper.getInstance().setCurrentScreen("ExitConfirmationDialog", null);
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                AnalyticsHelper.getInstance().setCurrentScreen("LanguageSelectionScreen", null);
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                AnalyticsHelper.getInstance().setCurrentScreen("MapSetupScreen", null);
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                AnalyticsHelper.getInstance().setCurrentScreen("OnboardPurchasePromotionScreen", null);
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                AnalyticsHelper.getInstance().setCurrentScreen("OnboardingScreen", null);
                return unit;
            case 7:
                ResultKt.throwOnFailure(obj);
                AnalyticsHelper.getInstance().setCurrentScreen("PermissionRequestScreen", null);
                return unit;
            case 8:
                ResultKt.throwOnFailure(obj);
                AnalyticsHelper.getInstance().setCurrentScreen("PremiumLimitedTimeOfferDialog", null);
                return unit;
            case 9:
                ResultKt.throwOnFailure(obj);
                AnalyticsHelper.getInstance().setCurrentScreen("RoutePreferenceScreen", null);
                return unit;
            case 10:
                ResultKt.throwOnFailure(obj);
                return unit;
            case 11:
                ResultKt.throwOnFailure(obj);
                return unit;
            case 12:
                ResultKt.throwOnFailure(obj);
                // Variant 12 reads the static active trip; it does nothing when there is no trip,
                // when the reroute state is not a FailedResult2, or when the current position is
                // null.
                TripTracker tripTracker = TransitSimulator.activeTrip;
                if (tripTracker != null) {
                    TransitNavState transitNavState = tripTracker.state;
                    RerouteState reroute = transitNavState.reroute;
                    FailedResult2 failure = reroute instanceof FailedResult2 ? (FailedResult2) reroute : null;
                    if (failure != null) {
                        LngLat lngLatCurrentPosition = transitNavState.currentPosition();
                        if (lngLatCurrentPosition != null) {
                            TransitNavState currentState = tripTracker.state;
                            NavStage navStage = currentState.phase;
                            int legIndex = currentState.legIndex;
                            // While riding, the reroute starts from the next leg
                            int startLegIndex = navStage == NavStage.Ride ? legIndex + 1 : legIndex;
                            TransitSimulator transitSimulator = TransitSimulator.INSTANCE;
                            // For legIndex 2, the Ride phase gives startLegIndex 3 and any other
                            // phase gives 2. The Alert carries the failure reason, the current
                            // position, null and that index.
                            Alert rerouteEvent = new Alert(failure.reason, lngLatCurrentPosition, null, startLegIndex);
                            TransitSimulator.onLocationUpdate(rerouteEvent);
                        }
                    }
                }
                // Variant 12 returns Unit whether or not an Alert was sent.
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                MutableStateFlow stationaryState = TransitSimulator.stationaryState;
                Boolean bool = Boolean.FALSE;
                stationaryState.getClass();
                // Resets the shared stationary flag to false; the getClass call above throws
                // NullPointerException if the flow field is null.
                stationaryState.setValue(bool);
                return unit;
        }
    }
}
