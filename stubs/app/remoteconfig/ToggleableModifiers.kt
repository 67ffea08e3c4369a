// Stand-in for an invented name: foundation's toggleable modifier as the decompiled code calls it
// (value, role, onValueChange; enabled left at true). Java can't name the real member (mangled for
// the Role value class), so this hands on to it; the role comes in untyped.
package app.remoteconfig

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ToggleableModifiers {
    @JvmStatic
    fun toggleable(modifier: Modifier, value: Boolean, role: Any?, onValueChange: (Boolean) -> Unit): Modifier =
        modifier.toggleable(value = value, role = role as Role?, onValueChange = onValueChange)
}
