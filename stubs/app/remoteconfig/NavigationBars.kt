// Stand-in for an invented name: material3's ShortNavigationBar as ProfileScreens.ProfileAppBar calls it
// (RemoteConfigComposables2.surface(modifier, containerColor, 0L, null, content, c, changed) in the first
// commit: the content's changed bits 0x30000 are those of the sixth parameter, ShortNavigationBar's content
// after modifier, container colour, content colour, window insets and the defaulted arrangement). Java can't
// name the real member (mangled for Color), so this adapter takes the colours as packed longs; a content colour
// of 0 and null insets are the bar's defaults.
package app.remoteconfig

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ShortNavigationBar
import androidx.compose.material3.ShortNavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object NavigationBars {
    @JvmStatic
    @Composable
    fun shortNavigationBar(
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        windowInsets: WindowInsets?,
        content: @Composable () -> Unit,
    ) {
        ShortNavigationBar(
            modifier = modifier ?: Modifier,
            containerColor = Color(containerColor.toULong()),
            contentColor = if (contentColor == 0L) ShortNavigationBarDefaults.contentColor else Color(contentColor.toULong()),
            windowInsets = windowInsets ?: ShortNavigationBarDefaults.windowInsets,
            content = content,
        )
    }
}
