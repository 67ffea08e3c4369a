package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the action (kind 6) that NavigationMapScreen
 * hands ProfileScreens.ProfileCard, which ProfileAppBar gives the tab bar's middle tab, Offline maps
 * (ScreenContentLambda3 case 18, ModeTabResources): the screen mode returns to the map and onAction is
 * handed the offline maps action that the profile menu's entry hands too (OfflineMapsAction), which
 * the main map's view model answers by opening the offline maps screen.
 */
public final class ModeActionLambda implements Function0 {
    public final Function1 onAction;
    public final MutableState screenMode;
    public final int kind;

    public ModeActionLambda(Function1 onAction, MutableState screenMode, int kind) {
        this.onAction = onAction;
        this.screenMode = screenMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        screenMode.setValue(DisplayMode.Map);
        onAction.invoke(OfflineMapsAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
