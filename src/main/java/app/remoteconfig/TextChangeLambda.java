package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost the lambda class: ComposeContentLambda case 0, kinds 10 and 11, the
 * debug route card's origin and destination fields): a field's value-change callback, which stores the
 * edited text in the field's state.
 */
public final class TextChangeLambda implements ValueMapper, Function1 {
    public final MutableState state;
    public final int kind;

    public TextChangeLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
