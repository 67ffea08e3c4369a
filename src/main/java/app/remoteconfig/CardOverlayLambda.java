package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (the first commit lacks it; ProfileScreens.ProfileCard): the content of
 * the overlay that fades in over the map in Profile mode. Its body was lost with R8's lambdas; the
 * caller hands the flag, the screen's action callback and the mode toggle, the very arguments of
 * ProfileScreens.ProfileMenu (the profile page, which nothing else calls): it shows that page
 * (plainest form), its end clear of the tab bar by the controls' bottom padding.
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
        ProfileScreens.ProfileMenu(dragEnabled, (Function1) onAction, (Function0) onModeToggle,
                Paddings.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, padding, 7), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
