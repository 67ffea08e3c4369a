package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (the first commit lacks it; ProfileScreens.ProfileCard): the content of
 * the overlay that fades in over the map in Profile mode. Its body was lost with R8's lambdas and
 * the caller hands only the drag flag, the screen's action callback, the mode toggle and the
 * controls' padding, with no labels or icons, so it shows nothing (lead 18:05, plainest form;
 * judgement call).
 */
public final class CardOverlayLambda implements Function3 {
    public final boolean dragEnabled;
    public final Object onAction;
    public final Object onModeToggle;
    public final float padding;

    public CardOverlayLambda(boolean dragEnabled, Object onAction, Object onModeToggle, float padding) {
        this.dragEnabled = dragEnabled;
        this.onAction = onAction;
        this.onModeToggle = onModeToggle;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
