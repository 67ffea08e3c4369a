package app.remoteconfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content of IAPHelper's full-screen dialogs (variant 0) and of
 * GeneralUtils.showFullScreenDialog's (variant 1): the dialog's system bars get light or dark icons
 * to match the app's night mode, then the dialog's own content is drawn in the app's theme, dark as
 * the activity works it out (ConfigLoader, as the settings screen is drawn); variant 1's content takes
 * the dialog's dismiss as its close callback.
 */
public final class DialogEdgeToEdgeContent implements Function2 {
    public final Activity activity;
    public final Dialog dialog;
    public final Function2 content;
    public final int variant;

    public DialogEdgeToEdgeContent(Activity activity, Dialog dialog, Function2 content, int variant) {
        this.activity = activity;
        this.dialog = dialog;
        this.content = content;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean darkMode = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            Window window = dialog.getWindow();
            if (window != null) {
                WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
                controller.setAppearanceLightStatusBars(!darkMode);
                controller.setAppearanceLightNavigationBars(!darkMode);
            }
            Function2 themed = (c, f) -> {
                if (variant == 1) {
                    ((Function3) content).invoke((Function0) () -> {
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    }, c, 0);
                } else {
                    content.invoke(c, 0);
                }
                return Unit.INSTANCE;
            };
            new ConfigLoader(activity, themed).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
