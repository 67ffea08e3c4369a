package app.remoteconfig;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** MeasurePolicies' placement step for a single child (R8 lost its body): at the top left. */
public final class SinglePlacement implements Function1 {
    public final int kind;
    public final Placeable placeable;

    public SinglePlacement(int kind, Placeable placeable) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Placeable.PlacementScope) obj).place(placeable, 0, 0, 0f);
        return Unit.INSTANCE;
    }
}
