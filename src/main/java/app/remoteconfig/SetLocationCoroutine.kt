package app.remoteconfig

import com.lanvenor.nenativemap.LngLat
import com.ne.services.android.navigation.testapp.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its caller (ContributeViewModel.setLocation, which R8 gave kind 11 of a merged suspend
 * lambda): after the point chosen on the map is stored with its address loading, looks up that
 * point's address (ViewModelSuspendTask.kt's lookUpAddress, as for the location selection screen)
 * and puts it into the contribution form's state, ending the loading.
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
        val selected = lookUpAddress(application, point)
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
}
