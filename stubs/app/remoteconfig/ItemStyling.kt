// Stand-in for invented names (vms.remoteconfig.ConfigComposablesKt's list items and result cards):
// a segmented list item as material3's later expressive API draws it (ItemStyling.shapesFor: the
// item's shape from its place in the list, the outer corners of the group large (16 dp) and the
// inner ones small (4 dp); ItemStyling.colors: ListItemDefaults.colors with its container set;
// ListItems.listItem: material3 1.4's ListItem clipped to that shape). The served material3 (1.4.0)
// has no segmented list item, so the shape is applied by clipping.
package app.remoteconfig

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The shape of an item in a segmented list. */
class ShapePair(@JvmField val shape: Shape)

object ItemStyling {
    @JvmStatic
    fun shapesFor(index: Int, count: Int, composer: Composer, changed: Int): ShapePair {
        val outer = 16.dp
        val inner = 4.dp
        val top = if (index == 0) outer else inner
        val bottom = if (index == count - 1) outer else inner
        return ShapePair(RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom))
    }

    /** ListItemDefaults.colors with the container given (packed long); the other colours at their defaults. */
    @Composable
    @JvmStatic
    fun colors(container: Long, headline: Long, leadingIcon: Long, overline: Long, supporting: Long, trailingIcon: Long,
               disabled: Long): ListItemColors = ListItemDefaults.colors(containerColor = Color(container.toULong()))
}

object ListItems {
    /** material3's ListItem in the item's segmented shape; trailing, overline, elevation and interactions left out (null). */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun listItem(shapes: ShapePair, modifier: Modifier, selected: Boolean, leading: Any?, trailing: Any?, supporting: Any?,
                 overline: Any?, colors: ListItemColors, elevation: Any?, interactionSource: Any? = null, headline: Any) {
        // The slots arrive as the runtime's composable lambdas, typed loosely as the Java caller holds them.
        ListItem(headlineContent = headline as @Composable () -> Unit, modifier = modifier.clip(shapes.shape),
            supportingContent = supporting as (@Composable () -> Unit)?, leadingContent = leading as (@Composable () -> Unit)?,
            colors = colors)
    }
}
