package app.remoteconfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (DispatchFunction kind 11: the language picker's choice, launched on the
 * default dispatcher; missing from the first commit): kind 13 runs the given LanguageAction with the
 * view model's application, so the choice is persisted off the main thread.
 */
public final class LaunchFactory1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageAction action;
    public final LanguageViewModel viewModel;
    public final int kind;

    public LaunchFactory1(LanguageAction action, LanguageViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.action = action;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchFactory1(action, viewModel, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchFactory1) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        action.invoke(viewModel.repository.application);
        return Unit.INSTANCE;
    }
}
