package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the tab bar's back action (kind 6) that
 * NavigationMapScreen hands ProfileScreens.ProfileCard (ComposeBlock2 names it onBack): the screen
 * mode returns to the map. The event it might also send through onAction is not in the tree
 * (judgement call: none is sent).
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
        return Unit.INSTANCE;
    }
}
