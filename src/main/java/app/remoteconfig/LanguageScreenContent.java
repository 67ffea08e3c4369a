package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (the first commit lacks it; OnboardingLambda's onboarding graph names it):
 * the language destination's content. It shows the language screen with the graph's two flags (the
 * screen's showIcon and enabled, in that order); continuing from it opens the onboarding screen. The
 * first screen of the flow has no back action.
 */
public final class LanguageScreenContent implements Function4 {
    public final NavHostController navigator;
    public final boolean showIcon;
    public final boolean enabled;

    public LanguageScreenContent(NavHostController navigator, boolean showIcon, boolean enabled) {
        this.navigator = navigator;
        this.showIcon = showIcon;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        NavHostController navigator = this.navigator;
        boolean changed = composer.changedInstance(navigator);
        Object onSelect = composer.rememberedValue();
        if (changed || onSelect == Composer.Companion.getEmpty()) {
            onSelect = (Function0) () -> {
                navigator.navigate("onboarding_screen");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onSelect);
        }
        // Defaults bit 2: no back action.
        LanguagePicker.languageScreen((Function0) onSelect, null, showIcon, enabled, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
