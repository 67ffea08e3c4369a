@file:JvmName("OnboardingContents")

package app.remoteconfig

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

// Written from their callers in OnboardingContentLambda (contents R8 lost,
// in their plainest form from what the callers hand them).

/** A text button showing label; a click calls onClick (CardContentLambda). */
@Composable
fun LabelButton(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(label) }
}

/** A top app bar's navigation icon: the back arrow; a click calls onClick (IconActionLambda). */
@Composable
fun BackIconButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
}
