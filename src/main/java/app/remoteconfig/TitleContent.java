package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * WeatherScreensKt.showTitleText, which recomposes it with the arguments of the last call (the changed bits
 * forced, the defaults bits as given).
 */
public final class TitleContent implements Function2 {
    public final String title;
    public final String summary;
    public final String shortLabel;
    public final String hourly;
    public final Modifier modifier;
    public final Function2 action;
    public final int changed;
    public final int defaults;

    public TitleContent(String title, String summary, String shortLabel, String hourly, Modifier modifier, Function2 action, int changed, int defaults) {
        this.title = title;
        this.summary = summary;
        this.shortLabel = shortLabel;
        this.hourly = hourly;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WeatherScreensKt.showTitleText(title, summary, shortLabel, hourly, modifier, action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
