// Hand-off for Java callers: material3's determinate CircularProgressIndicator takes its colours as
// Color (a value class whose parameters Java cannot pass); this takes them packed, as the
// decompiled screens hold them (RemoteConfigComposablesKt's ProgressContent).
package app.remoteconfig

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object CircularProgressAdapter {
    @JvmStatic
    @Composable
    fun circular(progress: Float, color: Long, trackColor: Long) {
        CircularProgressIndicator(
            progress = { progress },
            color = Color(color.toULong()),
            trackColor = Color(trackColor.toULong()),
        )
    }
}
