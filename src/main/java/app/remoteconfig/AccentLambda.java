package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (R8 lost the body): the content of
 * WeatherUi.HourlyForecast's accent button (kind 1) over the blurred hourly preview, handed the
 * button's accent colours: the premium action's label in the accent's content colour.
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
            return Unit.INSTANCE;
        }
        ComposeRuntime.text(StringResources.string(composer2, com.ne.services.android.navigation.testapp.R.string.omn_profile_premium_action),
                null, accentColors.onContainer, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).typography.bodyStyle, composer2, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
