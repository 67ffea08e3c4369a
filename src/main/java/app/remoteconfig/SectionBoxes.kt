package app.remoteconfig

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
 * body (a column-scope content, the callers' last slot: centred when asked) taking the room left,
 * then the bottom bar (the callers' first slot: the language screen's continue button, the
 * feedback screen's actions), one under the other; on a two-pane layout with a side panel, the
 * side panel's column stands beside them.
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
        body: Function3<ColumnScope, Composer, Int, Unit>,
        bottomBar: Function2<Composer, Int, Unit>,
        centered: Boolean,
    ) {
        val frame = (modifier ?: Modifier).fillMaxSize().background(Color(color.toULong()))
        if (layout.twoPane && sidePanel != null) {
            Row(frame) {
                Column(Modifier.weight(1f).fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
                    sidePanel(this, currentComposer, 0)
                }
                Column(Modifier.weight(1f).fillMaxHeight()) {
                    Main(topBar, body, bottomBar, centered)
                }
            }
        } else {
            Column(frame) {
                Main(topBar, body, bottomBar, centered)
            }
        }
    }

    @Composable
    private fun ColumnScope.Main(
        topBar: Function2<Composer, Int, Unit>?,
        body: Function3<ColumnScope, Composer, Int, Unit>,
        bottomBar: Function2<Composer, Int, Unit>,
        centered: Boolean,
    ) {
        topBar?.invoke(currentComposer, 0)
        Column(
            Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = if (centered) Arrangement.Center else Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            body(this, currentComposer, 0)
        }
        bottomBar(currentComposer, 0)
    }
}
