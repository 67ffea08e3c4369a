package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit; RemoteConfigUiKt names it DispatchLambda2,
 * which is another merge): the restart lambda of RemoteConfigUiKt's labelled buttons, which
 * recomposes the button with the arguments of the last call (the changed bits forced). Kind 4 is
 * TextButton, kind 5 SecondaryButton.
 */
public final class LabelButtonRestart implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public LabelButtonRestart(String label, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 4) {
            RemoteConfigUiKt.TextButton(flags, this.label, (Composer) composer, this.onClick, this.modifier);
        } else {
            RemoteConfigUiKt.SecondaryButton(flags, this.label, (Composer) composer, this.onClick, this.modifier);
        }
        return Unit.INSTANCE;
    }
}
