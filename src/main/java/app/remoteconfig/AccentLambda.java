package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (R8 lost the body): the content of
 * WeatherUi.HourlyForecast's accent button (kind 1), handed only the button's accent colours. Its
 * label or icon was lost with the body and nothing in the tree names it, so it shows nothing
 * (judgement call: no invented label).
 */
public final class AccentLambda implements Function2 {
    public final OmnAccentRoles accentColors;
    public final int kind;

    public AccentLambda(OmnAccentRoles accentColors, int kind) {
        this.accentColors = accentColors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        if (!composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
