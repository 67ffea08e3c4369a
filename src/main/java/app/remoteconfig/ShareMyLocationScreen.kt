package app.remoteconfig

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its callers (ShareMyLocationActivity, ShareMyLocationViewModel): the
 * share-my-location screen, a bar with back and share, the address, the coordinates and accuracy,
 * the description that the share carries, and the photo (take one, or the preview with its
 * remove button).
 */
@Composable
fun ShareMyLocationScreen(state: ShareMyLocationViewModel, callbacks: ShareMyLocationCallbacks) {
    BackHandler { callbacks.onBack() }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = { callbacks.onBack() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
                Text(
                    stringResource(R.string.share_my_location),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f),
                )
                IconButton(onClick = { callbacks.onShare() }, enabled = state.shareEnabled.value) {
                    Icon(Icons.Filled.Share, contentDescription = null)
                }
            }
            Column(modifier = Modifier.padding(16.dp)) {
                Text(state.address.value, style = MaterialTheme.typography.titleMedium)
                Text(state.coordinates.value, style = MaterialTheme.typography.bodyLarge)
                Text(state.accuracyText.value, style = MaterialTheme.typography.bodyMedium)
                OutlinedTextField(
                    value = state.subtitle.value ?: "",
                    onValueChange = { state.subtitle.value = it },
                    label = { Text(stringResource(R.string.text_intent_message_share_description)) },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                )
            }
            val bitmap = state.imageBitmap.value
            if (bitmap == null) {
                IconButton(onClick = { callbacks.onTakePhoto() }, modifier = Modifier.padding(16.dp)) {
                    Icon(painterResource(R.drawable.omn_ic_photo_camera), contentDescription = null)
                }
            } else {
                Box(modifier = Modifier.fillMaxWidth().height(240.dp).padding(16.dp)) {
                    Image(
                        bitmap.asImageBitmap(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                    IconButton(onClick = { callbacks.onRemovePhoto() }, modifier = Modifier.align(Alignment.TopEnd)) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}
