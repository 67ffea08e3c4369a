// Stand-in for an invented name: foundation's HorizontalPager as the onboarding screens call it
// (Alignment2.pager with every parameter but the state, modifier, vertical alignment and page content
// at its default).
// Java can't call the real one (mangled for the Dp page spacing), so this hands those on.
package app.remoteconfig

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object HorizontalPagers {
    @JvmStatic
    @Composable
    fun pager(state: PagerState, modifier: Modifier, verticalAlignment: Alignment.Vertical?,
              pageContent: @Composable PagerScope.(Int) -> Unit) {
        HorizontalPager(state = state, modifier = modifier, verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
            pageContent = pageContent)
    }
}
