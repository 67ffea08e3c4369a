package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): the restart lambdas of WeatherUi's
 * composables that take a text and a callback, which recompose them with the arguments of the last
 * call (the changed bits forced). Kind 10 is TitleRow, 11 RefreshButton, 12 HourlyForecast.
 */
public final class ComposeRedirectKt implements Function2 {
    public final String text;
    public final Function0 action;
    public final int changed;
    public final int kind;

    public ComposeRedirectKt(String text, Function0 action, int changed, int kind) {
        this.text = text;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 10 -> WeatherUi.TitleRow(text, action, (Composer) composer, flags);
            case 11 -> WeatherUi.RefreshButton(text, action, (Composer) composer, flags);
            default -> WeatherUi.HourlyForecast(text, action, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
