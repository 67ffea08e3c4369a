package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * App code written from its callers, TopAppBarContent and ComposeScreens (its body was lost in
 * R8's merge). Kinds 1 and 8 are the section box's side panel (scope, composer, changed), kind 9 its
 * footer (composer, changed); the caller hands them only the window's layout, so they add no content
 * of their own.
 */
public final class WindowContentLambda implements Function2, Function3 {
    public final FlowLayout layout;
    public final int kind;

    public WindowContentLambda(FlowLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
