@file:JvmName("LanguageRowComposables")

package app.remoteconfig

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (the first commit lacks it; LanguagePicker's languageSection calls it):
 * one row of the language list. The rows of a section form one rounded block (the first row rounds
 * its top corners, the last its bottom ones); a row shows the language's flag, or its group
 * initial ("Aa" for Latin names) where it has none, its name in its own language and in the
 * device's, the optional subtitle (the device-language label) and a radio button that is on for
 * the selected language. A tap anywhere on the row selects it.
 */
@Composable
fun languageRow(
    localizedName: String,
    deviceName: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    index: Int,
    count: Int,
    modifier: Modifier,
    flagIcon: Int?,
    subtitle: String?,
    initial: String,
) {
    val colors = MaterialTheme.colorScheme
    val top = if (index == 0) 16.dp else 4.dp
    val bottom = if (index == count - 1) 16.dp else 4.dp
    val shape = RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(if (isSelected) colors.primaryContainer else colors.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (flagIcon != null) {
            Image(painterResource(flagIcon), contentDescription = null, modifier = Modifier.size(32.dp).clip(CircleShape))
        } else {
            Box(Modifier.size(32.dp).clip(CircleShape).background(colors.secondaryContainer), contentAlignment = Alignment.Center) {
                Text(initial, style = MaterialTheme.typography.labelLarge, color = colors.onSecondaryContainer)
            }
        }
        Column(Modifier.weight(1f)) {
            Text(localizedName, style = MaterialTheme.typography.titleMedium, color = colors.onSurface)
            if (deviceName != localizedName) {
                Text(deviceName, style = MaterialTheme.typography.bodyMedium, color = colors.onSurfaceVariant)
            }
            if (subtitle != null) {
                Text(subtitle, style = MaterialTheme.typography.labelSmall, color = colors.primary)
            }
        }
        RadioButton(selected = isSelected, onClick = onClick)
    }
}
