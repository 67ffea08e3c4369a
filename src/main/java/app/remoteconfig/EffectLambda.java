package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ShareLocationUiKt.ShareMyLocationScreen, kind 7; R8 lost the lambda): the
 * effect keyed on the saved description, which hands it to the screen's state, so the share carries
 * what the user wrote.
 */
public final class EffectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareMyLocationViewModel viewModel;
    public final MutableState saved;
    public final int kind;

    public EffectLambda(ShareMyLocationViewModel viewModel, MutableState saved, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.saved = saved;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new EffectLambda(viewModel, saved, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EffectLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        String description = (String) saved.getValue();
        viewModel.subtitle.setValue(description == null || description.isEmpty() ? null : description);
        return Unit.INSTANCE;
    }
}
