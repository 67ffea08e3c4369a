/*
 * Builds the navigation bottom sheet as a Compose scaffold with two slots. One slot is an ETA row
 * (EtaRowLambda) and the other is the sheet body (BottomSheetContent). Both are fed the same
 * NavigationStatus and a DistanceFormatter built from the current Context, the selected app
 * language and the user's distance unit. The function skips its body when none of its three inputs
 * changed. Either way it registers a restart lambda so Compose can call it again later with the
 * same arguments.
 */
package app.remoteconfig;





import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.runtime.Composer;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.Utils;
import com.gartelor.services.android.navigation.R;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;
import com.belrarix.auto.common.util.UtilsKt;

import java.util.ArrayList;
import java.util.Calendar;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class NavigationComposables {


    public static final void NavigationBottomSheet(final NavigationStatus navigationStatus,
            final Function0 onMute, final Function0 onSettings, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2043782866);
        // Each parameter gets a three-bit slot in dirty: bits 1–3 for navigationStatus, 4–6 for
        // onMute and 7–9 for onSettings. Within a slot, 4 means the value changed and 2 means it
        // is the same instance as before.
        int dirty = changed | (composerImpl.changedInstance(navigationStatus) ? 4 : 2)
                | (composerImpl.changedInstance(onMute) ? 32 : 16)
                | (composerImpl.changedInstance(onSettings) ? 256 : 128);
        // 147 masks the force bit plus the "same" bit of each slot, and 146 is all three "same"
        // bits without force. So the body is skipped only when every input is unchanged and
        // recomposition is not forced.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The formatter is rebuilt on every execution from the Context, the selected language
            // and the distance unit.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String language = NavigationApplication.Companion.getSelectedLanguage();
            String distanceUnit = Utils.getDistanceUnit(context);
            DistanceFormatter distanceFormatter = new DistanceFormatter(context, language, distanceUnit, 50);
            long containerColor = (
                    ((ThemeValues) composerImpl.consume(ThemeLocals.localThemeValues)).colorScheme).surfaceContainer;
            // Both slot lambdas capture the same formatter, so distances in the ETA row and the
            // sheet body use one language and unit.
            ScaffoldCalls.scaffold(null,
                    ComposeSupport.composableLambda(-2054273898,
                            new EtaRowLambda(navigationStatus, distanceFormatter, onMute), composerImpl),
                    null, null, null, 0, containerColor, 0L, null,
                    ComposeSupport.composableLambda(1033959457,
                            new BottomSheetContent(navigationStatus, distanceFormatter, context, onSettings, 0),
                            composerImpl),
                    composerImpl, 805306416, 0x1bd);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the lambda replays this call
        // with the force bit set, passed through updateChangedFlags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> { NavigationBottomSheet(navigationStatus, onMute, onSettings, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }




}
