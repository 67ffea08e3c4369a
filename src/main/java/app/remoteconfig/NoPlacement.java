package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A placement step with no children to place (MeasurePolicies, MeasuredLayoutNode; R8 lost its body). */
public final class NoPlacement implements Function1 {
    public static final NoPlacement INSTANCE = new NoPlacement();

    private NoPlacement() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
