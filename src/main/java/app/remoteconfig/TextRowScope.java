package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawSectionHeader,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class TextRowScope implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TextRowScope(String title, Modifier modifier, int changed, int defaults, int kind4) {
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables2.drawSectionHeader(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, title, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
