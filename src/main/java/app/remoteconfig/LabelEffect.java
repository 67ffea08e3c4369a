package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (RemoteConfigComposables.rememberLabelState, R8 kind 5; missing from the
 * first commit): the launched effect keyed on the text, which writes the newest text into the label
 * state that was created with the first one.
 */
public final class LabelEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState labelState;
    public final String text;
    public final int kind;

    public LabelEffect(MutableState labelState, String text, Continuation completion, int kind) {
        super(2, completion);
        this.labelState = labelState;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LabelEffect(labelState, text, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LabelEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.labelState.setValue(this.text);
        return Unit.INSTANCE;
    }
}
