package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * WeatherUi.WeatherDetails, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class ResponseRestart implements Function2 {
    public final WeatherResponse response;
    public final int changed;
    /** R8's index of this body in its merged restart class (only this one is known). */
    public final int kind;

    public ResponseRestart(WeatherResponse response, int changed, int kind) {
        this.response = response;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WeatherUi.WeatherDetails(response, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
