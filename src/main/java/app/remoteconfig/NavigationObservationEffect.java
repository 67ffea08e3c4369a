package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;
import com.ne.services.android.navigation.testapp.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (MainMapActivity.onCreate's setContent, kind 29; the body was lost):
 * the main map's content. The view model's UI state is collected as state and the screen
 * (MainMapContentLambda case 0, which reads that state) is drawn under the app theme, dark as the
 * theme setting says (as ActivityContentLambda does for the other screens).
 */
public final class NavigationObservationEffect implements Function2 {
    public final int kind;
    public final MainMapActivity activity;

    public NavigationObservationEffect(int kind, MainMapActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Default context and policy (mask bits 1 and 2: the StateFlow overload with a policy).
            State state = SnapshotStateKt.collectAsState(this.activity.getViewModel().stateHolder.flow, null, null, composer, 0, 3);
            boolean systemDark = Alignment2.isDarkTheme(composer);
            boolean changed = composer.changed(systemDark);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                int theme = Utils.getTheme(this.activity);
                // Setting 0 follows the system; 2 and 4 are dark.
                remembered = Boolean.valueOf(theme != 0 ? theme == 2 || theme == 4 : systemDark);
                composer.updateRememberedValue(remembered);
            }
            AppTheme.appTheme(((Boolean) remembered).booleanValue(), ColorSchemeType.Brand, null, null,
                    (Function2) IntUtils.composableLambda(-1402716325, new MainMapContentLambda(this.activity, state, 0), composer),
                    composer, 24624, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
