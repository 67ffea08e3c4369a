package app.remoteconfig;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The value-change callback of a search field (written from its caller, TransitExploreContent's
 * field, kind 0): each new text field value goes to the field's state holder, which reports a changed
 * text to the screen's callback.
 */
public final class QueryChangeLambda implements Function1 {
    public final TextFieldStateHolder fieldState;
    public final Function1 onValueChange;
    public final int kind;

    public QueryChangeLambda(TextFieldStateHolder fieldState, Function1 onValueChange, int kind) {
        this.fieldState = fieldState;
        this.onValueChange = onValueChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        fieldState.updateValue((TextFieldValue) value, onValueChange);
        return Unit.INSTANCE;
    }
}
