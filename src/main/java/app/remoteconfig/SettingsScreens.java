package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.activity.JVSettingsActivity;

/**
 * Written from its caller (SettingsContentLambda mode 0, JVSettingsActivity's content; the
 * composable was lost in R8's merge): the junction view settings screen. It
 * shows SettingsContentLambda's default branch (mode 2): the titled section with the settings rows.
 * Mode 1 (the three-argument constructor) is this composable's restart, which renders it again.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    public static void render(SettingsState viewModel, JVSettingsActivity activity, Composer composer, int changed) {
        new SettingsContentLambda(viewModel, activity, 2, (byte) 0).invoke(composer, changed);
    }
}
