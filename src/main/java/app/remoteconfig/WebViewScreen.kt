package app.remoteconfig

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its caller (ComposeContentLambda10 case 27, the settings' privacy policy and terms
 * pages shown in a full-screen dialog; R8 lost it): a bar with a back button and the page title,
 * the given WebView below it, and a progress indicator over the page while it loads. The bar's
 * title and arrow take the theme's onSurface (the Column stands in no Surface). Back (the
 * button or the system back) calls onBack. The last slot (defaulted by its one caller) holds the
 * bar's trailing content.
 */
object WebViewScreen {
    @JvmStatic
    @Composable
    fun render(
        title: String,
        view: WebView,
        loading: Boolean,
        onBack: () -> Unit,
        modifier: Modifier? = null,
        actions: (@Composable () -> Unit)? = null,
    ) {
        BackHandler { onBack() }
        Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(
                        painterResource(R.drawable.omn_ic_arrow_back),
                        contentDescription = stringResource(androidx.appcompat.R.string.abc_action_bar_up_description),
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
                Text(title, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface)
                actions?.invoke()
            }
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                AndroidView(factory = { view }, modifier = Modifier.fillMaxSize())
                if (loading) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }
}
