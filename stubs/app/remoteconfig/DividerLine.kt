package app.remoteconfig

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Stand-in hand-off: material3's HorizontalDivider for Java callers (its Dp thickness and Color are
 * mangled value classes). `render(modifier, thickness, color, composer, changed, defaults)`: a
 * defaults bit takes the material default (DividerDefaults) for that argument.
 */
object DividerLine {
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
    }
}
