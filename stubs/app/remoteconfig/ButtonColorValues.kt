// Part of the ButtonMetrics and OutlinedButtonDefaults stand-ins: material3's ButtonColors made from
// colours given as packed longs (Java can't call Color's constructor). An unspecified disabled colour
// keeps material3's default (onSurface at 12% for a container, 38% for content).
package app.remoteconfig

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

object ButtonColorValues {
    /** The filled tonal button's colours over the theme's colours, to be given container and content. */
    class TonalColors(private val scheme: BorderShape) {
        fun withColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors {
            val onSurface = Color(scheme.onSurface.toULong())
            return ButtonColors(
                containerColor = Color(container.toULong()),
                contentColor = Color(content.toULong()),
                disabledContainerColor = Color(disabledContainer.toULong()).orElse(onSurface.copy(alpha = 0.12f)),
                disabledContentColor = Color(disabledContent.toULong()).orElse(onSurface.copy(alpha = 0.38f)),
            )
        }
    }

    /** The outlined button's colours: the given container and content, disabled as material3 (no container). */
    @JvmStatic fun outlined(container: Long, content: Long): ButtonColors {
        val contentColor = Color(content.toULong())
        return ButtonColors(Color(container.toULong()), contentColor, Color.Transparent, contentColor.copy(alpha = 0.38f))
    }

    private fun Color.orElse(other: Color): Color = if (this == Color.Unspecified) other else this
}
