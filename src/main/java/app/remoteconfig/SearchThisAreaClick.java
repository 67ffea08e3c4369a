package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (SearchThisAreaButton.SearchThisAreaBar, which names R8's
 * SafeEntryActivity$$ExternalSyntheticLambda0 kind 15): the button's click, which hands the bar's
 * callback the request to search the area the map shows (SearchThisArea).
 */
public final class SearchThisAreaClick implements Function0 {
    public final int kind;
    public final Function1 callback;

    public SearchThisAreaClick(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke(SearchThisArea.INSTANCE);
        return Unit.INSTANCE;
    }
}
