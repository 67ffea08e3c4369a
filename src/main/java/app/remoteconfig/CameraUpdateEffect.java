package app.remoteconfig;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import vms.remoteconfig.PanelState;

/**
 * Written from its caller (missing from the first commit): the launched effect of
 * NavigationMapScreen, keyed on whether back is possible and on the side layout, that hands the
 * map its horizontal padding: the left and right insets (px) it captures (vms MainMapScreen's
 * leftPaddingPx and rightPaddingPx) go to the RouteMapOverlay in the map session state, when there
 * is one.
 */
public final class CameraUpdateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean canGoBack;
    public final PanelState panelState;
    public final boolean sideLayout;
    public final FiniteAnimationSpec panelSpec;
    public final boolean navigationMode;
    public final int leftPadding;
    public final int rightPadding;
    public final MutableState mapSession;

    public CameraUpdateEffect(boolean canGoBack, PanelState panelState, boolean sideLayout, FiniteAnimationSpec panelSpec,
            boolean navigationMode, int leftPadding, int rightPadding, MutableState mapSession, Continuation completion) {
        super(2, completion);
        this.canGoBack = canGoBack;
        this.panelState = panelState;
        this.sideLayout = sideLayout;
        this.panelSpec = panelSpec;
        this.navigationMode = navigationMode;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.mapSession = mapSession;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CameraUpdateEffect(canGoBack, panelState, sideLayout, panelSpec, navigationMode, leftPadding,
                rightPadding, mapSession, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CameraUpdateEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RouteMapOverlay overlay = (RouteMapOverlay) this.mapSession.getValue();
        if (overlay != null) {
            overlay.setHorizontalPadding(this.leftPadding, this.rightPadding, true);
        }
        return Unit.INSTANCE;
    }
}
