// Stand-in for an invented name (vms.remoteconfig.ConfigComposablesKt's notes): the style merged
// into the body text of an info or warning note, its emphasis a medium font weight; and a bold weight.
package app.remoteconfig

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object TextStyleOverrides {
    @JvmField val EMPHASIZED: TextStyle = TextStyle(fontWeight = FontWeight.Medium)

    /** A bold weight, merged into a theme style (`style.merge(BOLD)`: TextStyle.copy is mangled for Java). */
    @JvmField val BOLD: TextStyle = TextStyle(fontWeight = FontWeight.Bold)

    /** A semi-bold weight (`style.withFontWeight(FontWeight.SemiBold)`), merged likewise. */
    @JvmField val SEMI_BOLD: TextStyle = TextStyle(fontWeight = FontWeight.SemiBold)
}
