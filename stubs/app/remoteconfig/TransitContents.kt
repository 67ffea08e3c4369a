// App code written from its callers (lambdas R8 lost): the composables that
// TransitContentLambda's cases draw, in their plainest form, taking the plain values the Java cases
// hand over (Java can't call Column/Row/Text/Button directly).
package app.remoteconfig

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object TransitContents {
    /** Kind 4: the dialog card of DialogBuilder's fields; the buttons run the given actions. */
    @JvmStatic
    @Composable
    fun dialogCard(
        iconResId: Int,
        title: String?,
        message: CharSequence?,
        customContent: (@Composable () -> Unit)?,
        checkboxLabel: String?,
        checkboxChecked: Boolean,
        onChecked: (Boolean) -> Unit,
        primaryLabel: CharSequence?,
        onPrimary: () -> Unit,
        secondaryLabel: CharSequence?,
        onSecondary: () -> Unit,
    ) {
        Card(Modifier.padding(24.dp)) {
            Column(Modifier.padding(24.dp), Arrangement.spacedBy(16.dp)) {
                // what stands above the buttons scrolls where the window is short, so the buttons stay whole
                Column(Modifier.weight(1f, false).verticalScroll(rememberScrollState()), Arrangement.spacedBy(16.dp)) {
                    if (iconResId != 0) {
                        Icon(painterResource(iconResId), null)
                    }
                    if (title != null) {
                        Text(title)
                    }
                    if (message != null) {
                        Text(message.toString())
                    }
                    customContent?.invoke()
                    if (checkboxLabel != null) {
                        var checked by remember { mutableStateOf(checkboxChecked) }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked, { checked = it; onChecked(it) })
                            Text(checkboxLabel)
                        }
                    }
                }
                Row(Modifier.fillMaxWidth(), Arrangement.End) {
                    if (secondaryLabel != null) {
                        TextButton(onSecondary) { Text(secondaryLabel.toString()) }
                    }
                    if (primaryLabel != null) {
                        Button(onPrimary) { Text(primaryLabel.toString()) }
                    }
                }
            }
        }
    }

    /** Kind 12: the body text, the content, then the action composables of the list. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun bodyWithActions(body: String, actions: List<*>?, content: (@Composable () -> Unit)?) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(body)
            content?.invoke()
            if (!actions.isNullOrEmpty()) {
                Row(Modifier.fillMaxWidth(), Arrangement.End) {
                    for (action in actions) {
                        if (action is Function2<*, *, *>) {
                            (action as @Composable () -> Unit)()
                        }
                    }
                }
            }
        }
    }

    /** Kind 21: the bar's leading content at the start and its trailing content at the end. */
    @JvmStatic
    @Composable
    fun barRow(leading: (@Composable () -> Unit)?, trailing: (@Composable () -> Unit)?) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            leading?.invoke()
            Spacer(Modifier.weight(1f))
            trailing?.invoke()
        }
    }
}
