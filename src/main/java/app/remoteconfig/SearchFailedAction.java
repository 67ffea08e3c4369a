package app.remoteconfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (SatelliteModeController, the app-action search's answer; missing from
 * the first commit): launched on the view model's scope, it hands the main map the event that the
 * search failed.
 */
public final class SearchFailedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSearchViewModel viewModel;

    public SearchFailedAction(MapSearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchFailedAction(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchFailedAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.eventFlow.tryEmit(SearchFailedEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
