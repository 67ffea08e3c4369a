package app.remoteconfig;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (SearchBarContent; missing from the first commit): the search field's two
 * callbacks. The two-argument form is the keyboard's search action, which hands onSearch the
 * field's text; kind 2 is the value change, which the state holder records and reports to
 * onQueryChange (TextFieldStateHolder.updateValue).
 */
public final class SearchFieldCallback implements Function1 {
    public final TextFieldStateHolder state;
    public final Function1 callback;
    public final int kind;

    public SearchFieldCallback(Function1 onSearch, TextFieldStateHolder state) {
        this.state = state;
        this.callback = onSearch;
        this.kind = 0;
    }

    public SearchFieldCallback(TextFieldStateHolder state, Function1 onQueryChange, int kind) {
        this.state = state;
        this.callback = onQueryChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 2) {
            state.updateValue((TextFieldValue) obj, callback);
        } else {
            callback.invoke(state.getTextFieldValue().getText());
        }
        return Unit.INSTANCE;
    }
}
