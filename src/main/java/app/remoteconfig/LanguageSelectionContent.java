/*
 * Composable content for the language selection activity, chosen by index. Index 0 works out the
 * dark-theme flag from the app's theme setting and the system setting, and remembers that flag. It
 * then wraps a nested index-1 instance in AppTheme with the brand color scheme. Any other index
 * remembers two LanguageScreenAction callbacks built for the activity and hands them to the
 * language screen. Both branches skip their group when the composer allows it.
 */
package app.remoteconfig;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.Utils;
import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LanguageSelectionContent implements Function2 {
    public final int index;
    public final LanguageSelectionActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        LanguageSelectionActivity languageSelectionActivity = this.activity;
        // Stays false for any theme value other than 0, 2 or 4, so those values give the light
        // scheme.
        boolean darkTheme = false;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stability = LanguageSelectionActivity.stability;
                boolean shouldRun = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, i)) {
                    boolean systemDark = DarkThemeKt.isSystemInDarkTheme(composer2, 0);
                    boolean changed = composer2.changed(systemDark);
                    Object remembered = composer2.rememberedValue();
                    // Recomputed only when the system dark setting has changed or the slot is
                    // still empty on the first composition. Otherwise the stored Boolean is
                    // reused.
                    if (changed || remembered == empty) {
                        // theme 0 follows the system, 2 and 4 force the dark scheme
                        int theme = Utils.getTheme(languageSelectionActivity.getApplication());
                        if (theme == 0) {
                            darkTheme = systemDark;
                        } else if (theme == 2 || theme == 4) {
                            darkTheme = true;
                        }
                        remembered = darkTheme;
                        // Stores the boxed flag in the remembered slot so that the next
                        // recomposition can read it back.
                        composer2.updateRememberedValue(remembered);
                    }
                    boolean booleanValue = (Boolean) remembered;
                    // The nested instance with index 1 becomes the theme's content, so the picker
                    // branch always renders inside the theme chosen here.
                    Function2 content = IntUtils.composableLambda(-247960038, new LanguageSelectionContent(languageSelectionActivity, 1), composer2);
                    AppTheme.appTheme(booleanValue, ColorSchemeType.Brand, null, null, content, composer2, 24624, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                int stability = LanguageSelectionActivity.stability;
                boolean shouldRun = (intValue3 & 3) != 2;
                int i = intValue3 & 1;
                Composer composer4 = (Composer) composer3;
                if (composer4.shouldExecute(shouldRun, i)) {
                    // changedInstance compares the activity by identity, so a new activity
                    // instance rebuilds the callback instead of keeping one that refers to the old
                    // activity.
                    boolean changed = composer4.changedInstance(languageSelectionActivity);
                    Object remembered = composer4.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new LanguageScreenAction(languageSelectionActivity, 0);
                        composer4.updateRememberedValue(remembered);
                    }
                    Function0 action4 = (Function0) remembered;
                    // Remembered slots are read back in call order, so these two lookups must keep
                    // their order. Swapping them would hand each callback the other's stored
                    // value.
                    boolean changed2 = composer4.changedInstance(languageSelectionActivity);
                    Object remembered2 = composer4.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new LanguageScreenAction(languageSelectionActivity, 1);
                        composer4.updateRememberedValue(remembered2);
                    }
                    LanguagePicker.languageScreen(action4, (Function0) remembered2, false, false, composer4, 0, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Index 0 builds the themed root content, and any other value builds the picker body.
     */
    public LanguageSelectionContent(LanguageSelectionActivity languageSelectionActivity, int i) {
        this.index = i;
        this.activity = languageSelectionActivity;
    }
}
