package app.remoteconfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (SatelliteModeController, the app-action search's answer; missing from
 * the first commit): launched on the view model's scope, it hands the main map the event that the
 * search found no place.
 */
public final class SearchEmptyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSearchViewModel viewModel;

    public SearchEmptyAction(MapSearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchEmptyAction(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchEmptyAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.eventFlow.tryEmit(SearchEmptyEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
