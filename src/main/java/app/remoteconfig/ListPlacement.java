package app.remoteconfig;

import androidx.compose.ui.layout.Placeable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement step of MeasurePolicies' list kinds (R8 lost its body): kind 2 (the bar policy, equal-width
 * children) places the children side by side from the left; the other kinds stack them at the top left.
 */
public final class ListPlacement implements Function1 {
    public final int kind;
    public final List placeables;

    public ListPlacement(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        int x = 0;
        for (int i = 0; i < placeables.size(); i++) {
            Placeable placeable = (Placeable) placeables.get(i);
            scope.place(placeable, kind == 2 ? x : 0, 0, 0f);
            x += placeable.getWidth();
        }
        return Unit.INSTANCE;
    }
}
