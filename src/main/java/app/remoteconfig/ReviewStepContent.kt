@file:JvmName("ReviewStepContent")

package app.remoteconfig

// Written from its caller (ContentLambdaFactory's default kind, the business management's last step;
// R8 lost the step composable and its submit lambda): the business as it will be sent, then Submit,
// which runs submitOwnBusiness (ApiService.submitContribution) on the step's scope, and Back. While it
// sends, the loading scrim shows; a success shows the result dialog, whose OK sends onDone; a failure
// shows its message.

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The review step's submit: the view model's business through submitOwnBusiness. */
fun submitAction(viewModel: ContributeViewModel): suspend CoroutineScope.() -> Unit = { submitOwnBusiness(viewModel) }

@Composable
@NonRestartableComposable
fun ReviewStep(state: BusinessSharedUiState, submit: suspend CoroutineScope.() -> Unit, onBack: () -> Unit, onEdit: () -> Unit,
               onClose: () -> Unit, onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    show(5, stringResource(R.string.contribute_step_review), stringResource(R.string.contribute_step_review_body), onClose, {
        stepButtons(Modifier.fillMaxWidth(), stringResource(R.string.contribute_submit), { scope.launch(block = submit) }, !state.isLoading,
            backLabel = stringResource(R.string.contribute_back), onBack = onBack)
    }) {
        listOf(
            R.string.contribute_field_business_name to state.businessName,
            R.string.contribute_field_location to state.formattedAddress,
            R.string.contribute_field_mobile to state.mobileNumber,
            R.string.contribute_field_email to state.emailAddress,
            R.string.contribute_field_website to state.website,
            R.string.contribute_field_description to state.description,
        ).filter { it.second.isNotBlank() }.forEach { (label, value) ->
            Text(stringResource(label) + ": " + value)
        }
        state.submitError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
    if (state.isLoading) {
        ContributeUi.SubmitButton(Modifier, currentComposer, 0)
    }
    if (state.isSubmitSuccess) {
        ContributeUi.ResultBanner(true, stringResource(R.string.contribute_submitted_body), onDone, onDone, true, currentComposer, 0, 0)
    }
}
