package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (R8 lost it; the first commit names it ComposeContentLambda11
 * kind 19, whose name the build gives other lambdas): the offline step's content while the map data
 * is set up (setupContent hands it to DownloadStatus): the step label it is given over the set-up's
 * progress (SetupScreenKt.SetupProgress, as the map set-up splash shows it) for the state it is given.
 */
public final class OfflineSetupProgress implements Function2 {
    public final FlowLayout layout;
    public final String stepLabel;
    public final MapInitUiState state;
    public final int kind;

    public OfflineSetupProgress(FlowLayout layout, String stepLabel, MapInitUiState state, int kind) {
        this.layout = layout;
        this.stepLabel = stepLabel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            OnboardSetupParts.offlineProgress(stepLabel, state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
