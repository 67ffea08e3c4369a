package app.remoteconfig

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Written from its caller (RemoteConfigComposables2.drawSectionBox, through SectionBoxContent; the
 * first commit lost the lambda): the screen frame over the background colour. The top bar, the
 * content (centred when asked) taking the room left, then the footer, one under the other; on a
 * two-pane layout with a side panel, the side panel's column stands beside them.
 */
object SectionBoxes {
    @JvmStatic
    @Composable
    fun body(
        layout: FlowLayout,
        sidePanel: Function3<ColumnScope, Composer, Int, Unit>?,
        modifier: Modifier?,
        color: Long,
        topBar: Function2<Composer, Int, Unit>?,
        footer: Function2<Composer, Int, Unit>?,
        content: Function2<Composer, Int, Unit>,
        centered: Boolean,
    ) {
        val frame = (modifier ?: Modifier).fillMaxSize().background(Color(color.toULong()))
        if (layout.twoPane && sidePanel != null) {
            Row(frame) {
                Column(Modifier.weight(1f).fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
                    sidePanel(this, currentComposer, 0)
                }
                Column(Modifier.weight(1f).fillMaxHeight()) {
                    Main(topBar, footer, content, centered)
                }
            }
        } else {
            Column(frame) {
                Main(topBar, footer, content, centered)
            }
        }
    }

    @Composable
    private fun ColumnScope.Main(
        topBar: Function2<Composer, Int, Unit>?,
        footer: Function2<Composer, Int, Unit>?,
        content: Function2<Composer, Int, Unit>,
        centered: Boolean,
    ) {
        topBar?.invoke(currentComposer, 0)
        Box(
            Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = if (centered) Alignment.Center else Alignment.TopCenter,
        ) {
            content(currentComposer, 0)
        }
        footer?.invoke(currentComposer, 0)
    }
}
