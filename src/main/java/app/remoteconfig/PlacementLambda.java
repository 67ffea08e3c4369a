package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A placement step with no children to place (MeasurePolicies, MeasuredLayoutNode; R8 lost its body). */
public final class PlacementLambda implements Function1 {
    public final int kind;
    public PlacementLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
