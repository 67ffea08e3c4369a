package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers: R8's merged restart lambda of the composables that take two lambdas,
 * which recomposes its composable with the arguments of the last call (the changed bits forced).
 * The kind picks the composable: 11 OnboardingScreens.OnboardingScreenContent, 13
 * SplashLayout.render, 14 TopAppBarContent.drawTopAppBar; without arguments, 6 WeatherUi.LoadingBox. Its roles with other arguments are not
 * written yet.
 */
public final class RestartLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    public RestartLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = (Function0) first;
        this.second = (Function0) second;
    }

    /** The role without arguments: kind 6 recomposes WeatherUi.LoadingBox. */
    public RestartLambda(int changed, int kind) {
        this(changed, kind, null, null);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 6:
                WeatherUi.LoadingBox((Composer) composer, flags);
                break;
            case 11:
                OnboardingScreens.OnboardingScreenContent(first, second, (Composer) composer, flags);
                break;
            case 13:
                SplashLayout.render(first, second, (Composer) composer, flags);
                break;
            default:
                TopAppBarContent.drawTopAppBar(first, second, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
