package app.remoteconfig

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Written from its caller (RemoteConfigComposables2.drawProgressPanel, through
 * ProgressContentLambda; the first commit lost the lambda): the panel's main button (the
 * onboarding's continue and done buttons), running onClick; in front of its label the icon when
 * one is given, or a progress indicator while loading, the icon spacing apart.
 */
object ProgressButtons {
    @JvmStatic
    @Composable
    fun mainButton(modifier: Modifier?, spacing: Float, onClick: () -> Unit, imageRes: Int?, loading: Boolean, title: String) {
        Button(onClick = onClick, modifier = modifier ?: Modifier) {
            if (loading) {
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                Spacer(Modifier.width(spacing.dp))
            } else if (imageRes != null) {
                Icon(painterResource(imageRes), null, Modifier.size(18.dp))
                Spacer(Modifier.width(spacing.dp))
            }
            Text(title)
        }
    }
}
