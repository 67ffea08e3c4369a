package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (the first commit lacks it; OnboardingLambda's onboarding graph names it):
 * the map set-up (kind 1) and purchase promotion (kind 2) destinations' content. The graph hands each
 * the flow's end callback. Kind 1 shows the map set-up (LauncherDestinations.mapSetup) and ends the
 * flow when it is done. Kind 2 shows the premium offer (PremiumOfferParts.screen: the first commit's
 * OnboardingIapScreens.PremiumOnboardingScreen over the store's premium products); its close runs
 * the offer's close handler (OnboardAction kind 0).
 */
public final class SingleContentLambda implements Function4 {
    public final int kind;
    public final Object onFinish;

    public SingleContentLambda(int kind, Object onFinish) {
        this.kind = kind;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (kind == 1) {
            LauncherDestinations.mapSetup((NavBackStackEntry) entry, (Function0) onFinish, (Composer) composer, 0);
        } else if (kind == 2) {
            PremiumOfferParts.screen((Function0) onFinish, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
