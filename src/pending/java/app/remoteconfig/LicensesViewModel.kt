package app.remoteconfig

import android.app.Application
import com.google.android.gms.internal.oss_licenses.zzv
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class LicensesViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts in the loading state until a load replaces it.
     */
    val mutableState = MutableStateFlow(LicensesLoadingState)
    val state = mutableState.asStateFlow()

    /**
     * The work runs on the background dispatcher with the application and license data captured,
     * so the caller's thread is not blocked.
     */
    suspend fun loadLicenses(licenseData: zzv): Any {
        val application = getApplication<Application>()
        return withContext(AppDispatchers.background, ConfigSuspendLambda(application, licenseData, null, 16))
    }
}
