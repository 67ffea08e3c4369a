// App code written from its caller (a composable R8 lost): the root of the
// compose dialog that DialogBuilder.show() opens (MapOverlayLambda case 0). The dialog window is
// full-size and transparent, and the content draws its own scrim and card, so the container only
// fills the window with it.
@file:JvmName("DialogContainer")
package app.remoteconfig

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun showContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) { content() }
}
