package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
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

    public PaddingUpdater(boolean z, LayoutDirection layoutDirection, Density density, int i, MutableState valueHolder, int i2, Continuation continuation) {
        super(2, continuation);
        this.isStart = z;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.paddingPx = i;
        this.stateFlow = valueHolder;
        this.offset = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaddingUpdater(this.isStart, this.layoutDirection, this.density, this.paddingPx, this.stateFlow, this.offset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaddingUpdater paddingUpdater = (PaddingUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        paddingUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This throws if the resumed value carries a failure, before any padding is touched.
        ResultUtils.checkResult(obj);
        RouteMapOverlay routeMapOverlay = (RouteMapOverlay) this.stateFlow.getValue();
        Unit unit = Unit.INSTANCE;
        if (routeMapOverlay != null) {
            Density density = this.density;
            int i = 0;
            // The extra offset applies only to the start side in left-to-right layouts; otherwise
            // the target shift is zero.
            if (this.isStart && this.layoutDirection == LayoutDirection.Ltr) {
                i = Densities.roundToPx(density, this.offset);
            }
            MapCore mapCore = MapCore.of(routeMapOverlay.getUiSettings());
            if (mapCore != null) {
                // Shift by the difference to the previously applied value
                int i2 = i - routeMapOverlay.pendingIndex;
                routeMapOverlay.pendingIndex = i;
                int[] iArr = mapCore.primaryPadding;
                // Only the first padding component moves, and view and map padding move together
                // by the same amount.
                mapCore.setPrimaryPadding(iArr[0] + i2, iArr[1], iArr[2], iArr[3]);
                int[] iArr2 = mapCore.secondaryPadding;
                mapCore.setSecondaryPadding(iArr2[0] + i2, iArr2[1], iArr2[2], iArr2[3]);
            }
            if (this.isStart) {
                // The start side also gets 8dp converted to pixels, plus paddingPx.
                LocationOverlayKt.setPadding(routeMapOverlay, Densities.roundToPx(density, 8.0f) + this.paddingPx);
            }
        }
        return unit;
    }
}
