package app.remoteconfig

import com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse.ForecastDailyResponse
import com.ne.services.android.navigation.testapp.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Written from what it joins (R8 lost the view model's flow and its collector):
 * the daily forecast of a place, fetched by the first commit's ForecastFetchFlow (texts in the app's
 * language, as DemoAppView asks the weather service), with each state it emits written into the weather
 * screen's state on the main thread, in the fields WeatherForecastContent reads: loading, the forecast
 * (with the stored copy's message as the status line), or the error message.
 */
class DailyForecastLoad(private val owner: SourceOwner, private val latitude: Double, private val longitude: Double) {

    suspend fun execute() {
        val language = WeatherLogger.normalizeLocaleTag(Utils.getLanguage(owner.context))
        flow<Any> { ForecastFetchFlow(owner.source, owner.context, language, latitude, longitude) }.collect { signal ->
            withContext(Dispatchers.Main) {
                val state = owner.currentUiState()
                owner.uiState.value = when (signal) {
                    is ConfigLoadingState -> WeatherUiState(state.response, signal.isLoadingActive, state.hasError, state.dailyForecast,
                        state.showStatus, state.statusText, state.locationSource, state.currentAirPollution, state.forecastAirPollution, state.message)
                    is ConfigSuccessState -> WeatherUiState(state.response, state.isLoading, false, signal.data as ForecastDailyResponse?,
                        signal.message != null, signal.message, state.locationSource, state.currentAirPollution, state.forecastAirPollution, state.message)
                    else -> WeatherUiState(state.response, state.isLoading, true, state.dailyForecast,
                        false, (signal as Signal).message, state.locationSource, state.currentAirPollution, state.forecastAirPollution, state.message)
                }
            }
        }
    }
}
