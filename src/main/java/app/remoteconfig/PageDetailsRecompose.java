package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of OnboardingIapScreens.OnboardingPageDetails,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class PageDetailsRecompose implements Function2 {
    public final LocationState page;
    public final boolean isFlat;
    public final OfferItem option;
    public final Function1 onOptionSelected;
    public final int changed;

    public PageDetailsRecompose(LocationState page, boolean isFlat, OfferItem option, Function1 onOptionSelected, int changed, int kind5) {
        this.page = page;
        this.isFlat = isFlat;
        this.option = option;
        this.onOptionSelected = onOptionSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OnboardingIapScreens.OnboardingPageDetails(page, isFlat, option, onOptionSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
