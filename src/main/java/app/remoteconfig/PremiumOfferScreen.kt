package app.remoteconfig

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R

/**
 * The store and promotion dialogs' screen, drawn from the state that IAPHelper fills: the promotion
 * image and texts, the yearly (1) and monthly (2) offers' prices as choices, the buy and close
 * buttons.
 */
@Composable
fun PremiumOfferScreen(
    state: DebugSettingsState,
    onSelect: (Int) -> Unit,
    onBuy: () -> Unit,
    onClose: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val image = state.bearingToleranceState.intValue
            if (image != 0) {
                Image(painter = painterResource(image), contentDescription = null, modifier = Modifier.fillMaxWidth())
            }
            (state.positionForwardOptions.value as? String)?.let { Text(it) }
            (state.bearingToleranceOptions.value as? String)?.let { Text(it) }
            OfferChoice(state.positionForwardSlot, state.navigationModeState.intValue == 1) { onSelect(1) }
            OfferChoice(state.bearingToleranceSlot, state.navigationModeState.intValue == 2) { onSelect(2) }
            Button(onClick = onBuy, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.banner_instruction_continue))
            }
            TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.close))
            }
        }
    }
}

@Composable
private fun OfferChoice(slot: OfferSlotState, selected: Boolean, onClick: () -> Unit) {
    val price = slot.price.value as? String ?: return
    val details = listOfNotNull(slot.freeTrialDetails.value, slot.priceDetails.value, slot.secondaryPriceDetails.value)
    val label = (listOf(price) + details.map { it.toString() }).joinToString("\n")
    if (selected) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
    } else {
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
    }
}

/**
 * The limited-time offer dialog's screen (PremiumLimitedTimeOfferDialogFragment's content,
 * ContentLambda10 kind 10; R8 lost it): the premium heading, the offer's texts that IAPHelper gives
 * (the free trial, the monthly price, the regular price, the introductory price, the renewal price
 * and the saving), each that is set, then the buy and close buttons.
 */
@Composable
fun LimitedTimeOfferScreen(
    trialDetails: String?,
    monthlyPrice: String?,
    comparisonPrice: String?,
    introductoryPrice: String?,
    renewalPrice: String?,
    save: String?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.on_board_iap_premium))
            listOfNotNull(save, introductoryPrice, trialDetails, comparisonPrice, monthlyPrice, renewalPrice).forEach { Text(it) }
            Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.text_onboard_purchase_button_premium))
            }
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.close))
            }
        }
    }
}
