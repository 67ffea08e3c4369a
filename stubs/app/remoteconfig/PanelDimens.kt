// Hand-off for an invented name (RemoteConfigComposables2.drawProgressPanel): material3's button icon
// spacing, ButtonDefaults.IconSpacing, a Dp whose getter Java cannot call (its name is mangled), as
// the float of dp the panel hands its button content.
package app.remoteconfig

import androidx.compose.material3.ButtonDefaults

object PanelDimens {
    @JvmField
    val panelSpacing: Float = ButtonDefaults.IconSpacing.value
}
