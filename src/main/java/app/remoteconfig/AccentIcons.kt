package app.remoteconfig

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Written from its callers (the first commit lacks it; they name it UiComponents.AccentIcon,
 * AccentIcon.render and AccentIcons.accentIcon): an icon on its accent's badge. The badge follows
 * IconBadge's neutral badge beside it (a 40 dp circle with a 20 dp icon unless the caller gives the
 * sizes), in the accent's container colour with the icon in its onContainer colour.
 */
object AccentIcons {
    @JvmStatic
    @Composable
    fun accentIcon(
        icon: Int,
        accent: AccentColor,
        modifier: Modifier? = Modifier,
        size: Float = 40f,
        iconSize: Float = 20f,
        shape: Shape? = null,
    ) {
        val roles = ColorUtils.accentRoles(accent, currentComposer)
        Box(
            (modifier ?: Modifier).size(size.dp).background(Color(roles.container.toULong()), shape ?: CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(painterResource(icon), null, Modifier.size(iconSize.dp), tint = Color(roles.onContainer.toULong()))
        }
    }
}
