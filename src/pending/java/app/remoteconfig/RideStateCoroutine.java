/*
 * Holds three coroutine bodies, chosen by kind, that bring rideStateFlow in line with the current
 * RideViewModel. invoke builds a fresh copy through create with the same kind and runs
 * invokeSuspend at once with Unit; no body suspends, so each finishes within that call. Kinds 0
 * and 1 read the state as a ValuePair whose first item is a RideState and may clear it to null.
 * Kind 2 writes Boolean.FALSE, so the state it is given holds a Boolean.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class RideStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final RideViewModel rideViewModel;
    public final MutableState rideStateFlow;

    public RideStateCoroutine(RideViewModel rideViewModel, MutableState rideStateFlow, ContinuationImpl continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.rideViewModel = rideViewModel;
        this.rideStateFlow = rideStateFlow;
    }

    @Override
    public final ContinuationImpl create(Object obj, ContinuationImpl continuation) {
        switch (this.kind) {
            case 0:
                // Any kind other than 0 or 1 is rebuilt as kind 2, matching the default branch of
                // invokeSuspend.
                return new RideStateCoroutine(this.rideViewModel, this.rideStateFlow, continuation, 0);
            case 1:
                return new RideStateCoroutine(this.rideViewModel, this.rideStateFlow, continuation, 1);
            default:
                return new RideStateCoroutine(this.rideViewModel, this.rideStateFlow, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ContinuationImpl continuation = (ContinuationImpl) obj2;
        switch (this.kind) {
            case 0:
                // Unit is passed as the resume value; throwOnFailure in the body rethrows only
                // when a failure result arrives instead.
                RideStateCoroutine rideStateCoroutine = (RideStateCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                rideStateCoroutine.invokeSuspend(unit2);
                return unit2;
            case 1:
                RideStateCoroutine rideStateCoroutine2 = (RideStateCoroutine) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                rideStateCoroutine2.invokeSuspend(unit3);
                return unit3;
            default:
                RideStateCoroutine rideStateCoroutine3 = (RideStateCoroutine) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                rideStateCoroutine3.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RideState rideState = null;
        Unit unit = Unit.INSTANCE;
        MutableState mutableStateFlow = this.rideStateFlow;
        RideViewModel rideViewModel = this.rideViewModel;
        switch (this.kind) {
            case 0:
                // Kind 0 drops a GetOffNow state unless the mode is Ride, then drops a requested
                // or active ride unless the mode is Wait.
                Results.throwOnFailure(obj);
                ValuePair pair = (ValuePair) mutableStateFlow.getValue();
                if ((pair != null ? (RideState) pair.first : null) instanceof GetOffNow) {
                    if (rideViewModel.rideMode != RideMode.Ride) {
                        mutableStateFlow.setValue(null);
                    }
                }
                // The state is read again because the first check may have set it to null; a null
                // pair yields no RideState and matches neither type.
                ValuePair pair2 = (ValuePair) mutableStateFlow.getValue();
                if (pair2 != null) {
                    rideState = (RideState) pair2.first;
                }
                if ((rideState instanceof RideRequested) || (rideState instanceof RideActive)) {
                    if (rideViewModel.rideMode != RideMode.Wait) {
                        mutableStateFlow.setValue(null);
                    }
                }
                return unit;
            case 1:
                Results.throwOnFailure(obj);
                // Kind 1 clears an active or requested ride only while a pending request exists;
                // without one, the state is left as it is.
                if (rideViewModel.pendingRequest != null) {
                    ValuePair pair3 = (ValuePair) mutableStateFlow.getValue();
                    if (pair3 != null) {
                        rideState = (RideState) pair3.first;
                    }
                    if ((rideState instanceof RideActive) || (rideState instanceof RideRequested)) {
                        mutableStateFlow.setValue(null);
                    }
                }
                return unit;
            default:
                Results.throwOnFailure(obj);
                PendingRequest pendingRequest = rideViewModel.pendingRequest;
                if (pendingRequest != null) {
                    // Kind 2 writes false only while the pending request is not yet done; a
                    // finished or missing request changes nothing.
                    if (!pendingRequest.done) {
                        mutableStateFlow.setValue(Boolean.FALSE);
                    }
                }
                return unit;
        }
    }
}
