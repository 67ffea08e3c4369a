package app.remoteconfig

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A settings screen's titled section (SettingsContentLambda mode 1 calls it as
 * `scaffold(title, null, content)`; the composable was lost in R8's merge):
 * the title over a column of the content it is handed.
 */
object SettingsSection {
    @JvmStatic
    @Composable
    fun scaffold(title: String, modifier: Modifier? = null, content: @Composable ColumnScope.() -> Any?) {
        Column(modifier ?: Modifier) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            content()
        }
    }
}
