package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * OnboardingIapScreens.PremiumOnboardingScreen, which recomposes it with the arguments of the last
 * call (the changed bits forced). Kind 0 is the wide layout's, kind 1 the compact one's; both run
 * the same call.
 */
public final class PremiumOnboardingRecompose implements Function2 {
    public final OnboardingModel model;
    public final Function1 onPurchase;
    public final Function0 onClose;
    public final int changed;

    public PremiumOnboardingRecompose(OnboardingModel model, Function1 onPurchase, Function0 onClose, int changed, int kind) {
        this.model = model;
        this.onPurchase = onPurchase;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OnboardingIapScreens.PremiumOnboardingScreen(model, onPurchase, onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
