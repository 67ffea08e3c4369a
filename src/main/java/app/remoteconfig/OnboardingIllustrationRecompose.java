package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of OnboardingIapScreens.OnboardingIllustration,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class OnboardingIllustrationRecompose implements Function2 {
    public final LocationState page;
    public final FlowLayout config;
    public final float maxHeight;
    public final int changed;
    public final int defaults;

    public OnboardingIllustrationRecompose(LocationState page, FlowLayout config, float maxHeight, int changed, int defaults) {
        this.page = page;
        this.config = config;
        this.maxHeight = maxHeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OnboardingIapScreens.OnboardingIllustration(page, config, maxHeight, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
