package app.remoteconfig

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Written from its caller (R8 lost it; ComposeContentLambda10 case 19, the search error state's two
 * text buttons): the content of the first button, which runs the search's onRetry, and of the
 * second, which opens the search settings (onOpenSearchSettings).
 */
object ToggleContents {
    @JvmField
    val firstIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = null) }

    @JvmField
    val secondIcon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Settings, contentDescription = null) }
}
