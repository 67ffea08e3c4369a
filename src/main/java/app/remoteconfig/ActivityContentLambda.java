package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content that ComposeScreensKt.applyActivityTheme sets on an activity: the given content
 * under the app theme, dark as the activity's theme setting says (as WeatherScreenContent kind 0
 * does for the weather screen). Its body was lost in the decompiled source.
 */
public final class ActivityContentLambda implements Function2 {
    public final int kind;
    public final BaseActivity activity;
    public final Function2 content;

    public ActivityContentLambda(BaseActivity activity, Function2 content, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean systemDark = Alignment2.isDarkTheme(composer);
            boolean changed = composer.changed(systemDark);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                int theme = Utils.getTheme(activity);
                // Setting 0 follows the system; 2 and 4 are dark.
                remembered = Boolean.valueOf(theme != 0 ? theme == 2 || theme == 4 : systemDark);
                composer.updateRememberedValue(remembered);
            }
            AppTheme.appTheme(((Boolean) remembered).booleanValue(), ColorSchemeType.Brand, null, null, content, composer,
                    24624, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
