package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.activity.JVSettingsActivity;

/**
 * Written from its caller (SettingsContentLambda mode 0, JVSettingsActivity's content; the
 * composable was lost in R8's merge): the junction view settings screen. It
 * shows SettingsContentLambda mode 1 (the three-argument constructor R8 kept for this creator):
 * the titled section with the settings rows.
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    public static void render(SettingsState viewModel, JVSettingsActivity activity, Composer composer, int changed) {
        new SettingsContentLambda(viewModel, activity, 0).invoke(composer, changed);
    }
}
