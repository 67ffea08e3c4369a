/*
 * A coroutine body that moves the map's padding to match a start-side offset and then sets the
 * overlay's own padding. It reads a RouteMapOverlay from the MutableState and does nothing when
 * that is null. It turns the offset into pixels only for the start side in left-to-right layout,
 * and stores that value in the overlay's pendingIndex. Because of this, each run changes the first
 * padding entry by the change since the last run, not by the full amount. invoke builds a fresh
 * copy through create and runs the body at once, without suspending.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PaddingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Density density;
    public final boolean isStart;
    public final LayoutDirection layoutDirection;
    public final int offset;
    public final int paddingPx;
    public final MutableState stateFlow;

    public PaddingUpdater(boolean isStart, LayoutDirection layoutDirection, Density density, int paddingPx, MutableState valueHolder, int offset, Continuation continuation) {
        super(2, continuation);
        this.isStart = isStart;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.paddingPx = paddingPx;
        this.stateFlow = valueHolder;
        this.offset = offset;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a new instance with the same captured values, bound to the given continuation;
        // the value argument is ignored.
        return new PaddingUpdater(this.isStart, this.layoutDirection, this.density, this.paddingPx, this.stateFlow, this.offset, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a CoroutineScope, or the cast throws; the body's return value is
        // dropped and Unit is always returned.
        PaddingUpdater paddingUpdater = (PaddingUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        paddingUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        RouteMapOverlay routeMapOverlay = (RouteMapOverlay) this.stateFlow.getValue();
        Unit unit = Unit.INSTANCE;
        if (routeMapOverlay != null) {
            Density density = this.density;
            int shift = 0;
            // The shift is nonzero only on the start side in left-to-right layout; in any other
            // case it is 0, which on a later run takes back an earlier shift.
            if (this.isStart && this.layoutDirection == LayoutDirection.Ltr) {
                shift = Densities.roundToPx(density, this.offset);
            }
            MapCore mapCore = MapCore.of(routeMapOverlay.getUiSettings());
            if (mapCore != null) {
                // Shift by the difference to the previously applied value
                int delta = shift - routeMapOverlay.pendingIndex;
                // Example: with pendingIndex 0 and a shift of 24 px, delta is 24 and both first
                // entries grow by 24; a later run with shift 0 gives delta -24 and restores them.
                routeMapOverlay.pendingIndex = shift;
                int[] primaryPadding = mapCore.primaryPadding;
                mapCore.setPrimaryPadding(primaryPadding[0] + delta, primaryPadding[1], primaryPadding[2], primaryPadding[3]);
                int[] secondaryPadding = mapCore.secondaryPadding;
                mapCore.setSecondaryPadding(secondaryPadding[0] + delta, secondaryPadding[1], secondaryPadding[2], secondaryPadding[3]);
            }
            if (this.isStart) {
                // This runs even when MapCore.of returned null: 8 is rounded to pixels through the
                // density, and paddingPx is added.
                LocationOverlayKt.setPadding(routeMapOverlay, Densities.roundToPx(density, 8.0f) + this.paddingPx);
            }
        }
        return unit;
    }
}
