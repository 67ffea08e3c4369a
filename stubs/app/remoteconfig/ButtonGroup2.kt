// Written from its caller (ComposeContentLambda10's media and branding header; R8 lost the
// composable): one step dot of the form's step row, the step's label in a small circle, filled in
// the primary colour for the current step and the steps done, outlined for the steps to come.
package app.remoteconfig

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ButtonGroup2 {
    @JvmStatic
    @Composable
    fun stepDot(label: String, current: Boolean, done: Boolean) {
        val colors = MaterialTheme.colorScheme
        val filled = current || done
        Box(
            modifier = Modifier.size(24.dp)
                .background(if (filled) colors.primary else Color.Transparent, CircleShape)
                .border(1.dp, colors.primary, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = label, color = if (filled) colors.onPrimary else colors.primary,
                style = MaterialTheme.typography.labelSmall)
        }
    }
}
