package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): NavigationMapScreen's tab selection
 * (kind 18) handed to the map/profile tab bar (ProfileScreens.ProfileCard): the picked DisplayMode
 * becomes the screen mode.
 */
public final class ModeSelectLambda implements Function1 {
    public final MutableState screenMode;
    public final int kind;

    public ModeSelectLambda(MutableState screenMode, int kind) {
        this.screenMode = screenMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object mode) {
        screenMode.setValue((DisplayMode) mode);
        return Unit.INSTANCE;
    }
}
