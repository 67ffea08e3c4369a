package app.remoteconfig

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its caller (the first commit's SelectedLocationContent is lost): the
 * body of ContributeUi.SelectedLocationCard's surface. It shows the strings it is handed (title,
 * location, the message in the label slot, the helper text) and a row of buttons that call the
 * handed callbacks: pick (labelled "Change location" once a location is held, "Choose location"
 * before, as LocationPicker labels its map), reset when one is given, and submit with its label.
 */
@Composable
fun SelectedLocationBody(
    title: String,
    locationText: String?,
    hasLocation: Boolean,
    kindLabel: String?,
    helperText: String?,
    onPickLocation: () -> Unit,
    onReset: (() -> Unit)?,
    submitLabel: String,
    onSubmit: () -> Unit,
    submitEnabled: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (!locationText.isNullOrEmpty()) Text(locationText, style = MaterialTheme.typography.bodyMedium)
        if (kindLabel != null) Text(kindLabel, style = MaterialTheme.typography.bodySmall)
        if (helperText != null) Text(helperText, style = MaterialTheme.typography.bodySmall)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
            TextButton(onClick = onPickLocation) {
                Text(stringResource(if (hasLocation) R.string.contribute_location_change else R.string.contribute_location_choose))
            }
            if (onReset != null) {
                TextButton(onClick = onReset) { Text(stringResource(R.string.search_clear)) }
            }
            Button(onClick = onSubmit, enabled = submitEnabled) { Text(submitLabel) }
        }
    }
}
