package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PlaceComposables.AttributeRow,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class AttributeRowRestartLambda implements Function2 {
    public final int iconRes;
    public final AccentColor accent;
    public final String value;
    public final String label;
    public final int index;
    public final int count;
    public final int changed;

    public AttributeRowRestartLambda(int iconRes, AccentColor accent, String value, String label, int index, int count, int changed) {
        this.iconRes = iconRes;
        this.accent = accent;
        this.value = value;
        this.label = label;
        this.index = index;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaceComposables.AttributeRow(iconRes, accent, value, label, index, count, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
