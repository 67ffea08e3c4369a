package app.remoteconfig

import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ne.services.android.navigation.testapp.R

// Written from their callers: the bodies of the feedback and web screens' lambdas
// that R8 lost (ComposeScreensKt's WebViewContent, IssueMenu and FeedbackSendingButton hand them
// their arguments; the Java lambda classes TopBarLambda, WebViewHostLambda, ArrowIconLambda,
// MenuItemsLambda and ButtonContentLambda call these).

/** The web screen's top bar: the title it is given on the screen's background, and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebViewTopBar(title: String, background: Long, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(painterResource(R.drawable.omn_ic_arrow_back), contentDescription = stringResource(R.string.contribute_back))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(background.toULong())),
    )
}

/** The web screen's content: the given WebView inside the scaffold's padding, its own height or the whole height. */
@Composable
fun WebViewHost(webView: WebView, wrapContent: Boolean, padding: PaddingValues) {
    val width = Modifier.padding(padding).fillMaxWidth()
    AndroidView(factory = { webView }, modifier = if (wrapContent) width.wrapContentHeight() else width.fillMaxHeight())
}

/** The issue menu's arrow, turned by the animated rotation it is given. */
@Composable
fun IssueMenuArrow(rotation: State<Float>) {
    Icon(Icons.Filled.ArrowDropDown, contentDescription = null, modifier = Modifier.rotate(rotation.value))
}

/** The issue menu's rows: each option's text; a tap puts the option in the issue field, hands it to onSelect and closes the menu. */
@Composable
fun IssueMenuItems(options: List<*>, issue: FeedbackIssue, onSelect: (Any?) -> Unit, expanded: MutableState<Boolean>) {
    for (option in options) {
        DropdownMenuItem(text = { Text(option.toString()) }, onClick = {
            issue.setText(option.toString())
            onSelect(option)
            expanded.value = false
        })
    }
}

/** The send button's content: its label, or a progress indicator half the button's height while sending. */
@Composable
fun SendingButtonContent(sending: Boolean, height: Float, label: String) {
    if (sending) {
        CircularProgressIndicator(modifier = Modifier.size((height / 2).dp), color = LocalContentColor.current)
    } else {
        Text(label)
    }
}
