package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * WeatherContent.WeatherScreen, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class WeatherScreenUpdate implements Function2 {
    public final WeatherUiState weatherState;
    public final Function0 topBar;
    public final Function0 stateContent;
    public final Function0 bottomBar;
    public final int changed;
    /** R8's index of this body in its merged restart class (only this one is known). */
    public final int kind;

    public WeatherScreenUpdate(WeatherUiState weatherState, Function0 topBar, Function0 stateContent, Function0 bottomBar, int changed, int kind) {
        this.weatherState = weatherState;
        this.topBar = topBar;
        this.stateContent = stateContent;
        this.bottomBar = bottomBar;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WeatherContent.WeatherScreen(weatherState, topBar, stateContent, bottomBar, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
