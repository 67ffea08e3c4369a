package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (LanguageSelectionContent kind 1, missing from the first commit): the
 * language screen's two callbacks that LanguagePicker.languageScreen is handed. Kind 0 runs after
 * continue (the chosen language is already applied by the view model), kind 1 is the back click;
 * both close the screen, the activity being all they are handed.
 */
public final class LanguageScreenAction implements Function0 {
    public final LanguageSelectionActivity activity;
    public final int kind;

    public LanguageScreenAction(LanguageSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
