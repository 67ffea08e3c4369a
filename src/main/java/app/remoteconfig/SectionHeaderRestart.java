package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * SearchSheetKt.SectionHeader, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class SectionHeaderRestart implements Function2 {
    public final String title;
    public final Function0 onBack;
    public final int changed;
    /** R8's index of this body in its merged restart class (only this one is known). */
    public final int kind;

    public SectionHeaderRestart(String title, Function0 onBack, int changed, int kind) {
        this.title = title;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SearchSheetKt.SectionHeader(title, onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
