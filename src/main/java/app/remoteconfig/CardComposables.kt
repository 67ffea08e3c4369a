@file:JvmName("CardComposables")

package app.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Written from its callers (OnboardingContentLambda kinds 0, 9 and 16: a screen's top bar inside a
 * Scaffold): the title with the subtitle under it when given, the navigation icon slot, and the
 * scroll behavior the screen's content scrolls with. onClick, when given, is the title's click.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun infoCard(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior,
    navigationIcon: @Composable () -> Unit,
    modifier: Modifier? = null,
    subtitle: String? = null,
    onClick: (() -> Unit)? = null,
) {
    TopAppBar(
        title = {
            Column(modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier) {
                Text(title)
                if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        },
        modifier = modifier ?: Modifier,
        navigationIcon = navigationIcon,
        scrollBehavior = scrollBehavior,
    )
}
