package app.remoteconfig

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Written from its caller (WebViewContent, VMMapsAPI's content): the given WebView filling the
 * screen, with a progress indicator in its middle while the page loads.
 */
@Composable
fun WebPageContent(webView: WebView, loading: State<Any?>) {
    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
        if (loading.value == true) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
