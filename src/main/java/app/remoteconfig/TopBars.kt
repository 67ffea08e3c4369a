@file:JvmName("TopBars")

package app.remoteconfig

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Written from its caller (LanguagePicker.languageSelection, when it has a back action): a screen
 * under a header bar (the back button, labelled for accessibility, and the title), its body a
 * lazy list built by content. The caller leaves modifier, actions and footer out.
 */
@Composable
fun headerScaffold(
    title: String,
    onBack: () -> Unit,
    backLabel: String,
    modifier: Modifier? = null,
    actions: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    content: LazyListScope.() -> Unit,
) {
    Surface(modifier = (modifier ?: Modifier).fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = backLabel)
                }
                Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                actions?.invoke()
            }
            LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), content = content)
            footer?.invoke()
        }
    }
}
