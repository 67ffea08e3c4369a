package app.remoteconfig

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (R8 lost it; ComposeContentLambda10 case 4, the contribute form's
 * attributes: accessibility, amenities, parking, payments, pets): the group's title over one chip
 * per option. A single-choice group marks the option equal to [selected]; the multi-choice group
 * (amenities) marks each option in [selectedSet]. A click hands the option to [onSelect] (the
 * form's ArgumentForwarder, which sets or toggles the field).
 */
object ContributeOptionGroup {
    @JvmStatic
    @Composable
    fun optionGroup(
        title: String,
        options: List<String>,
        selected: String,
        multiSelect: Boolean = false,
        selectedSet: Set<String>? = null,
        onSelect: (String) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (option in options) {
                    val isSelected = if (multiSelect) selectedSet?.contains(option) == true else option == selected
                    FilterChip(selected = isSelected, onClick = { onSelect(option) }, label = { Text(option) })
                }
            }
        }
    }
}
