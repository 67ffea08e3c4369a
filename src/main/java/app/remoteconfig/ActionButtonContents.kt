package app.remoteconfig

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (RemoteConfigComposables.accentActionButton, through ActionButtonContent;
 * the first commit lost the lambda): the pill button's content, the icon on its accent badge, then
 * the action label with the sub label under it when one is given.
 */
object ActionButtonContents {
    @JvmStatic
    @Composable
    fun content(iconRes: Int, accent: AccentColor, subLabel: String?, actionLabel: String) {
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AccentIcons.accentIcon(iconRes, accent)
            Column {
                Text(actionLabel, style = MaterialTheme.typography.titleSmall)
                if (subLabel != null) {
                    Text(subLabel, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
