// Written from its callers (DebugSettingsScreen, SettingsComposables, JvSettingsContent): the
// settings screens' toggle and choice rows. Like ContributeUi.KindListItem (the screens' link rows),
// each row is a list item with the accent icon badge in front; position and count place the row in
// its group, whose first and last rows round their outer corners. A choice row, like
// RemoteConfigComposables2's option item, is placed as in a group of two. The plain choice row
// (DebugSettingsScreen's map appearance row, given no accent and no position) shows the icon
// itself and stands alone.
package app.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object SettingsRows {
    private fun groupShape(position: Int, count: Int): RoundedCornerShape {
        val top = if (position == 0) 16.dp else 4.dp
        val bottom = if (position == count - 1) 16.dp else 4.dp
        return RoundedCornerShape(top, top, bottom, bottom)
    }

    /** A row with a switch; tapping the row or the switch hands the new state to onCheckedChange. */
    @Composable
    @JvmStatic
    fun toggleRow(icon: Int, accent: AccentColor, title: String, checked: Boolean,
                  onCheckedChange: (Boolean) -> Unit, position: Int, count: Int, modifier: Modifier?) {
        ListItem(
            headlineContent = { Text(title) },
            modifier = (modifier ?: Modifier).clip(groupShape(position, count))
                .clickable { onCheckedChange(!checked) },
            leadingContent = { RemoteConfigComposablesKt.IconBadge(icon, accent, Modifier, currentComposer, 0) },
            trailingContent = { Switch(checked = checked, onCheckedChange = onCheckedChange) },
        )
    }

    /**
     * A row showing the selected option; tapping it opens the options, and picking one hands its
     * index to onSelect.
     */
    @Composable
    @JvmStatic
    fun choiceRow(icon: Int, accent: AccentColor, title: String, options: List<String>, selectedIndex: Int,
                  onSelect: (Int) -> Unit, position: Int, modifier: Modifier?) {
        var expanded by remember { mutableStateOf(false) }
        val selected = options.getOrNull(selectedIndex)
        ListItem(
            headlineContent = { Text(title) },
            modifier = (modifier ?: Modifier).clip(groupShape(position, 2)).clickable { expanded = true },
            supportingContent = if (selected != null) { { Text(selected) } } else null,
            leadingContent = { RemoteConfigComposablesKt.IconBadge(icon, accent, Modifier, currentComposer, 0) },
            trailingContent = {
                Box {
                    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                        options.forEachIndexed { index, option ->
                            DropdownMenuItem(text = { Text(option) }, onClick = {
                                expanded = false
                                onSelect(index)
                            })
                        }
                    }
                }
            },
        )
    }

    /** A row that opens something on tap; the subtitle, when given, shows under the title. */
    @Composable
    @JvmStatic
    fun linkRow(icon: Int, accent: AccentColor, title: String, position: Int, count: Int,
                onClick: () -> Unit, modifier: Modifier? = null, subtitle: String?) {
        ListItem(
            headlineContent = { Text(title) },
            modifier = (modifier ?: Modifier).clip(groupShape(position, count)).clickable { onClick() },
            supportingContent = if (subtitle != null) { { Text(subtitle) } } else null,
            leadingContent = { RemoteConfigComposablesKt.IconBadge(icon, accent, Modifier, currentComposer, 0) },
        )
    }

    /** A choice row as [choiceRow], with the plain icon in front and no group around it. */
    @Composable
    @JvmStatic
    fun plainChoiceRow(icon: Int, title: String, options: List<String>, selectedIndex: Int,
                       onSelect: (Int) -> Unit, modifier: Modifier?) {
        var expanded by remember { mutableStateOf(false) }
        val selected = options.getOrNull(selectedIndex)
        ListItem(
            headlineContent = { Text(title) },
            modifier = (modifier ?: Modifier).clip(groupShape(0, 1)).clickable { expanded = true },
            supportingContent = if (selected != null) { { Text(selected) } } else null,
            leadingContent = { Icon(painterResource(icon), contentDescription = null) },
            trailingContent = {
                Box {
                    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                        options.forEachIndexed { index, option ->
                            DropdownMenuItem(text = { Text(option) }, onClick = {
                                expanded = false
                                onSelect(index)
                            })
                        }
                    }
                }
            },
        )
    }
}
