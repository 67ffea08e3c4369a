package app.remoteconfig

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Written from its caller (RemoteConfigComposables2.drawOptionListItem, through OptionListLambda;
 * the first commit lost the lambda): the option row's trailing choice, the selected option as a
 * text button that opens a menu of all the options, as the settings rows' choice menu does;
 * picking one hands its index to onSelect.
 */
object OptionChoices {
    @JvmStatic
    @Composable
    fun trailingChoice(options: List<*>, selectedIndex: Int, onSelect: (Int) -> Unit) {
        var expanded by remember { mutableStateOf(false) }
        Box {
            TextButton(onClick = { expanded = true }) {
                Text(options.getOrNull(selectedIndex)?.toString() ?: "")
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                options.forEachIndexed { index, option ->
                    DropdownMenuItem(text = { Text(option.toString()) }, onClick = {
                        expanded = false
                        onSelect(index)
                    })
                }
            }
        }
    }

    /**
     * Written from its caller (RemoteConfigComposables2.drawSelectionListItem, through
     * OptionsContentLambda): the selection row's supporting content, the subtitle when one is given,
     * then one segment per option (its text, and its icon when icons are given) with the selected one
     * marked; a tap hands the segment's index to onSelect.
     */
    @JvmStatic
    @Composable
    fun segmentedOptions(icons: List<*>?, options: List<*>, selectedIndex: Int, onSelect: (Int) -> Unit, subtitle: String?) {
        Column {
            if (subtitle != null) {
                Text(subtitle)
            }
            ColorUtils2.segmentedSelector(options.map { it.toString() }, selectedIndex, onSelect, icons = icons?.map { it as Int }, fillWidth = true)
        }
    }
}
