@file:JvmName("StepFrame")

package app.remoteconfig

// The business management steps' parts, which ContactStepScaffold hands on to: the frame of one step
// (its number of five, title, text, a close button, the step's fields, then its buttons), the steps'
// Next/Back button row (ContributeUi.ActionButtonsRow) and the identity step's category field.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R

@Composable
fun show(step: Int, title: String, body: String, onClose: () -> Unit, buttons: @Composable () -> Any?, content: @Composable ColumnScope.() -> Any?) {
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.contribute_step_of, step), Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
                TextButton(onClick = onClose) { Text(stringResource(R.string.misc_close)) }
            }
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(body, style = MaterialTheme.typography.bodyMedium)
            content()
            buttons()
        }
    }
}

/** A step's buttons: Next (enabled when the step's required fields are filled) and Back or Cancel; the colours are the theme's. */
@Composable
fun stepButtons(modifier: Modifier, nextLabel: String, onNext: () -> Unit, enabled: Boolean, backLabel: String, onBack: () -> Unit) {
    ContributeUi.ActionButtonsRow(nextLabel, onNext, modifier, enabled, backLabel, onBack, false, currentComposer, 0, 0)
}

/** The category field, a button with the chosen entry (index 0 is the "Select Category" placeholder); a tap lists the entries under it, a picked one's index goes to onSelect. */
@Composable
fun renderCategoryField(entries: java.util.ArrayList<*>, modifier: Modifier?, onSelect: (Int) -> Unit, selected: Int) {
    var open by remember { mutableStateOf(false) }
    Column((modifier ?: Modifier).fillMaxWidth()) {
        OutlinedButton(onClick = { open = !open }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.contribute_field_category) + ": " + (entries.getOrNull(selected)?.toString() ?: ""))
        }
        if (open) {
            entries.forEachIndexed { index, entry ->
                if (index > 0) TextButton(onClick = { open = false; onSelect(index) }) { Text(entry.toString()) }
            }
        }
    }
}
