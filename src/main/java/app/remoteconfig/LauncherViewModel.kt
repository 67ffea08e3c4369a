package app.remoteconfig

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ne.services.android.navigation.testapp.Helper.IAPHelper
import com.ne.services.android.navigation.testapp.preferences.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher's view model: the screen that the launcher's flow starts at, and whether the flow
 * shows the premium offer. On a first launch the flow starts at the language screen (then
 * onboarding, permissions, map setup); afterwards it starts at the map setup. The start screen is
 * kept in the saved state, so a recreated launcher starts its flow where it first did.
 */
class LauncherViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val application: Application,
) : ViewModel() {

    /** Null until the start screen is known. */
    @JvmField
    val startDestination: MutableState<String?> = mutableStateOf(savedStateHandle.get<String>(KEY_START))

    init {
        if (startDestination.value == null) {
            viewModelScope.launch {
                val destination = withContext(Dispatchers.IO) {
                    if (Preferences.getFirstLaunchOMNUser(application)) LANGUAGE_SCREEN else MAP_SETUP_SCREEN
                }
                savedStateHandle[KEY_START] = destination
                startDestination.value = destination
            }
        }
    }

    /**
     * The offer shows while its onboarding flag is on, the premium subscription is on sale and the
     * user does not hold it.
     */
    suspend fun shouldShowOnboardIAP(): Boolean = withContext(Dispatchers.IO) {
        val iapHelper = IAPHelper.getInstance(application)
        Preferences.getOnboardIapScreenDisplayStatus(application) &&
            iapHelper.isPremiumSubscriptionAvailable() && !iapHelper.isSubscribed()
    }

    private companion object {
        const val KEY_START = "start_destination"
        const val LANGUAGE_SCREEN = "language_selection_screen"
        const val MAP_SETUP_SCREEN = "map_setup_screen"
    }
}
