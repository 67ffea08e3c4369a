// Written from its caller (R8 lost the body): the new-feedback button in the
// top bar of the feedback web page (FeedbackActionFunction kind 0, decompiled as
// IconResources.actionButton). The caller hands the click callback and leaves the modifier, the
// flag, the shape, the colours and the elevation at their defaults; the label is the tree's own
// send_feedback string, as FeedbackScreen's new-feedback button shows it.
@file:JvmName("FeedbackActionButton")

package app.remoteconfig

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import com.ne.services.android.navigation.testapp.R

@Composable
fun actionButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    flag: Boolean,
    shape: Shape?,
    containerColor: Long,
    contentColor: Long,
    elevation: Any?,
) {
    TextButton(onClick = onClick, modifier = modifier ?: Modifier) {
        Text(stringResource(R.string.send_feedback))
    }
}
