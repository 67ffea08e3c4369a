package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawAnimatedContent,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class DrawAnimatedContentScope implements Function2 {
    public final int delay;
    public final int changed;
    public final Modifier modifier;
    public final Function2 content;

    public DrawAnimatedContentScope(int delay, int changed, int kind2, Modifier modifier, Function2 content) {
        this.delay = delay;
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables2.drawAnimatedContent(delay, RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, content, modifier);
        return Unit.INSTANCE;
    }
}
