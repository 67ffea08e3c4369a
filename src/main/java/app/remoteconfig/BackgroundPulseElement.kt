// Written from its caller (the first commit lacks it; RemoteConfigComposables2.drawPulsingIcon): the
// pulsing icon's background, its colour in its shape at the alpha the provider reads each frame.
package app.remoteconfig

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class BackgroundPulseElement(
    @JvmField val kind: Int,
    @JvmField val color: Long,
    @JvmField val shape: Shape,
    @JvmField val alpha: () -> Float,
) : DrawModifier {
    override fun ContentDrawScope.draw() {
        drawOutline(shape.createOutline(size, layoutDirection, this), Color(color.toULong()), alpha())
        drawContent()
    }
}
