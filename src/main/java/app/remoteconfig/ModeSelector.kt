package app.remoteconfig

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Written from its callers (SearchSheetKt.RoutePointsList, RouteOverviewComponents; missing from
 * the first commit): one segment of the travel-mode selector, the mode's icon and label, and a
 * value shown under the label (the route overview gives the selected mode's route duration).
 */
class ModeOption(@JvmField val iconRes: Int, @JvmField val label: String, @JvmField val value: String?)

/**
 * Written from its callers (R8 merged the route sheet's composables into one class; missing from
 * the first commit). modeSelector is the travel-mode selector: a single-choice row of segments, one
 * per option (icon, label and value), the selected index marked; a tap hands onSelect the
 * segment's index. The last slot is left at its default by every caller and not read.
 */
object RouteWidgets {
    @Composable
    @JvmStatic
    fun modeSelector(
        options: List<ModeOption>,
        selectedIndex: Int,
        onSelect: (Int) -> Unit,
        modifier: Modifier? = null,
        unused: Any? = null,
    ) {
        SingleChoiceSegmentedButtonRow(modifier = (modifier ?: Modifier).fillMaxWidth()) {
            options.forEachIndexed { index, option ->
                SegmentedButton(
                    selected = index == selectedIndex,
                    onClick = { onSelect(index) },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size),
                    icon = { Icon(painterResource(option.iconRes), contentDescription = null, modifier = Modifier.size(18.dp)) },
                    label = {
                        Column {
                            Text(option.label, maxLines = 1)
                            option.value?.let { Text(it, maxLines = 1, style = MaterialTheme.typography.labelSmall) }
                        }
                    },
                )
            }
        }
    }
}
