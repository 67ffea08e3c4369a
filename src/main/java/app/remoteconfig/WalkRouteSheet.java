package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the panel that NavigationMapScreen shows
 * for a WalkRoute2 layer. The composable was lost; the layer has no members to show, so it lays
 * out an empty box with the modifier it is given (nothing creates a WalkRoute2).
 */
public final class WalkRouteSheet {
    private WalkRouteSheet() {
    }

    public static void render(WalkRoute2 route, Function1 onAction, Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, 0);
    }
}
