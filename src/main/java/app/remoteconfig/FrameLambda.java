package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigUiKt.Frame,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class FrameLambda implements Function2 {
    public final float size;
    public final int flags;
    public final Function2 content;
    public final Modifier modifier;

    public FrameLambda(float size, int flags, Function2 content, Modifier modifier) {
        this.size = size;
        this.flags = flags;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigUiKt.Frame(size, RecomposeScopeImplKt.updateChangedFlags(flags | 1), content, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
