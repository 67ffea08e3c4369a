package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ne.services.android.navigation.testapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (missing from the first commit): the actions of the
 * weather screen's top bar (RouteScreenContent kind 13 hands it the weather state and the sheet's
 * refresh action, ActivityLambda kind 0; kind 2): the refresh icon, which reloads the weather of
 * the current place.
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
            return Unit.INSTANCE;
        }
        Modifier clickable = PaddingModifier2.padding(CacheFactory.clickable(Modifier2.instance, false, null, null, action, 15), 12.0F, 12.0F);
        long tint = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.primary;
        IconImage.icon(AppIcons.refresh, StringResources.string(composerImpl, R.string.refresh), clickable, tint, composerImpl, 0, 0);
        return Unit.INSTANCE;
    }
}
