/*
 * Stores every argument of one selectableField call in final fields, and each invoke with a
 * composer reruns selectableField with exactly those values, so a recomposition repeats the last
 * call; invoke ignores its second argument.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables.selectableField,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class FieldRestart implements Function2 {
    public final int iconRes;
    public final String text;
    public final Function0 onClick;
    public final int firstOption;
    public final int secondOption;
    public final Modifier modifier;
    public final AccentColor accent;
    public final String supportingText;
    public final Function0 onTrailingClick;
    public final Function2 trailingContent;
    /**
     * Changed-flags mask from the captured call; invoke sets its lowest bit before passing it on.
     */
    public final int changed;
    /**
     * Default-argument mask, passed through unchanged on every rerun.
     */
    public final int defaults;

    public FieldRestart(int iconRes, String text, Function0 onClick, int firstOption, int secondOption, Modifier modifier, AccentColor accent, String supportingText, Function0 onTrailingClick, Function2 trailingContent, int changed, int defaults) {
        this.iconRes = iconRes;
        this.text = text;
        this.onClick = onClick;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.modifier = modifier;
        this.accent = accent;
        this.supportingText = supportingText;
        this.onTrailingClick = onTrailingClick;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument must be a Composer or the cast throws ClassCastException;
        // updateChangedFlags adjusts the mask before selectableField reads it.
        RemoteConfigComposables.selectableField(iconRes, text, onClick, firstOption, secondOption, modifier, accent, supportingText, onTrailingClick, trailingContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Returns Unit because Function2 requires an object result.
        return Unit.INSTANCE;
    }
}
