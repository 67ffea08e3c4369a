package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (R8 lost it): DownloadStatus's default content, used when a
 * caller gives none (the launcher's map set-up; the set-up's offline step gives its own): the map
 * set-up splash for the state it is given (SetupScreenKt.SetupScreen, the one composable of the tree
 * that takes only that state).
 */
public final class StatusContentLambda implements Function2 {
    public final MapInitUiState state;
    public final int kind;

    public StatusContentLambda(MapInitUiState state, int kind, byte overloadTag) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SetupScreenKt.SetupScreen(state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
