package app.remoteconfig

import android.app.Application
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Written from its callers (R8 lost the contribution sheet's add-place step): the form over the
 * sheet's AddBusinessPlaceViewModel, which it makes with the app's ApiService and Store (as the
 * contribute view model is made) and hands to the fragment, where the map's frame capture and the
 * location step (ComposeContentLambda9 kind 15) write into it. It draws the first commit's
 * ContributeUi parts: the header (back to the place options, close), the name, the location picker
 * (the map frame; a tap opens the location step), the started year, website, description and
 * Facebook fields, and the submit button. The name and the location are required: submit shows the
 * missing ones' errors and sends nothing; otherwise submitBusinessPlace sends it, with the loading
 * scrim, and its answer shows in the result dialog (OK on a success closes the sheet).
 */
@Composable
fun AddBusinessPlaceForm(host: ContributionBottomSheetFragment, stepState: MutableState<ContributionScreen>, onClose: () -> Unit) {
    val application = LocalContext.current.applicationContext as Application
    val viewModel = viewModel {
        val component = (application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        AddBusinessPlaceViewModel(application, component.scopedProvider12.get() as ApiService, component.pushComponentProvider.get() as Store)
    }
    host.viewModel = viewModel
    val state by viewModel.uiState.collectAsState()
    var checked by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val required = stringResource(R.string.contribute_required, stringResource(R.string.contribute_field_business_name))
    val change = { edit: (AddBusinessPlaceUiState) -> AddBusinessPlaceUiState -> viewModel.uiState.update(edit) }
    val text = @Composable { value: String, label: Int, icon: Int, error: String?, onChange: (AddBusinessPlaceUiState, String) -> AddBusinessPlaceUiState ->
        FormField(value, label, icon, error) { typed -> change { onChange(it, typed) } }
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
        ContributeUi.DialogHeader(stringResource(R.string.contribute_business_place_title), Modifier, null,
            { stepState.value = ContributionScreen.BusinessPlaceOptions }, onClose, currentComposer, 0, 4)
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            text(state.placeName, R.string.contribute_field_business_name, R.drawable.omn_ic_storefront,
                if (checked && state.placeName.isBlank()) required else null) { s, v ->
                AddBusinessPlaceUiState.copy(s, v, 0, null, null, null, null, null, null, null, null, false, false, null, 0x3FFE)
            }
            ContributeUi.LocationPicker(state.mapSnapshot, { stepState.value = ContributionScreen.LocationSelection }, Modifier, 0f, currentComposer, 0, 12)
            val place = state.address?.let { it.address ?: it.toAddressString() }
            ContributeUi.CaptionText(0, 2, when {
                place != null -> place
                checked -> stringResource(R.string.contribute_required, stringResource(R.string.contribute_field_location))
                else -> stringResource(R.string.contribute_location_choose)
            }, currentComposer, Modifier)
            text(state.startedYear, R.string.contribute_field_started_year, R.drawable.omn_ic_calendar_month, null) { s, v ->
                AddBusinessPlaceUiState.copy(s, null, 0, null, null, null, v, null, null, null, null, false, false, null, 0x3FBF)
            }
            text(state.website, R.string.contribute_field_website, R.drawable.omn_ic_language, null) { s, v ->
                AddBusinessPlaceUiState.copy(s, null, 0, null, null, null, null, null, v, null, null, false, false, null, 0x3EFF)
            }
            text(state.description, R.string.contribute_field_description, R.drawable.omn_ic_edit_note, null) { s, v ->
                AddBusinessPlaceUiState.copy(s, null, 0, null, null, null, null, null, null, v, null, false, false, null, 0x3DFF)
            }
            text(state.facebookLink, R.string.contribute_field_facebook, R.drawable.omn_ic_language, null) { s, v ->
                AddBusinessPlaceUiState.copy(s, null, 0, null, null, null, null, null, null, null, v, false, false, null, 0x3BFF)
            }
            ContributeUi.ActionButtonsRow(stringResource(R.string.contribute_submit), {
                checked = true
                if (state.placeName.isNotBlank() && state.location != null) {
                    scope.launch { submitBusinessPlace(viewModel, viewModel.uiState.value) }
                }
            }, Modifier, !state.isLoading, stringResource(R.string.contribute_back),
                { stepState.value = ContributionScreen.BusinessPlaceOptions }, false, currentComposer, 0, 4)
        }
    }
    if (state.isLoading) {
        ContributeUi.SubmitButton(Modifier, currentComposer, 0)
    }
    if (state.isSubmitSuccess) {
        ContributeUi.ResultBanner(true, stringResource(R.string.contribute_submitted_body), onClose, onClose, true, currentComposer, 0, 0)
    } else {
        state.submitError?.let { error ->
            val dismiss = { viewModel.uiState.update { it.copy(isLoading = false, submitError = null) } }
            ContributeUi.ResultBanner(false, error, dismiss, dismiss, true, currentComposer, 0, 0)
        }
    }
}

/** One of the form's text fields (ContributeUi.FormTextField), filling the width. */
@Composable
private fun FormField(value: String, label: Int, icon: Int, error: String?, onChange: (String) -> Unit) {
    ContributeUi.FormTextField(value, onChange, stringResource(label), Modifier, icon, null, error, true, 1,
        KeyboardOptions.Default, currentComposer, 0, 0)
}

/**
 * The result dialog's confirm button (ContributeUi.ResultBanner hands DialogButtonLambda kind 6 its
 * onView): OK.
 */
@Composable
fun ResultDialogButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.contribute_ok)) }
}

/** The result dialog's title (ToggleContentLambda kind 0): sent, or not sent. */
@Composable
fun ResultDialogTitle(success: Boolean) {
    Text(stringResource(if (success) R.string.contribute_submitted_title else R.string.contribute_failed_title))
}
