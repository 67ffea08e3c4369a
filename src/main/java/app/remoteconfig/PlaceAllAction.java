package app.remoteconfig;

import androidx.compose.ui.layout.Placeable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** MeasurePolicies' placement step for several children (R8 lost its body): each at the top left. */
public final class PlaceAllAction implements Function1 {
    public final int kind;
    public final List placeables;

    public PlaceAllAction(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        for (int i = 0; i < placeables.size(); i++) {
            scope.place((Placeable) placeables.get(i), 0, 0, 0f);
        }
        return Unit.INSTANCE;
    }
}
