package app.remoteconfig

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A section's header: its title over its subtitle (SectionContent kind 0; the composable was
 * lost, written from its caller in its plainest form).
 */
@Composable
fun SectionHeader(title: String, subtitle: String?) {
    Column {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (subtitle != null) {
            Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
