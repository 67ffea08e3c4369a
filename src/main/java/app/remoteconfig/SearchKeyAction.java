package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (TransitExploreContent's search fields, kinds 10 and 14, which the
 * decompiler named ActionLambda, a name another class holds): the keyboard's search action, which
 * runs the field's action callback.
 */
public final class SearchKeyAction implements Function1 {
    public final int kind;
    public final Function0 action;

    public SearchKeyAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object keyboardActionScope) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
