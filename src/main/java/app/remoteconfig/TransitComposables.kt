package app.remoteconfig

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Written from its callers: the transit screens' small text pieces (TransitLabelContent's label
 * body). Only the members that the callers use.
 */
@Composable
fun BodyText(text: String) {
    Text(text, style = MaterialTheme.typography.bodyMedium)
}
