package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (missing from the first commit): the actions of the
 * weather screen's top bar (RouteScreenContent kind 13 hands it the weather state and a callback,
 * kind 2). It is handed no icon or label, so in its plainest form it shows nothing (judgement call).
 */
public final class WeatherSheetContent implements Function3 {
    public final WeatherUiState weatherData;
    public final Function0 action;
    public final int kind;

    public WeatherSheetContent(WeatherUiState weatherData, Function0 action, int kind) {
        this.weatherData = weatherData;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if (!composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
