/*
 * Runs, as a coroutine body, one of several callbacks chosen by the ordinal of a sheet value,
 * using place data from a LocationDetails. create copies every captured value into a new instance
 * bound to the given continuation. invoke builds such an instance and starts it with Unit. The
 * body reads only the captured fields, never the coroutine scope it is given.
 */
package app.remoteconfig;

import androidx.compose.material3.SheetValue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateChangeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetValue $viewState;
    public final boolean $disabled;
    public final LocationDetails $scope;
    public final Function0 $onValidate;
    public final Function1 $onRun;
    public final Function0 $onCancel;
    public final Function0 $onFail;
    public final Function0 $onComplete;
    public final Function0 $onDone;

    public StateChangeContinuation(SheetValue viewState, boolean z, LocationDetails locationDetails, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Continuation completion) {
        super(2, completion);
        this.$viewState = viewState;
        this.$disabled = z;
        this.$scope = locationDetails;
        this.$onValidate = function0;
        this.$onRun = function1;
        this.$onCancel = function02;
        this.$onFail = function03;
        this.$onComplete = function04;
        this.$onDone = function05;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateChangeContinuation(this.$viewState, this.$disabled, this.$scope, this.$onValidate, this.$onRun, this.$onCancel, this.$onFail, this.$onComplete, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to a scope and a continuation; a wrong type throws
        // ClassCastException before the body runs.
        return ((StateChangeContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs the callback for the current view state, then the closing callback.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result; otherwise the value is not used.
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        SheetValue viewState = this.$viewState;
        // Nothing runs, not even $onDone, when the sheet value is null, the action is disabled or
        // the address is still loading.
        if (viewState != null && !this.$disabled) {
            LocationDetails locationDetails = this.$scope;
            if (!locationDetails.isAddressLoading) {
                switch (viewState.ordinal()) {
                    case 0:
                        this.$onValidate.invoke();
                        break;
                    case 1:
                        // Ordinal 1 hands the place's coordinates and name to $onRun in a new
                        // ConfigEvent.
                        this.$onRun.invoke(new ConfigEvent(locationDetails.placeLngLat, locationDetails.placeName));
                        break;
                    case 2:
                        this.$onCancel.invoke();
                        break;
                    case 3:
                        // Ordinal 3 skips $onFail for a saved place, but $onDone below still runs.
                        if (!locationDetails.isSavedPlace) {
                            this.$onFail.invoke();
                        }
                        break;
                    case 4:
                        this.$onComplete.invoke();
                        break;
                    // Any ordinal above 4 runs no state callback, only $onDone.
                    default:
                        break;
                }
                this.$onDone.invoke();
            }
        }
        return unit;
    }
}
