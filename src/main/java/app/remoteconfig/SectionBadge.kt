package app.remoteconfig

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The look of a section's badge (SectionContent uses Highlight). */
enum class BadgeStyle { Highlight, Neutral }

/**
 * A small text badge beside a section title (SectionContent kinds 1 and 5; the composable was
 * lost, written from its callers in its plainest form).
 */
@Composable
fun SectionBadge(text: String, modifier: Modifier = Modifier, style: BadgeStyle = BadgeStyle.Highlight) {
    val colors = MaterialTheme.colorScheme
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = if (style == BadgeStyle.Highlight) colors.primaryContainer else colors.surfaceVariant,
        contentColor = if (style == BadgeStyle.Highlight) colors.onPrimaryContainer else colors.onSurfaceVariant
    ) {
        Text(text, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
    }
}
