package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost the lambda class: ComposeContentLambda case 0, kinds 10 and 11, the
 * debug route card's origin and destination fields): a field's value-change callback, which stores the
 * edited text in the field's state; kind 28 (SaveRouteContent's route name) hands the screen's onAction
 * the name as RouteNameChanged.
 */
public final class TextChangeLambda implements ValueMapper, Function1 {
    public final MutableState state;
    public final int kind;
    public final Function1 onAction;

    public TextChangeLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
        this.onAction = null;
    }

    public TextChangeLambda(int kind, Function1 onAction) {
        this.state = null;
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object text) {
        if (kind == 28) {
            onAction.invoke(new RouteNameChanged((String) text));
            return Unit.INSTANCE;
        }
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
