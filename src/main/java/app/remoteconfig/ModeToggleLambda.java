package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the action (kind 24) that
 * NavigationMapScreen hands ProfileScreens.ProfileCard for the profile page's "Saved places" entry
 * (ProfileMenu's action4): the screen mode goes back to the mode remembered before the profile, and
 * the saved places are listed on the map (SavedListOpened, as the home page's saved tile sends it).
 */
public final class ModeToggleLambda implements Function0 {
    public final Function1 onAction;
    public final MutableState previousMode;
    public final MutableState screenMode;
    public final int kind;

    public ModeToggleLambda(Function1 onAction, MutableState previousMode, MutableState screenMode, int kind) {
        this.onAction = onAction;
        this.previousMode = previousMode;
        this.screenMode = screenMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object previous = previousMode.getValue();
        screenMode.setValue(previous instanceof DisplayMode ? previous : DisplayMode.Map);
        onAction.invoke(SavedListOpened.INSTANCE);
        return Unit.INSTANCE;
    }
}
