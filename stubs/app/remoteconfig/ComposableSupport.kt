// Stand-in for an invented name (vms.remoteconfig.ConfigComposablesKt): the runtime's remembered
// composable lambda (rememberComposableLambda, handed on to ComposeUtils) and foundation's LazyRow
// with a modifier, state, content padding and horizontal arrangement, the rest at their defaults (as
// the caller's mask says; the arguments in those slots are ignored).
package app.remoteconfig

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object ComposableSupport {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeUtils.composableLambda(key, block, composer)

    @Composable
    @JvmStatic
    fun lazyRow(modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, arrangement: Arrangement.Horizontal,
                verticalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, overscrollEffect: Any? = null,
                content: (LazyListScope) -> Unit) {
        LazyRow(modifier = modifier, state = state, contentPadding = contentPadding, horizontalArrangement = arrangement,
            content = content)
    }
}
