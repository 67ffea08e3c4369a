package app.remoteconfig;

import android.app.Activity;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (JVSettingsActivity, NavigationAvatarActivity, CompassActivity and
 * ShareMyLocationActivity, each with the content key 1304182864): a screen's content in the app's
 * theme. The theme is dark by the app's theme setting (LoadState.resolveDarkMode: auto follows the
 * system), worked out again only when the system's dark flag changes, with the brand colours.
 */
public final class ConfigLoader implements Function2 {
    public final Activity activity;
    public final Function2 content;
    public final int kind;

    public ConfigLoader(Activity activity, Function2 content) {
        this(activity, content, 0);
    }

    public ConfigLoader(Activity activity, Function2 content, int kind) {
        this.activity = activity;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean systemDark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
            boolean systemChanged = composer.changed(systemDark);
            Object remembered = composer.rememberedValue();
            if (systemChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = Boolean.valueOf(LoadState.resolveDarkMode(activity, systemDark));
                composer.updateRememberedValue(remembered);
            }
            AppTheme.appTheme(((Boolean) remembered).booleanValue(), ColorSchemeType.Brand, null, null, content, composer, 24624, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
