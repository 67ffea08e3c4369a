package app.remoteconfig;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of OnboardingIapScreens.PremiumOnboardingContent,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class PremiumOnboardingContentRecompose implements Function2 {
    public final OnboardingModel model;
    public final PagerState pagerState;
    public final LocationState page;
    public final OfferItem option;
    public final Function1 onOptionSelected;
    public final Function1 onPurchase;
    public final Function0 onClose;
    public final int changed;

    public PremiumOnboardingContentRecompose(OnboardingModel model, PagerState pagerState, LocationState page, OfferItem option, Function1 onOptionSelected, Function1 onPurchase, Function0 onClose, int changed, int kind8) {
        this.model = model;
        this.pagerState = pagerState;
        this.page = page;
        this.option = option;
        this.onOptionSelected = onOptionSelected;
        this.onPurchase = onPurchase;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OnboardingIapScreens.PremiumOnboardingContent(model, pagerState, page, option, onOptionSelected, onPurchase, onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
