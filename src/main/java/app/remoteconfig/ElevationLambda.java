package app.remoteconfig;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the graphicsLayer block of the
 * surface-coloured strip that NavigationMapScreen draws along the bottom edge (kind 2), rebuilt when
 * the POI layer, the base peek or the peek fraction changes. Its body was lost and nothing it
 * captures tells which layer property it set, so it changes none.
 */
public final class ElevationLambda implements Function1 {
    public final RootLayer layer;
    public final float basePeek;
    public final State peekFraction;
    public final int kind;

    public ElevationLambda(RootLayer layer, float basePeek, State peekFraction, int kind) {
        this.layer = layer;
        this.basePeek = basePeek;
        this.peekFraction = peekFraction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object graphicsLayerScope) {
        return Unit.INSTANCE;
    }
}
