package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * SettingsComposables.NavigationSettingsScreen, which recomposes it with the state and actions of
 * the last call (the changed bits forced).
 */
public final class SettingsScreenRestart implements Function2 {
    public final SwipeStateHolder settingsState;
    public final SettingsActions settingsActions;
    public final int changed;

    public SettingsScreenRestart(SwipeStateHolder settingsState, SettingsActions settingsActions, int changed) {
        this.settingsState = settingsState;
        this.settingsActions = settingsActions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        SettingsComposables.NavigationSettingsScreen(this.settingsState, this.settingsActions, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
