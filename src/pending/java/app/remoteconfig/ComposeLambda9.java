package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of ProfileScreens.SectionTitle,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class ComposeLambda9 implements Function2 {
    public final int i;
    public final int i2;
    public final List list;

    public ComposeLambda9(int i, int i2, List list) {
        this.i = i;
        this.i2 = i2;
        this.list = list;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProfileScreens.SectionTitle(i, list, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }
}
