package app.remoteconfig

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Written from its caller (WebPageScreen, the settings screen's privacy policy and terms of use pages):
 * the page's title over a WebView that loads [url], the links staying in the WebView.
 */
@Composable
fun WebPageScreenContent(url: String, title: String) {
    Column(modifier = Modifier.fillMaxSize()) {
        Text(text = title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        AndroidView(
            factory = { ctx -> WebView(ctx).apply { webViewClient = WebViewClient(); loadUrl(url) } },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
