// Written from the callers in ConfigComposablesKt (InfoCard, ChipRow), whose content lambdas R8's
// output lost: the body that InfoCardContentLambda hands on to, and ChipRowItemsLambda (the chip
// row's items).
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
