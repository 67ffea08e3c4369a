package app.remoteconfig

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Written from its callers: the emphasis that the screens merge into a theme text style
 * (`typography.bodyMedium.merge(StyleOverrides.EMPHASIZED)` in TextLambda, `titleStyle.merge(emphasis)`
 * in TransitLabelContent): the semi-bold weight that the app's other emphasized texts use.
 */
object StyleOverrides {
    @JvmField val EMPHASIZED: TextStyle = TextStyle(fontWeight = FontWeight.SemiBold)
    @JvmField val emphasis: TextStyle = EMPHASIZED
}
