/*
 * Wraps a weather response and a result callback as a no-argument function: each call builds one
 * WeatherOutcome from the stored response and a flag chosen by mode, passes it to the callback,
 * then returns VoidResult.INSTANCE.
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WeatherResultInvoker implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final WeatherResponse response;

    public WeatherResultInvoker(Function1 resultCallback2, WeatherResponse weatherResponse, int i) {
        this.mode = i;
        this.callback = resultCallback2;
        this.response = weatherResponse;
    }

    /**
     * Mode 0 sends the response with false; any other mode sends it with true.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The callback runs synchronously inside invoke, and whatever it returns is
                // discarded.
                this.callback.invoke(new WeatherOutcome(this.response, false));
                return VoidResult.INSTANCE;
            default:
                this.callback.invoke(new WeatherOutcome(this.response, true));
                return VoidResult.INSTANCE;
        }
    }
}
