package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of OnboardingIapScreens.PurchaseSummary,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class PurchaseSummaryRecompose implements Function2 {
    public final LocationState page;
    public final OfferItem option;
    public final Function0 onClick;
    public final int changed;

    public PurchaseSummaryRecompose(LocationState page, OfferItem option, Function0 onClick, int changed, int kind4) {
        this.page = page;
        this.option = option;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OnboardingIapScreens.PurchaseSummary(page, option, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
