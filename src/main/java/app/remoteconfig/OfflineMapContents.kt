@file:JvmName("OfflineMapContents")

package app.remoteconfig

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

// Written from their callers in OfflineMapsKt (contents R8 lost, in their
// plainest form from what the callers hand them).

/** A continent's card content in the catalog grid (showRegionItem): its name. */
@Composable
fun ContinentCard(item: ContinentNode) {
    Text(item.name, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
}

/** The empty list's message (showEmptyMessage): the given raw animation, played once, above the given text, centred. */
@Composable
fun EmptyMessage(animationRes: Int, message: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
            LottieAnimation(composition.value, modifier = Modifier.size(160.dp))
            Text(message, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/** The region dialogs' icon (DialogComposables' icon slot, IconContent kind 3): the given raw animation, played once. */
@Composable
fun DialogAnimation(animationRes: Int) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    LottieAnimation(composition.value, modifier = Modifier.size(96.dp))
}

/**
 * The search results list's effect (showRegionCatalog's SheetEffect, keyed on the latest result):
 * each new result starts the list from its top.
 */
fun scrollToTop(state: androidx.compose.foundation.lazy.LazyListState): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    state.scrollToItem(0)
}
