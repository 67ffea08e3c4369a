package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (R8 lost the body): the right-hand cells of
 * WeatherUi.WeatherDetails' two rows (kind 1 the first row's, 2 the second's), each handed the
 * column's modifier and the weather response. Which of the response's readings each cell showed,
 * under which label and icon, nothing in the tree tells, so the cells show nothing.
 */
public final class ResponseLambda implements Function3 {
    public final WeatherResponse response;
    public final int kind;

    public ResponseLambda(WeatherResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        ((Modifier) modifier).getClass();
        Composer composer2 = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        if (!composer2.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
