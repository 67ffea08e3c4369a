@file:JvmName("TransitNavScreens")

package app.remoteconfig

import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Written from its callers: the transit navigation screen's pieces. StringResourceText is a
 * section's title (the trip's journey, its stops, its service alerts). Only the members that the
 * callers use.
 */
@Composable
fun StringResourceText(@StringRes id: Int) {
    Text(stringResource(id), style = MaterialTheme.typography.titleSmall)
}
