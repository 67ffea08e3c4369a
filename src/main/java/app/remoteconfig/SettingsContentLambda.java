/*
 * Composable lambda for the settings screen, switched on mode over a settings state and the
 * settings activity. Mode 0 renders SettingsScreens when the changed mask allows; mode 1 renders
 * it directly; other modes build an options section scaffold, titled from tools_section_options,
 * whose content is a JvSettingsContent lambda.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.JVSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    /**
     * Only the four-argument constructor can set a mode other than 1.
     */
    public final int mode;
    public final SettingsState viewModel;
    public final JVSettingsActivity activity;

    // The int argument is ignored; this form always uses mode 1.
    public SettingsContentLambda(SettingsState viewModel, JVSettingsActivity activity, int ignoredMode) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        JVSettingsActivity activity = this.activity;
        SettingsState viewModel = this.viewModel;
        Composer composer = (Composer) p1;
        Integer bits = (Integer) p2;

        switch (mode) {
            case 0: {
                // Skipped only when the low two bits equal 2: bits 2 may skip, while bits 0 or 3
                // run render.
                boolean hasFlags = (bits & 3) != 2;
                int validBits = bits & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasFlags, validBits)) {
                    SettingsScreens.render(viewModel, activity, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // The incoming mask is only null-checked; render always receives
                // updateChangedFlags(1), and no shouldExecute check is made here.
                bits.getClass();
                int flags = ComposeUtils.updateChangedFlags(1);
                SettingsScreens.render(viewModel, activity, composer, flags);
                return unit;
            }
            default: {
                boolean hasFlags = (bits & 3) != 2;
                int validBits = bits & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(hasFlags, validBits)) {
                    String title = StringResources.stringResource(composerImpl, R.string.tools_section_options);
                    // The content lambda is built in mode 0 under a fixed key and passed as the
                    // scaffold's third argument; the title string is resolved on every run of this
                    // branch.
                    SettingsSection.scaffold(title, null, IntUtils.composableLambda(-73279468, new JvSettingsContent(viewModel, activity, 0), composerImpl), composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public SettingsContentLambda(SettingsState viewModel, JVSettingsActivity activity, int mode, byte marker) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.activity = activity;
    }
}
