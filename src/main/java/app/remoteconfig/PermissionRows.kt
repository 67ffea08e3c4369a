package app.remoteconfig

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Written from its caller, the permission screen's rows (DispatchLambda3 case 6; R8 lost it): one
 * permission's row, its icon, its title over its detail, and the label of its status at the end.
 * The index is the row's place (0 location, 1 notifications). The label is read under the status,
 * so the row is drawn again when the status changes (its caller marks the label unchanged).
 */
object PermissionRows {
    @JvmStatic
    @Composable
    fun row(icon: Int, title: String, detail: String, status: PermissionStatus, index: Int, modifier: Modifier, label: String) {
        Row(modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), null)
            Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(detail, style = MaterialTheme.typography.bodySmall)
            }
            key(status) { Text(label, style = MaterialTheme.typography.labelLarge) }
        }
    }
}
