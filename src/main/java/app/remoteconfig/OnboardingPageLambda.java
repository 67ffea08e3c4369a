package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): the restart lambda of
 * OnboardingIapScreens.OnboardingPage, which recomposes it with the arguments of the last call (the
 * changed bits forced); and, made with the four-argument constructor, OnboardingPageDetails' options
 * block, the page's plans to pick from (PremiumOfferParts.options).
 */
public final class OnboardingPageLambda implements Function2 {
    public final LocationState page;
    public final boolean isFlat;
    public final OfferItem option;
    public final Function1 onOptionSelected;
    public final int changed;
    private final boolean options;

    public OnboardingPageLambda(LocationState page, boolean isFlat, OfferItem option, Function1 onOptionSelected, int changed) {
        this.page = page;
        this.isFlat = isFlat;
        this.option = option;
        this.onOptionSelected = onOptionSelected;
        this.changed = changed;
        this.options = false;
    }

    public OnboardingPageLambda(boolean isFlat, LocationState page, OfferItem option, Function1 onOptionSelected) {
        this.page = page;
        this.isFlat = isFlat;
        this.option = option;
        this.onOptionSelected = onOptionSelected;
        this.changed = 0;
        this.options = true;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (options) {
            PremiumOfferParts.options(isFlat, page, option, onOptionSelected, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
        OnboardingIapScreens.OnboardingPage(page, isFlat, option, onOptionSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
