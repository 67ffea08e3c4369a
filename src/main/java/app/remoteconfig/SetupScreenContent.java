package app.remoteconfig;

import android.content.Context;
import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (the first commit lacks it; OnboardingLambda's onboarding graph names it):
 * the set-up destination's content ("setup_screen?step={step}"). It hands the step argument, the view
 * model's offer check (shouldShowOnboardIAP, a suspend function reference), the context and the graph's
 * navigation controller to LauncherDestinations.setup, with the back stack entry (its view models) and
 * the graph's BoundsPair capture (null: no code makes one), which the step scaffold keys its step
 * transition on. The flow's end callback is kept: the set-up ends through the get-started summary.
 */
public final class SetupScreenContent implements Function4 {
    public final Function1 shouldShowPurchase;
    public final BoundsPair bounds;
    public final Context context;
    public final NavController navigator;
    public final Object onFinish;

    public SetupScreenContent(Object shouldShowPurchase, Object bounds, Object context, Object navigator, Object onFinish) {
        this.shouldShowPurchase = (Function1) shouldShowPurchase;
        this.bounds = (BoundsPair) bounds;
        this.context = (Context) context;
        this.navigator = (NavController) navigator;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Bundle arguments = ((NavBackStackEntry) entry).getArguments();
        String step = arguments != null ? arguments.getString("step") : null;
        LauncherDestinations.setup(step, (NavBackStackEntry) entry, bounds, shouldShowPurchase, context, navigator, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
