package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * UiComponents.FooterBar, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class ContentRestarter implements Function2 {
    public final Function0 onDismiss;
    public final Function2 content;
    public final int changed;
    /** R8's index of this body in its merged restart class (only this one is known). */
    public final int kind;

    public ContentRestarter(Function0 onDismiss, Function2 content, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.FooterBar(onDismiss, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
