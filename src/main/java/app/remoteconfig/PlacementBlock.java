package app.remoteconfig;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers: the placement block that R8 merged for several layout lambdas (a
 * Function1 over the placement scope). Kinds 0 and 1 (ComposeLambdaDispatcher3 cases 1 and 2) place
 * a child that was measured 2 * padding larger than the reported size padding pixels before the
 * start, on the x or the y axis, so it overhangs both edges evenly; kind 3 (ComposeContentLambda10
 * case 5) places the child at the origin.
 */
public final class PlacementBlock implements Function1<Placeable.PlacementScope, Unit> {
    public final int kind;
    public final int padding;
    public final Placeable placeable;

    public PlacementBlock(int padding, int kind, Placeable placeable) {
        this.kind = kind;
        this.padding = padding;
        this.placeable = placeable;
    }

    public PlacementBlock(Placeable placeable, int kind) {
        this(0, kind, placeable);
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        switch (kind) {
            case 0:
                scope.place(placeable, -padding, 0, 0.0F);
                break;
            case 1:
                scope.place(placeable, 0, -padding, 0.0F);
                break;
            default:
                scope.place(placeable, 0, 0, 0.0F);
                break;
        }
        return Unit.INSTANCE;
    }
}
