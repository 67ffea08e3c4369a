package app.remoteconfig;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of OnboardingScreens.OnboardingPageContent,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class OnboardingPageRestart implements Function2 {
    public final OnboardingPage page;
    public final PagerState pagerState;
    public final int index;
    public final FlowLayout windowState;
    public final int changed;

    public OnboardingPageRestart(OnboardingPage page, PagerState pagerState, int index, FlowLayout windowState, int changed) {
        this.page = page;
        this.pagerState = pagerState;
        this.index = index;
        this.windowState = windowState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OnboardingScreens.OnboardingPageContent(page, pagerState, index, windowState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
