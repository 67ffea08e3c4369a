/*
 * Builds the onboarding navigation graph. invoke receives a NavGraphBuilder and registers seven
 * composable destinations on it in a fixed order, each with a content object made from values
 * captured at construction. The captured fields are untyped Objects that invoke casts, so the
 * constructor's argument order decides which value plays which role. The switch on kind has only a
 * default branch, so every kind takes the same path.
 */
package app.remoteconfig;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class OnboardingLambda implements Function1 {
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;
    public final Object capturedSixth;
    public final Object capturedSeventh;
    public final Object capturedEighth;
    public final int kind;

    /**
     * Takes both flags right after the first value, and stores the remaining values in order as
     * second through eighth.
     */
    public OnboardingLambda(Object first, boolean firstFlag, boolean secondFlag, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, final int kind) {
        this.kind = kind;
        this.capturedFirst = first;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFourth = fourth;
        this.capturedFifth = fifth;
        this.capturedSixth = sixth;
        this.capturedSeventh = seventh;
        this.capturedEighth = eighth;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.kind) {
            default: {
                // These casts fix each slot's role. First is the nav controller; second, sixth,
                // seventh and eighth are Function0; third is a Function1; fourth is a BoundsPair;
                // fifth is a Context. A value of any other type throws ClassCastException here.
                final NavHostController navHostController = (NavHostController) this.capturedFirst;
                final Function0 languageContent = (Function0) this.capturedSecond;
                final Function1 skipAuth = (Function1) this.capturedThird;
                final BoundsPair boundsPair = (BoundsPair) this.capturedFourth;
                final Context context = (Context) this.capturedFifth;
                final Function0 permissionFlowContent = (Function0) this.capturedSixth;
                final Function0 onboardingSetupContent = (Function0) this.capturedSeventh;
                final Function0 getStartedContent = (Function0) this.capturedEighth;
                final NavGraphBuilder navGraph = (NavGraphBuilder) argument;
                // Throws NullPointerException when invoked with null, before any destination is
                // registered.
                navGraph.getClass();

                /*
                 * Language screen.
                 */
                final LanguageScreenContent languageDestContent = new LanguageScreenContent(navHostController, this.firstFlag, this.secondFlag);
                // Each destination here gets an empty argument list and an empty deep-link list.
                // Its content is wrapped by composableLambdaInstance with its own integer key and
                // tracking turned on.
                NavGraphBuilderKt.composable(navGraph, "language_selection_screen", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1774012320, true, languageDestContent));

                /*
                 * Onboarding screen.
                 */
                final ComposeLambdaDispatcher2 onboardingDestContent = new ComposeLambdaDispatcher2(4, navHostController);
                NavGraphBuilderKt.composable(navGraph, "onboarding_screen", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-630063223, true, onboardingDestContent));

                /*
                 * Permission flow screen.
                 */
                final ContentLambda17 permissionDestContent = new ContentLambda17(5, languageContent, navHostController);
                // Pairs the nav controller with the second captured Function0.
                NavGraphBuilderKt.composable(navGraph, "permission_request_screen", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1465772328, true, permissionDestContent));

                /*
                 * Setup screen.
                 */

                final List setupNavArguments = CollectionUtils.listOf(NamedNavArgumentKt.navArgument("step", arg -> { arg.setType(NavType.StringType); arg.setDefaultValue("MapLook"); return Unit.INSTANCE; }));
                // step is declared above as a String argument with the default "MapLook".
                // Navigating to plain "setup_screen" therefore renders this destination with step
                // "MapLook", while an explicit step value passes through as given.
                final SetupScreenContent setupDestContent = new SetupScreenContent(skipAuth, boundsPair, context, navHostController, permissionFlowContent);
                // It is the only destination that passes an argument list.
                NavGraphBuilderKt.composable(navGraph, "setup_screen?step={step}", setupNavArguments, CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-733359417, true, setupDestContent));

                /*
                 * Map setup screen.
                 */

                final SingleContentLambda mapSetupDestContent = new SingleContentLambda(1, permissionFlowContent);
                // Shares the sixth captured Function0 with the setup screen above.
                NavGraphBuilderKt.composable(navGraph, "map_setup_screen", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1362476134, true, mapSetupDestContent));

                /*
                 * Onboarding purchase screen.
                 */

                final SingleContentLambda onboardingPurchaseDestContent = new SingleContentLambda(2, onboardingSetupContent);
                NavGraphBuilderKt.composable(navGraph, "onboard_purchase_promotion_screen", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-836655611, true, onboardingPurchaseDestContent));

                /*
                 * Get started screen.
                 */

                final ContentLambda17 getStartedDestContent = new ContentLambda17(6, context, getStartedContent);
                // Gets the same Context that the setup screen receives, together with the eighth
                // captured value.
                NavGraphBuilderKt.composable(navGraph, "onboard_get_started_screen", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1259179940, true, getStartedDestContent));
                // All of the work happens as side effects on navGraph; Unit is only the Function1
                // result.
                return Unit.INSTANCE;
            }
        }
    }
    /**
     * Uses a different parameter order: the first flag comes third and the second flag sixth. kind
     * is fixed at 1, and the other values fill the captured slots in the order given.
     */
    public OnboardingLambda(AbstractMarker2 first, ComposableContent second, boolean firstFlag, ComposableContent third, ComposableContent fourth, boolean secondFlag, ComposableContent fifth, ComposableContent sixth, ComposableContent seventh, ComposableContent eighth) {
        super();
        this.kind = 1;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.firstFlag = firstFlag;
        this.capturedThird = third;
        this.capturedFourth = fourth;
        this.secondFlag = secondFlag;
        this.capturedFifth = fifth;
        this.capturedSixth = sixth;
        this.capturedSeventh = seventh;
        this.capturedEighth = eighth;
    }
}
