package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (R8 lost the lambda class: AutocompleteLambda's plan options, kind 1;
 * ComposeContentLambda3's option rows, kind 4; ItemListContentLambda's help rows, kind 2): a row's
 * remembered click, which hands the row's index (or plan period) to the callback. Every kind does the
 * same.
 */
public final class IntArgCallback implements Function0 {
    public final Function1 callback;
    public final int value;
    public final int kind;

    public IntArgCallback(Function1 callback, int value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(Integer.valueOf(value));
        return Unit.INSTANCE;
    }
}
