/*
 * Builds the fourth step of the business form through show, passing the step's title, body and
 * close action, with a footer of stepButtons whose Next runs onNext and whose back button,
 * labelled Cancel, runs onCancel. The body holds three link fields, two switches and three fact
 * fields, each reading its value from the shared state. No edit is kept here: every change goes
 * out through a callback, so typed text or a toggled switch appears only once the caller updates
 * the state.
 */
@file:JvmName("DetailsStepContent")

package app.remoteconfig

// Written from its caller (ContentLambdaFactory kind 2, the business management's fourth step; R8
// lost the step composable): the business's links (ComposeLambdaDispatcher kind 2 stores Facebook,
// Instagram and YouTube), the children and family friendly switches (ViewModelCallback kinds 1 and
// 2) and the cuisine, payment and parking facts (ViewModelInputHandler), then Next and Cancel.

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R

@Composable
@NonRestartableComposable
fun DetailsStep(state: BusinessSharedUiState, onLinks: (String?, String?, String?) -> Unit, onFacts: EightArgComposable,
                onChildrenFriendly: () -> Unit, onFamilyFriendly: () -> Unit, onCancel: () -> Unit, onNext: () -> Unit, onClose: () -> Unit) {
    show(4, stringResource(R.string.contribute_step_details), stringResource(R.string.contribute_step_details_body), onClose, {
        stepButtons(Modifier.fillMaxWidth(), stringResource(R.string.contribute_next), onNext, true,
            backLabel = stringResource(R.string.contribute_cancel), onBack = onCancel)
    }) {
        // A local helper so that every text field uses the default keyboard options and takes its
        // label and icon as resource ids.
        val field = @Composable { label: Int, value: String, icon: Int, onChange: (String) -> Unit ->
            renderField(stringResource(label), value, onChange, keyboardOptions = KeyboardOptions.Default, iconRes = icon)
        }
        // onLinks takes Facebook, Instagram and YouTube in that order; each field puts its new
        // text in its own slot and null in the other two.
        field(R.string.contribute_field_facebook, state.facebookLink, R.drawable.omn_ic_link) { onLinks(it, null, null) }
        field(R.string.contribute_field_instagram, state.instagramLink, R.drawable.omn_ic_link) { onLinks(null, it, null) }
        field(R.string.contribute_field_youtube, state.youtubeLink, R.drawable.omn_ic_link) { onLinks(null, null, it) }
        // The label's weight makes it fill the remaining width, which pushes the switch to the
        // row's end; the switch drops the new checked value and calls onToggle, so what it shows
        // changes only through the state.
        val switch = @Composable { label: Int, checked: Boolean, onToggle: () -> Unit ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(label), Modifier.weight(1f))
                Switch(checked = checked, onCheckedChange = { onToggle() })
            }
        }
        switch(R.string.contribute_field_children_friendly, state.isChildrenFriendly, onChildrenFriendly)
        switch(R.string.contribute_field_family_friendly, state.isFamilyFriendly, onFamilyFriendly)
        // Each fact field fills one slot of invokeEight and leaves the rest null: cuisine is
        // second, parking sixth and payment seventh.
        field(R.string.contribute_field_cuisine, state.cuisineType, R.drawable.omn_ic_storefront) {
            onFacts.invokeEight(null, it, null, null, null, null, null, null)
        }
        field(R.string.contribute_field_payment, state.payment, R.drawable.omn_ic_storefront) {
            onFacts.invokeEight(null, null, null, null, null, null, it, null)
        }
        field(R.string.contribute_field_parking, state.parking, R.drawable.omn_ic_storefront) {
            onFacts.invokeEight(null, null, null, null, null, it, null, null)
        }
    }
}
