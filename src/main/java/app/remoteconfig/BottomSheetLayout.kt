package app.remoteconfig

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Written from its caller (missing from the first commit): the weather screen's
 * top bar, which RouteScreenContent kind 13 calls with the title, the screen's theme, the close
 * button, the subtitle (the place and update time, or none) and the actions; the three slots it
 * passes as null are left at their defaults. Plainest form: a row of the close button, the title
 * over the subtitle, and the actions, drawn on the theme's background (the page's), so the list
 * scrolled under the bar does not show through it.
 */
object BottomSheetLayout {
    @JvmStatic
    @Composable
    fun sheet(
        title: String,
        theme: ContentTheme?,
        navigation: (@Composable () -> Any?)?,
        unused1: Any? = null,
        subtitle: String?,
        unused2: Any? = null,
        actions: (@Composable RowScope.() -> Any?)?,
        unused3: Any? = null,
    ) {
        Row(theme?.let { Modifier.background(it.gradient) } ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            navigation?.invoke()
            Column(Modifier.weight(1f)) {
                Text(title)
                if (subtitle != null) Text(subtitle)
            }
            actions?.invoke(this)
        }
    }
}
