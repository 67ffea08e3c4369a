package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (the first commit lacks it; OnboardingLambda's onboarding graph names it):
 * the setup destination's content. Its body was lost with R8's lambdas and the graph hands it only
 * the flow's callbacks, so it shows nothing and calls none of them (lead 18:05, plainest form).
 */
public final class SetupScreenContent implements Function4 {
    public final Object shouldShowPurchase;
    public final Object bounds;
    public final Object context;
    public final Object navigator;
    public final Object onFinish;

    public SetupScreenContent(Object shouldShowPurchase, Object bounds, Object context, Object navigator, Object onFinish) {
        this.shouldShowPurchase = shouldShowPurchase;
        this.bounds = bounds;
        this.context = context;
        this.navigator = navigator;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
