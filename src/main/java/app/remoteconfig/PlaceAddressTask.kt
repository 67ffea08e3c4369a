package app.remoteconfig

import androidx.lifecycle.viewModelScope
import com.lanvenor.nenativemap.LngLat
import kotlinx.coroutines.launch

/**
 * Written from what the place sheet's layer implies (LocationDetails: a tapped point's name to be
 * fetched, its address loading; the view-model code that filled them in was lost): looks up the
 * tapped point's address with the app's geocoder lookup (ViewModelSuspendTask.kt's lookUpAddress, as
 * the compass and contribution screens do for a point chosen on the map) and puts the place's name
 * (when its name is to be fetched; else it keeps its name or coordinates) and address line into the layer, ending the address loading (the place then counts as partly
 * loaded: no other detail of a tapped point has a source in the tree). Without an address both
 * stay empty.
 * A result for a point whose sheet is no longer open is dropped.
 */
object PlaceAddressTask {
    @JvmStatic
    fun lookUp(viewModel: MapSearchViewModel, point: LngLat) {
        viewModel.viewModelScope.launch {
            val found = lookUpAddress(viewModel.app, point)
            val flow = viewModel.stateHolder.flow
            while (true) {
                val current = flow.value as MainMapUiState
                val place = current.currentScreen as? LocationDetails ?: return@launch
                if (place.placeLngLat != point) {
                    return@launch
                }
                // The point's details are in as far as the tree has them (its name and address):
                // the sheet shows them as a partly loaded place (PlacePartial: Overview and Photos).
                val next = LocationDetails(
                    place.previousScreenState, place.isSavedPlace, found?.placeName?.takeIf { place.isPlaceNameFetchRequired } ?: place.placeName,
                    found?.address, place.placeLngLat,
                    place.transportIconResId, place.category, place.rating, place.distance, place.isOpen,
                    place.phoneNumber, place.email, place.website, PlacePartial(), place.isPlaceNameFetchRequired, false,
                )
                // mask 509 keeps every field but currentScreen
                if (flow.compareAndSet(current, MainMapUiState.copy(current, null, next, null, false, null, null, null, null, null, 509))) {
                    return@launch
                }
            }
        }
    }
}
