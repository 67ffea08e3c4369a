// Stand-in for an invented name's member: R8's hand-off to material3 1.5's
// ListItemDefaults.segmentedColors with only the container colour given. The decompiled callers
// (RemoteConfigUiKt's RouteTypes.colors, RemoteConfigComposables' FieldDefaults.fieldColors) pass the
// container as a packed colour, six placeholders and a default mask that leaves every other colour at
// material3's default. Java can't call the mangled segmentedColors-LIdIuno, so this Kotlin call
// takes the packed colour.
package app.remoteconfig

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object SegmentedItemColors {
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun containerColors(container: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long): ListItemColors =
        ListItemDefaults.segmentedColors(containerColor = Color(container.toULong()))
}
