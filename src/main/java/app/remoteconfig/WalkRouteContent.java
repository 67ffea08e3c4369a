package app.remoteconfig;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the content of the surface that
 * NavigationMapScreen shows for a RouteDetails layer. Its body was lost: it shows the route overview
 * (RouteSheets.routeOverview) with the screen's onAction, at the bottom edge as high as its content
 * up to half the screen (the map stays visible above it) or 310 dp on a small screen (down to its
 * first route's Start, leaving a 470 dp screen's map controls their 160 dp), and at full height in
 * the side panel, and over it the route's naming dialog while it is open (SaveRouteParts.SaveRouteDialog).
 */
public final class WalkRouteContent implements Function2 {
    public final MainMapUiState state;
    public final boolean compactMode;
    public final boolean detailsEnabled;
    public final Function1 onAction;
    public final boolean sideLayout;
    public final float startPadding;
    public final MutableState routeEditing;
    public final State bannerVisible;

    public WalkRouteContent(MainMapUiState state, boolean compactMode, boolean detailsEnabled, Function1 onAction,
            boolean sideLayout, float startPadding, MutableState routeEditing, State bannerVisible) {
        this.state = state;
        this.compactMode = compactMode;
        this.detailsEnabled = detailsEnabled;
        this.onAction = onAction;
        this.sideLayout = sideLayout;
        this.startPadding = startPadding;
        this.routeEditing = routeEditing;
        this.bannerVisible = bannerVisible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RouteSheets.routeOverview((RouteDetails) state.currentScreen, onAction,
                    sideLayout ? Modifier2.INSTANCE : PaddingUtils.heightIn(Modifier2.INSTANCE, 0.0F, Math.max(310, ((Configuration)
                            composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp / 2), 1),
                    composer, 0);
            SaveRoutePartsKt.SaveRouteDialog(onAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
