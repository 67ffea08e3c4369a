package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (missing from the first commit, which names it ValueSource, a class of
 * another role in the build): the restart lambda of WeatherUi.TwoColumnRow, which recomposes it with
 * the arguments of the last call (the changed bits forced). The kind is R8's index in its merged
 * class (13).
 */
public final class TwoColumnRowRestart implements Function2 {
    public final Function3 left;
    public final Function3 right;
    public final int changed;
    public final int kind;

    public TwoColumnRowRestart(Function3 left, Function3 right, int changed, int kind) {
        this.left = left;
        this.right = right;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WeatherUi.TwoColumnRow(left, right, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
