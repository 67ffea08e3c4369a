package app.remoteconfig

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (lost with R8): one tab of the profile screen's
 * app bar (ScreenContentLambda3 case 18: the map, offline maps and profile tabs, where the
 * decompiler named it `ParcelReader.modeTab`, a name the library's SafeParcelReader copy holds).
 * The tab shows its icon over its label, in the primary colour while selected, and a click calls
 * [onClick]. Every caller passes `false` and `null` for the two last arguments; they are kept for
 * the call's shape and not used.
 */
object ModeTabs {
    @JvmStatic
    @Composable
    fun modeTab(
        selected: Boolean,
        onClick: () -> Unit,
        @DrawableRes icon: Int,
        @StringRes label: Int,
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") flag: Boolean,
        @Suppress("UNUSED_PARAMETER") extra: Any?,
    ) {
        val color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        Column(
            (modifier ?: Modifier).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(painterResource(icon), contentDescription = null, tint = color)
            Text(stringResource(label), color = color, style = MaterialTheme.typography.labelMedium)
        }
    }
}
