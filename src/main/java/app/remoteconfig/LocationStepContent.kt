@file:JvmName("LocationStepContent")

package app.remoteconfig

// Written from its caller (ContentLambdaFactory kind 1, the business management's second step; R8
// lost the step composable): the place under the map's pin (ContributeViewModel.setLocation looks
// up its address as the map moves), a button that confirms it as the business's place
// (ViewModelAction kind 11), then Next (ContributeButtonsContent kind 1: once a place is confirmed)
// and Back.

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R

@Composable
@NonRestartableComposable
fun LocationStep(state: BusinessSharedUiState, onConfirm: (ContributionAddress) -> Unit, onNext: () -> Unit, onBack: () -> Unit, onClose: () -> Unit) {
    show(2, stringResource(R.string.contribute_step_location), stringResource(R.string.contribute_step_location_body), onClose,
        { ContributeButtonsContent(onNext, state, onBack, 1).invoke(currentComposer, 0) }) {
        val selected = state.selectedAddress
        Text(when {
            state.isAddressLoading -> stringResource(R.string.contribute_location_loading)
            selected != null -> selected.address ?: selected.toAddressString()
            else -> state.addressError ?: stringResource(R.string.contribute_location_choose)
        })
        TextButton(onClick = { selected?.let(onConfirm) }, enabled = selected != null && !state.isAddressLoading) {
            Text(stringResource(R.string.contribute_confirm_location))
        }
        if (state.address != null) {
            Text(stringResource(R.string.contribute_field_location) + ": " + state.formattedAddress)
        }
    }
}
