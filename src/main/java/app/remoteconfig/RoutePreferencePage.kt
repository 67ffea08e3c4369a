package app.remoteconfig

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.AndroidViewModel
import com.belrarix.offlinemapnavigationtracker.presentation.route_preference.RoutePreferenceActivity
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.Utils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Written from its callers (RoutePreferenceActivity's view model; the preference events that
 * RoutePreferencesPanel's rows send through ValueCallback2): the route preferences, kept in the
 * app's default shared preferences under the settings keys that the car app's
 * PreferenceDataSource reads too; the distance unit also where the phone's distances read it (Utils).
 * Defaults are the ones routing uses: the highway preference's and the distance unit's (Utils), the
 * second value of the other road arrays and the first temperature unit.
 */
class RoutePreferenceViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences: SharedPreferences =
        application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)

    private val state = MutableStateFlow(load())
    val uiState: StateFlow<RoutePreferences> = state

    private fun key(res: Int): String = getApplication<Application>().getString(res)

    private fun default(array: Int, index: Int): String =
        getApplication<Application>().resources.getStringArray(array)[index]

    private fun load(): RoutePreferences = RoutePreferences(
        Utils.getHighwayPreference(getApplication()),
        preferences.getString(key(R.string.settings_toll_preference_key), default(R.array.toll_values_array, 1)),
        preferences.getString(key(R.string.settings_ferry_preference_key), default(R.array.ferry_values_array, 1)),
        preferences.getString(key(R.string.settings_living_street_preference_key), default(R.array.living_street_values_array, 1)),
        Utils.getDistanceUnit(getApplication()),
        preferences.getString(key(R.string.settings_temperature_unit_key), RoutePreferencesPanel.temperatureUnits[0] as String),
    )

    /** Stores the changed preference and publishes the new state. */
    fun onEvent(event: RemoteConfigBase5) {
        val (res, value) = when (event) {
            is UpdateHighwayPreference -> R.string.settings_highway_preference_key to event.preference
            is UpdateTollsPreference -> R.string.settings_toll_preference_key to event.preference
            is UpdateFerryPreference -> R.string.settings_ferry_preference_key to event.preference
            is UpdateLivingStreetPreference -> R.string.settings_living_street_preference_key to event.preference
            is UpdateDistanceUnit -> R.string.settings_distance_unit_preference_key to event.preference.also { Utils.setDistanceUnit(getApplication(), it) }
            is UpdateTemperatureUnit -> R.string.settings_temperature_unit_key to event.preference
            else -> return
        }
        preferences.edit().putString(key(res), value).apply()
        state.value = load()
    }
}

/**
 * The route preferences screen (RouteContent kind 0): in the app theme (dark for the stored dark
 * themes, as the activity sets it), a top bar whose back arrow finishes the activity, and the first
 * commit's route options panel over the view model's state. A changed preference sets RESULT_OK, so
 * the arrow and the phone's back key both return it (the main map then asks its route again).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoutePreferencePage(activity: RoutePreferenceActivity) {
    val viewModel = activity.getViewModel()
    val preferences by viewModel.uiState.collectAsState()
    val theme = Utils.getTheme(activity.application)
    AppTheme.appTheme(theme == 2 || theme == 4, ColorSchemeType.Brand) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.text_route_settings)) },
                    navigationIcon = {
                        IconButton(onClick = { activity.finish() }) {
                            Icon(painterResource(R.drawable.ic_arrow_back_black_24dp), stringResource(R.string.onboard_common_back))
                        }
                    },
                )
            },
        ) { padding ->
            scrollingRouteOptions(Modifier.fillMaxSize().padding(padding), preferences) { event -> viewModel.onEvent(event as RemoteConfigBase5); activity.setResult(android.app.Activity.RESULT_OK) }
        }
    }
}

/** The first commit's route options panel in a column that scrolls: this page's, and the set-up's routes step's (RoutesContentLambda). */
@Composable
fun scrollingRouteOptions(modifier: Modifier, preferences: RoutePreferences, onChange: (Any?) -> Unit) {
    Column(modifier.verticalScroll(rememberScrollState())) {
        RoutePreferencesPanel.RouteOptions(preferences, onChange, null, currentComposer, 0, 4)
    }
}
