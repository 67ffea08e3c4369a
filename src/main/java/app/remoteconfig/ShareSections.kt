// Written from their callers (the share-my-location screen: ShareLocationUiKt's tool screen and
// share action, DispatchLambda3 kind 19's "add" item; R8 lost these bodies): the tools' screen
// layout and the share screen's parts.
package app.remoteconfig

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R

/**
 * A tool's screen (the share screen's ShareLocationUiKt.ShareMyLocationScreen): a bar with back
 * (described by its label), the title and subtitle and the actions, over the list that the items
 * function fills (a LazyListScope and whether the layout is wide).
 */
object ScreenAndIds {
    @Composable
    @JvmStatic
    fun toolScreen(
        title: String,
        subtitle: String,
        onBack: () -> Unit,
        backLabel: String,
        actions: (@Composable () -> Unit)?,
        dial: Any? = null,
        items: Any,
    ) {
        @Suppress("UNCHECKED_CAST")
        val fill = items as Function2<Any?, Any?, Any?>
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) {
                        Icon(IconKind.BACK, contentDescription = backLabel)
                    }
                    Column(Modifier.weight(1f)) {
                        Text(title, style = MaterialTheme.typography.titleLarge)
                        Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    actions?.invoke()
                }
                LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                    fill(this as LazyListScope, false)
                }
            }
        }
    }
}

object ShareSections {
    /** The share button of the share screen's bar. */
    @Composable
    @JvmStatic
    fun shareAction(host: ShareMyLocationCallbacks) {
        IconButton(onClick = { host.onShare() }) {
            Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.share_my_location))
        }
    }

    /** The "add" card: the description the share carries (the saved text) and the photo (take one, or the preview with its remove button). */
    @Composable
    @JvmStatic
    fun add(state: ShareMyLocationViewModel, description: MutableState<Any?>, host: ShareMyLocationCallbacks) {
        ColorTokens.section(stringResource(R.string.tools_section_add), null) {
            OutlinedTextField(
                value = description.value as String? ?: "",
                onValueChange = { description.value = it },
                label = { Text(stringResource(R.string.text_intent_message_share_description)) },
                modifier = Modifier.fillMaxWidth().padding(12.dp),
            )
            val bitmap = state.imageBitmap.value
            if (bitmap == null) {
                IconButton(onClick = { host.onTakePhoto() }, modifier = Modifier.padding(8.dp)) {
                    Icon(painterResource(R.drawable.omn_ic_photo_camera), contentDescription = null)
                }
            } else {
                Box(Modifier.fillMaxWidth().height(240.dp).padding(12.dp)) {
                    Image(bitmap.asImageBitmap(), contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                    IconButton(onClick = { host.onRemovePhoto() }, modifier = Modifier.align(Alignment.TopEnd)) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}
