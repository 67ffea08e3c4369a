// Stand-in: reads of foundation-layout's PaddingValues sides as plain Dp floats (a Scaffold content
// lambda's insets), whose members Java can't call (mangled for the Dp value class).
package app.remoteconfig

import androidx.compose.foundation.layout.PaddingValues

object PaddingReads {
    @JvmStatic fun top(values: PaddingValues): Float = values.calculateTopPadding().value
    @JvmStatic fun bottom(values: PaddingValues): Float = values.calculateBottomPadding().value
}
