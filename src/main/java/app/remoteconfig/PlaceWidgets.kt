// Written from its callers (R8 lost it; PlaceComposables' "coming soon" tab and the details
// sheet's "no information" line): a message row with an optional icon and an optional title above
// the message, as ConfigComposablesKt.InfoCard lays out its icon, title and message (without the
// card). The place sheet's other PlaceWidgets names are ConfigComposablesKt's composables
// (OutlinedTextButton, HeadingRow, ChipRow; see stubs/README).
package app.remoteconfig

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object PlaceWidgets {
    @Composable
    @JvmStatic
    fun messageRow(icon: ImageVector?, title: String?, message: String, modifier: Modifier? = null) {
        Row(
            modifier = modifier ?: Modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Icon(icon, contentDescription = null)
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (title != null) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                }
                Text(message, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
