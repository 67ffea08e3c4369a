// Written from the callers in ConfigComposablesKt (InfoCard, ResultCard, ChipRow), whose content
// lambdas R8's output lost: the bodies that InfoCardContentLambda and ResultCardContentLambda hand
// on to, and ChipRowItemsLambda (the chip row's items).
package vms.remoteconfig

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.remoteconfig.ButtonStyle
import app.remoteconfig.MenuEntry

object ConfigCardContents {
    /** InfoCard's content: its icon (if any) in the accent colour beside the title (if any) and the message. */
    @Composable
    @JvmStatic
    fun infoCard(icon: Int?, title: String?, message: String) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            if (icon != null) {
                Icon(painterResource(icon), null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (!title.isNullOrEmpty()) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                }
                Text(message, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /**
     * ResultCard's content: the title and subtitle, then one row of its actions: the main action (its
     * icon and label, a tonal button), the second action (an outlined button, when given), the toggle
     * (its label `detail`, selected when `selected`; a click hands onToggle the new state) and a chip
     * for each menu entry.
     */
    @Composable
    @JvmStatic
    fun resultCard(title: String?, subtitle: String?, icon: Int, actionLabel: String, onAction: () -> Unit,
                   secondaryLabel: String?, onSecondary: (() -> Unit)?, selected: Boolean, detail: String?,
                   onToggle: ((Boolean) -> Unit)?, items: List<*>?) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (!title.isNullOrEmpty()) {
                Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                ConfigComposablesKt.StyledActionButton(icon, actionLabel, onAction, Modifier, ButtonStyle.Primary, null,
                    currentComposer, 0, 0x28)
                if (secondaryLabel != null && onSecondary != null) {
                    ConfigComposablesKt.OutlinedTextButton(0, secondaryLabel, currentComposer, onSecondary, Modifier)
                }
                if (detail != null) {
                    FilterChip(selected = selected, onClick = { onToggle?.invoke(!selected) }, label = { Text(detail) })
                }
                items?.filterIsInstance<MenuEntry>()?.forEach { entry ->
                    ConfigComposablesKt.CompactChip(0, entry.label, currentComposer, entry.onClick, Modifier)
                }
            }
        }
    }
}

/**
 * ChipRow's items (kind 0): one chip for each item, its label the item's text, selected at
 * selectedIndex; a click hands onSelect the chip's index.
 */
class ChipRowItemsLambda(private val items: List<*>, private val selectedIndex: Int,
                         private val onSelect: (Any?) -> Any?, @JvmField val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            FilterChip(selected = index == selectedIndex, onClick = { onSelect(index) }, label = { Text(items[index].toString()) })
        }
    }
}
