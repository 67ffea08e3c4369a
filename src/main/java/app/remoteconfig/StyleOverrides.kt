package app.remoteconfig

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Written from its callers: the emphasis that the screens merge into a theme text style
 * (`typography.bodyMedium.merge(StyleOverrides.EMPHASIZED)` in TextLambda, `titleStyle.merge(emphasis)`
 * in TransitLabelContent): the semi-bold weight that the app's other emphasized texts use.
 */
object StyleOverrides {
    @JvmField val EMPHASIZED: TextStyle = TextStyle(fontWeight = FontWeight.SemiBold)
    @JvmField val emphasis: TextStyle = EMPHASIZED

    /** A style with its letter spacing set, in sp (RemoteConfigComposables2's footer caption). */
    @JvmStatic fun withLetterSpacing(style: TextStyle, spacing: Float): TextStyle = style.copy(letterSpacing = spacing.sp)
}
