package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (R8 lost it): the routes step's body
 * (OnboardSetupScreens.setupRoutesStep, kind 27): the first commit's route options panel
 * (RoutePreferencesPanel.RouteOptions, in the column that scrolls it on the route preferences screen)
 * over the step's preferences, each change handed to the step's callback.
 */
public final class RoutesContentLambda implements Function3 {
    public final int kind;
    public final RoutePreferences preferences;
    public final Function1 onChange;

    public RoutesContentLambda(int kind, RoutePreferences preferences, Function1 onChange) {
        this.kind = kind;
        this.preferences = preferences;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            RoutePreferencePageKt.scrollingRouteOptions(Modifier.Companion, preferences, onChange, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
