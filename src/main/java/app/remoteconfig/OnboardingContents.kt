@file:JvmName("OnboardingContents")

package app.remoteconfig

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

// Written from their callers in OnboardingContentLambda (lead decision 18:05: contents R8 lost,
// in their plainest form from what the callers hand them).

/** A text button showing label; a click calls onClick (CardContentLambda). */
@Composable
fun LabelButton(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(label) }
}
