package app.remoteconfig;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The weather screen's view model (WeatherActivity, index 20 of ViewModelFactory): the screen's
 * state, the weather repository its loads go through, and the refresh delay the screen sets from
 * the age of the response it was opened with.
 */
public final class SourceOwner extends AndroidViewModel {
    public final WeatherRepository source;
    public final BillingRepository billingRepository;
    public final Context context;
    public final MutableState uiState = SnapshotStateKt.mutableStateOf(new WeatherUiState(), SnapshotStateKt.structuralEqualityPolicy());
    public long refreshDelay;
    /** The weather screen's pull-to-refresh flag (ComposeLambdaDispatcher2 hands it to WeatherUi.WeatherContent). */
    public final MutableState loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public SourceOwner(WeatherRepository source, BillingRepository billingRepository, Application application) {
        super(application);
        this.source = source;
        this.billingRepository = billingRepository;
        this.context = application;
    }

    public final WeatherUiState currentUiState() {
        return (WeatherUiState) uiState.getValue();
    }

    public final void setRefreshDelay(long delay) {
        this.refreshDelay = delay;
    }

    /** Loads the air pollution of the coordinates (ContextFetchCoroutine) into the state. */
    public final void updateLocation(double lat, double lon) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new ContextFetchCoroutine(this, lat, lon).execute(continuation));
    }

    /** Loads the daily forecast of the coordinates (DailyForecastLoad, the first commit's ForecastFetchFlow) into the state. */
    public final void loadDailyForecast(double lat, double lon) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new DailyForecastLoad(this, lat, lon).execute(continuation));
    }
}
