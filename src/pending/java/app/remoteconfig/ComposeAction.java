/*
 * Wraps an ActionHandler and its ComposableContent as a two-argument function that a composer can
 * call. invoke casts its first argument to Composer, has the handler render the content with that
 * composer, and returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves several call sites, chosen by variant; every variant currently renders the
 * content the same way.
 */
public final class ComposeAction implements Function2 {
    public final int variant;
    public final ActionHandler handler;
    public final ComposableContent content;

    public ComposeAction(ActionHandler actionHandler, ComposableContent composableContent, int mask, int variant) {
        this.variant = variant;
        this.handler = actionHandler;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        ComposableContent composableContent = this.content;
        ActionHandler actionHandler = this.handler;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The second argument to invoke is never read, so render gets flags from
                // RecomposeFlags.update(7) whatever change bits the caller passed.
                actionHandler.render(composableContent, composer, RecomposeFlags.update(7));
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                actionHandler.render(composableContent, composer2, RecomposeFlags.update(7));
                return unit;
        }
    }
}
