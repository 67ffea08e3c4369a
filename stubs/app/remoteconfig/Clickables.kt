// Stand-in for invented names (ClickableKt, CacheFactory.clickable): foundation's clickable modifier
// as the decompiled code calls it, with its defaults mask (bit 0: enabled left at true). Java can't
// name the real member (mangled for the Role value class), so this hands on to it; the role comes in
// untyped, so that this member's name is not mangled too.
package app.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object Clickables {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit,
            defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClickLabel = onClickLabel, role = role as Role?,
            onClick = onClick)
}
