/*
 * Holds license screen state, starting as LicensesLoadingState. loadLicenses reads the
 * third_party_licenses resource section using the two values carried by licenseData and returns it
 * without touching uiState.
 */
package app.remoteconfig

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.internal.oss_licenses.zzv
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class LicensesViewModel(application: Application) : AndroidViewModel(application) {
    val uiState = MutableStateFlow<LicensesUiState>(LicensesLoadingState)
    @JvmField val state = uiState.asStateFlow()

    suspend fun loadLicenses(licenseData: zzv): Any {
        val application = getApplication<Application>()
        // Runs the read on Dispatchers.IO, off the caller's thread.
        return withContext(Dispatchers.IO) { ObjectEquality.readResourceSection(application, "third_party_licenses", licenseData.b, licenseData.c) }
    }
}
