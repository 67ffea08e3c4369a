package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * WeatherScreensKt.showConditionHeader, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class ConditionHeaderLambda implements Function2 {
    public final String title;
    public final int temperature;
    public final String summary;
    public final String description;
    public final Modifier modifier;
    public final AccentColor accent;
    public final String feelsLike;
    public final int changed;

    public ConditionHeaderLambda(String title, int temperature, String summary, String description, Modifier modifier, AccentColor accent, String feelsLike, int changed) {
        this.title = title;
        this.temperature = temperature;
        this.summary = summary;
        this.description = description;
        this.modifier = modifier;
        this.accent = accent;
        this.feelsLike = feelsLike;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WeatherScreensKt.showConditionHeader(title, temperature, summary, description, modifier, accent, feelsLike, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
