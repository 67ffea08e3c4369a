// Stand-in for an invented name: material3's Surface under the name some decompiled screens call it
// (the same compiled parameters as SurfaceComponents.surface: colours as packed longs, elevations
// as float dp, defaults mask last); it hands on to SurfaceComponents. Also the clickable Surface
// (onClick first, then enabled and the interaction source), under both names the screens use.
package app.remoteconfig

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Surfaces {
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier? = Modifier,
        shape: Shape? = RectangleShape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        content: @Composable () -> Unit,
    ) {
        SurfaceComponents.surface(modifier, shape ?: RectangleShape, color, contentColor, tonalElevation, shadowElevation, border, content)
    }

    @JvmStatic
    @Composable
    fun clickableSurface(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        shape: Shape? = RectangleShape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        Surface(onClick, modifier ?: Modifier, enabled, shape ?: RectangleShape, Color(color.toULong()),
            Color(contentColor.toULong()), tonalElevation.dp, shadowElevation.dp, border, interactionSource, content)
    }

    @JvmStatic
    @Composable
    fun ClickableSurface(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        shape: Shape? = RectangleShape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
            interactionSource, content)
    }

    /** The clickable Surface under the plain name (onClick first), as some callers write it. */
    @JvmStatic
    @Composable
    fun surface(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        shape: Shape? = RectangleShape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        clickableSurface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
            interactionSource, content)
    }
}
