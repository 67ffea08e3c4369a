package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposablesKt.ChipItem,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class ChipItemRecompose implements Function2 {
    public final Chip chip;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public ChipItemRecompose(Chip chip, Function0 onClick, Modifier modifier, int maxLines, int changed, int defaults, int kind6) {
        this.chip = chip;
        this.onClick = onClick;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposablesKt.ChipItem(chip, onClick, modifier, maxLines, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
