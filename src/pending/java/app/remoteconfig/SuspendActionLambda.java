/*
 * Compose content lambda that shows a search results list: each invoke passes flag, scope,
 * callback and target, together with a recomputed changed mask, to
 * SearchResultsUi.showResultsList.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendActionLambda implements Function2 {

    /**
     * Every mode value, including 0, leads to the same call in invoke.
     */
    public final int mode;
    public final boolean flag;
    public final SearchScope scope;
    public final Function1 callback;
    public final AbstractMarker2 target;

    public SuspendActionLambda(int arity, int mode, Function1 callback, SearchScope scope, AbstractMarker2 target, boolean wrappedChoice) {
        this.mode = mode;
        this.flag = wrappedChoice;
        this.scope = scope;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int thisValue = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (thisValue) {
            case 0:
                {
                    Composer uiComposer = (Composer) composer;
                    ((Integer) changed).getClass();
                    // The mask comes from ComposeFlags.updateChangedFlags on a fixed value and
                    // does not depend on changed.
                    int mask = ComposeFlags.updateChangedFlags(33287);
                    SearchResultsUi.showResultsList(flag, this.scope, callback, target, uiComposer, mask);
                    return unit;
                }
            default:
                {
                    Composer uiComposer = (Composer) composer;
                    ((Integer) changed).getClass();
                    int mask = ComposeFlags.updateChangedFlags(33287);
                    SearchResultsUi.showResultsList(flag, this.scope, callback, target, uiComposer, mask);
                    return unit;
                }
        }
    }
}
