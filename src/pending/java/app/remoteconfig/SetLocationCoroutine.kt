package app.remoteconfig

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
 * Written from its caller (ContributeViewModel.setLocation, which R8 gave kind 11 of a merged suspend
 * lambda): after the point chosen on the map is stored with its address loading, looks up that
 * point's address with the platform Geocoder off the main thread (as ViewModelSuspendTask does for
 * the location selection screen) and puts it into the contribution form's state, ending the loading.
 * Without an address the state carries the "unknown address" text as its error. A result for a
 * point that is no longer the chosen one is dropped.
 */
class SetLocationCoroutine(
    private val viewModel: ContributeViewModel,
    private val point: LngLat,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // The Java caller passes the compiled lambda's continuation slot (always null) before the kind.
    constructor(viewModel: ContributeViewModel, point: LngLat, continuation: Continuation<*>?, kind: Int) :
        this(viewModel, point, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val application = viewModel.application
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
        val selected = found?.let { toContributionAddress(it) }
        val error = if (selected == null) application.getString(R.string.unknown_address) else null
        while (true) {
            val current = viewModel.state.value as BusinessSharedUiState
            if (current.selectedLatLng != point) {
                return
            }
            // Only selectedAddress (0x200), isAddressLoading (0x400) and addressError (0x800) change.
            val next = BusinessSharedUiState.`copy$default`(
                current, null, 0, null, null, null, null, null, null, selected, false, error, null, null, null,
                null, null, null, null, null, 0, null, null, null, false, false, false, null, null, null, null,
                null, null, null, false, false, null, 0xE00.inv(), 4095,
            )
            if (viewModel.state.compareAndSet(current, next)) {
                return
            }
        }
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
}
