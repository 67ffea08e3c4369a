// Stand-in for an invented name (LocationPinComponents.CaptionText merges it into the body style):
// the caption's style on its 20 dp badge, small bold centred text (ui-text TextStyle).
package app.remoteconfig

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object TextScale {
    @JvmField
    val BODY = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
}
