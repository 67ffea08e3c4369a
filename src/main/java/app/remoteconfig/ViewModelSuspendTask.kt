package app.remoteconfig

import android.app.Application
import android.location.Address
import android.location.Geocoder
import com.lanvenor.nenativemap.LngLat
import com.ne.services.android.navigation.testapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * Written from its caller (CompassViewModel.updateLocation, which R8 gave kind 7 of a merged suspend
 * lambda): looks up the address of the point chosen on the map with the platform Geocoder (as the
 * app's share-my-location screen does), off the main thread, and puts it into the location selection
 * state, ending its loading. Without an address the state carries the "unknown address" text as its
 * error. A result for a point that is no longer the chosen one is dropped.
 */
class ViewModelSuspendTask(
    private val viewModel: CompassViewModel,
    private val point: LngLat,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // The Java caller passes the compiled lambda's continuation slot (always null) before the kind.
    constructor(viewModel: CompassViewModel, point: LngLat, continuation: Continuation<*>?, kind: Int) :
        this(viewModel, point, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val application = viewModel.application
        val title = lookUpAddress(application, point)
        val error = if (title == null) application.getString(R.string.unknown_address) else null
        while (true) {
            val current = viewModel.state.value as LocationSelectionUiState
            if (current.selectedLatLng != point) {
                return
            }
            if (viewModel.state.compareAndSet(current, LocationSelectionUiState(point, title, false, error))) {
                return
            }
        }
    }
}

/**
 * The address of [point] from the platform Geocoder, off the main thread, as a ContributionAddress
 * (null when the geocoder has none or can't be reached); the location selection screen and the
 * contribution form both take it.
 */
internal suspend fun lookUpAddress(application: Application, point: LngLat): ContributionAddress? {
    val found = withContext(Dispatchers.IO) {
        try {
            @Suppress("DEPRECATION")
            Geocoder(application).getFromLocation(point.latitude, point.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
    return found?.let { toContributionAddress(it) }
}

private fun toContributionAddress(address: Address): ContributionAddress {
    val line = if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else null
    val geocoded = ContributionAddress(
        address.featureName, address.subThoroughfare, address.thoroughfare, address.subLocality,
        address.locality, address.subAdminArea, address.adminArea, address.countryName,
        address.countryCode, address.postalCode, line, null,
    )
    // The address as the geocoder gave it stays beside the one that the user may then edit.
    return ContributionAddress(
        geocoded.placeName, geocoded.houseNumber, geocoded.street, geocoded.area, geocoded.city,
        geocoded.district, geocoded.state, geocoded.country, geocoded.countryCode, geocoded.postalCode,
        geocoded.address, geocoded,
    )
}
