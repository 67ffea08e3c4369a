package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * UiComponents.ToggleSection, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class ComposableRestarter implements Function2 {
    public final int changed;
    public final String label;
    public final Function1 onToggle;
    public final boolean checked;
    /** R8's index of this body in its merged restart class (only this one is known). */
    public final int kind;

    public ComposableRestarter(int changed, int kind, String label, Function1 onToggle, boolean checked) {
        this.changed = changed;
        this.label = label;
        this.onToggle = onToggle;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.ToggleSection(label, checked, onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
