package app.remoteconfig

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its caller (ComposeContentLambda9 kind 18, DeleteAccountActivity's content; R8 lost
 * it): the account deletion page, the holder's WebView filling the screen under a back
 * button that calls onBack (the activity finishes), laid out as WebViewScreen is.
 */
object ComponentRenderer {
    @JvmStatic
    @Composable
    fun render(holder: ComponentHolder, onBack: () -> Unit) {
        Column(modifier = Modifier.fillMaxSize()) {
            IconButton(onClick = onBack) {
                Icon(
                    painterResource(R.drawable.omn_ic_arrow_back),
                    contentDescription = stringResource(androidx.appcompat.R.string.abc_action_bar_up_description),
                )
            }
            AndroidView(factory = { holder.first as WebView }, modifier = Modifier.weight(1f).fillMaxWidth())
        }
    }
}
