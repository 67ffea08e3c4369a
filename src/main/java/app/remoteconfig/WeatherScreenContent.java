/*
 * Provides the two composable bodies of the weather screen, chosen by kind. Kind 0 resolves dark
 * mode, then wraps a kind 1 instance in AppTheme with the Brand color scheme. Kind 1 reads the
 * activity's air-quality flag and animates between contents keyed by it. Both bodies are skipped
 * when the change flags report nothing new.
 */
package app.remoteconfig;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.Utils;
import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherScreenContent implements Function2 {
    public final int kind;
    public final WeatherActivity activity;

    public WeatherScreenContent(WeatherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WeatherActivity activity = this.activity;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean systemDark = Alignment2.isDarkTheme(composerImpl);
                    boolean changed = composerImpl.changed(systemDark);
                    Object remembered = composerImpl.rememberedValue();
                    // Dark mode is remembered and recomputed only on first composition or when the
                    // system dark setting changes, and the stored theme setting is read only then.
                    // Setting 0 follows the system, 2 and 4 force dark, and any other value gives
                    // light.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        boolean darkTheme = false;
                        int theme = Utils.getTheme(activity.getApplication());
                        if (theme == 0) {
                            darkTheme = systemDark;
                        } else if (theme == 2 || theme == 4) {
                            darkTheme = true;
                        }
                        remembered = Boolean.valueOf(darkTheme);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    boolean booleanValue = ((Boolean) remembered).booleanValue();
                    ColorSchemeType colorScheme3 = ColorSchemeType.Brand;
                    // The kind 1 body is wrapped as a composable lambda under a fixed key, so it
                    // keeps the same group identity across recompositions.
                    Function2 content = IntUtils.composableLambda(-606942434, new WeatherScreenContent(activity, 1), composerImpl);
                    AppTheme.appTheme(booleanValue, colorScheme3, null, null, content, composerImpl, 24624, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Boolean bool = (Boolean) ((MutableState) activity.airQualityState).getValue();
                    bool.booleanValue();
                    // The flag is the AnimatedContent target, so each true/false flip animates to
                    // the content built by ComposeLambdaDispatcher2. Reading the MutableState here
                    // also subscribes this scope to its changes.
                    AnimatedContentKt.AnimatedContent(bool, null, null, null, "page", null, (kotlin.jvm.functions.Function4) IntUtils.composableLambda(1430309217, new ComposeLambdaDispatcher2(6, activity), composerImpl), composerImpl, 1597440, 46);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
