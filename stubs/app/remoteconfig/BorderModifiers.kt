// Stand-in for an invented name (SaveActionContent's border step): foundation's border modifier with
// a width, a packed colour and a shape. Java can't call the real member (mangled for the Dp and Color
// value classes), so this takes them as a float and a long and hands on.
package app.remoteconfig

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object BorderModifiers {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)
}
