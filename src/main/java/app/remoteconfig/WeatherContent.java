/*
 * Composable weather screen. It takes the first entry of the state's air-pollution list, finds its
 * maximum component, and lays out a scaffold whose two composable lambdas receive the weather
 * response, that entry, the context and the caller's topBar, stateContent and bottomBar callbacks.
 * The body runs inside a restart group, so it can be skipped when no argument changed and re-run
 * on its own later.
 */
package app.remoteconfig;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirComponents;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionList;
import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionResponse;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class WeatherContent {
    public static final void WeatherScreen(WeatherUiState weatherState, Function0 topBar,
                                           Function0 stateContent, Function0 bottomBar, Composer composer, int i) {
        weatherState.getClass();
        topBar.getClass();
        stateContent.getClass();
        bottomBar.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2097514500);
        // Each parameter has a two-bit slot in i: values 2 and 4 for weatherState, 16 and 32 for
        // topBar, 128 and 256 for stateContent, 1024 and 2048 for bottomBar. An empty slot is
        // filled by asking the composer, 4 if changed or 2 if not, shifted into place, so an
        // unchanged topBar adds 16. Bit value 8 picks changedInstance over changed for
        // weatherState.
        int i2 = (i & 6) == 0
                ? (((i & 8) == 0 ? composerImpl.changed(weatherState) : composerImpl.changedInstance(weatherState)) ? 4 : 2) | i
                : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(topBar) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(stateContent) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(bottomBar) ? 2048 : 1024;
        }
        // 1170 is the four unchanged values 2+16+128+1024, so the body may be skipped only when
        // all four arguments are unchanged and bit 0 of i is clear.
        if (!composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            WeatherResponse weatherResponse = weatherState.response;
            AirPollutionResponse airPollutionResponse = weatherState.currentAirPollution;
            // Each step tolerates null, so a missing response, an empty list or absent components
            // leave findMaxComponent null instead of throwing.
            ArrayList<AirPollutionList> list = airPollutionResponse != null ? airPollutionResponse.getList() : null;
            AirPollutionList airPollutionList =
                    list != null ? (AirPollutionList) ListUtils.firstOrNull(list) : null;
            AirComponents components = airPollutionList != null ? airPollutionList.getComponents() : null;
            AirReading findMaxComponent =
                    components != null ? GeneralUtils.findMaxComponent(components) : null;
            // The pinned scroll behavior's nested-scroll connection is attached to the scaffold's
            // modifier, linking the bar to scrolling of the body.
            TopAppBarScrollBehavior scaffoldState = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composerImpl, 0, 3);
            // argb is read from the contentColor of the theme values supplied through
            // LocalContentSpec and passed on to the scaffold.
            long argb = (
                    ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).colors.contentColor);
            ScaffoldCalls.scaffold(
                    NestedScrollModifierKt.nestedScroll(AlignmentHorizontal.INSTANCE, scaffoldState.getNestedScrollConnection(),
                            null), (Function2) IntUtils.composableLambda(-200908864, new OnboardingContentLambda(airPollutionList,
                            scaffoldState, context, weatherResponse, topBar, 0), composerImpl), null, null, null,
                    0, argb, 0L, null,
                    (Function3) IntUtils.composableLambda(-1274125995, new ContributionFormContent(context, airPollutionList,
                            weatherResponse, findMaxComponent, bottomBar, stateContent, weatherState), composerImpl),
                    composerImpl, 805306416, 444);
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
        // WeatherScreenUpdate, built from the same arguments and i, is registered as the block to
        // run.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WeatherScreenUpdate(weatherState, topBar, stateContent, bottomBar, i, 0));
        }
    }
}
