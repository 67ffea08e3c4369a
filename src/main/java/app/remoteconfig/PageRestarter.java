package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (the first commit lacks it): the restart lambda of
 * OnboardingScreens2.OnboardingPage, installed by both its wide (kind 0) and narrow (kind 1) layouts;
 * either reruns the page with the same slide and width class.
 */
public final class PageRestarter implements Function2 {
    public final ContentParams slide;
    public final boolean wide;
    public final int changed;
    public final int kind;

    public PageRestarter(ContentParams slide, boolean wide, int changed, int kind) {
        this.slide = slide;
        this.wide = wide;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        OnboardingScreens2.OnboardingPage(this.slide, this.wide, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
