package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its creator (missing from the first commit): the weather screen's callbacks over
 * WeatherActivity that ComposeLambdaDispatcher2 remembers; the kind fixes the role. Kinds 3 and 6
 * are the top bars' navigation icons (the air quality page's infoCard, the weather sheet's
 * CloseAction): back, which the activity's onBackPressed handles (it closes the air quality page
 * or leaves the screen). Kind 0 is the weather sheet's refresh action: the activity's reload of
 * the current response's place through the view model. Kinds 1 and 2 reach the weather page's
 * daily forecast section (WeatherPanelCallback hands them to WeatherForecastContent as its load
 * button's action and its status line's refresh): the daily forecast load of the response's place.
 * Kind 7 is the locked hourly preview's "Go premium" button: the store's premium offer, as the
 * offline maps screen opens it. Kind 5 is the air quality page's weather card (WeatherPanelLambda's
 * first action): it shows the weather page. Kind 4 does nothing: the page lays out nothing that takes it.
 */
public final class ActivityLambda implements Function0 {
    public final WeatherActivity activity;
    public final int kind;

    public ActivityLambda(WeatherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.refreshWeatherCoordinates();
                break;
            case 1:
            case 2:
                // The weather page's daily forecast section: its load button (while no forecast is
                // held) and its status line's refresh both fetch the place's daily forecast.
                SourceOwner viewModel = this.activity.viewModel;
                WeatherResponse response = viewModel.currentUiState().response;
                if (response != null && response.getCoord() != null && response.getCoord().getLat() != null && response.getCoord().getLon() != null) {
                    viewModel.loadDailyForecast(response.getCoord().getLat(), response.getCoord().getLon());
                }
                break;
            case 3:
            case 6:
                this.activity.onBackPressed();
                break;
            case 5:
                ((MutableState) this.activity.airQualityState).setValue(Boolean.FALSE);
                break;
            case 7:
                IAPHelper.getInstance(this.activity).storeIAPDialog(this.activity);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
