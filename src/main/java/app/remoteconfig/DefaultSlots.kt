package app.remoteconfig

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Written from its caller (RemoteConfigComposables.optionPickerSheet; R8 lost this static content):
 * the trailing slot of the option picker's dropdown chip, the dropdown arrow icon.
 */
object DefaultSlots {
    @JvmField
    val trailingArrow: @Composable () -> Unit = {
        Icon(IconKind.dropdownArrow, contentDescription = null)
    }
}
