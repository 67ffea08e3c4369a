package app.remoteconfig

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Written from its caller (missing from the first commit; NavigationMapScreen calls it through
 * LoadingIndicator.show): the loading state drawn over the map, a progress indicator over the text
 * it is handed, centred in the space it is given.
 */
object LoadingIndicators {
    @JvmStatic
    @Composable
    fun LoadingContent(text: String, modifier: Modifier) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
            Text(text)
        }
    }
}
