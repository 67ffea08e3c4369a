package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit; RemoteConfigUiKt names it StringLambda,
 * which is another class): the restart lambda of RemoteConfigUiKt.Heading, which recomposes it with
 * the text of the last call (the changed bits forced).
 */
public final class HeadingRestart implements Function2 {
    public final String text;
    public final int changed;

    public HeadingRestart(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        RemoteConfigUiKt.Heading(this.text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
