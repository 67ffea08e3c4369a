package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Written from its callers: a screen's system bars follow the app's theme. With a dark theme the
 * status and navigation bar icons are drawn light, else dark.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void applyDarkTheme(Activity activity, boolean isDark) {
        applyDarkTheme(activity.getWindow(), isDark);
    }

    /** A window of its own (a full-screen dialog's): its bars follow the night mode of its context. */
    public static void applyToWindow(Context context, Window window) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        applyDarkTheme(window, nightMode == Configuration.UI_MODE_NIGHT_YES);
    }

    private static void applyDarkTheme(Window window, boolean isDark) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(!isDark);
        controller.setAppearanceLightNavigationBars(!isDark);
    }

    public static void applyTheme(Activity activity, boolean isDark) {
        applyDarkTheme(activity, isDark);
    }

    public static void apply(Activity activity, boolean isDark) {
        applyDarkTheme(activity, isDark);
    }

    /** The colour that the context's theme gives the attribute (the notification inbox's toolbar). */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
