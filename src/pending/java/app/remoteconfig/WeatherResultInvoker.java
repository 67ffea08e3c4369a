package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

public final class WeatherResultInvoker implements Action4 {
    public final int mode;
    public final ResultCallback2 callback;
    public final WeatherResponse response;

    public WeatherResultInvoker(ResultCallback2 resultCallback2, WeatherResponse weatherResponse, int i) {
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
                this.callback.invoke(new WeatherOutcome(this.response, false));
                return VoidResult.INSTANCE;
            default:
                this.callback.invoke(new WeatherOutcome(this.response, true));
                return VoidResult.INSTANCE;
        }
    }
}
