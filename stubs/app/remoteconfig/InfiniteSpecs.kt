// Stand-in: animation-core's infiniteRepeatable (the spec an infinite transition repeats), whose
// Java-visible forms are hidden or mangled (StartOffset); the start offset is left at its default.
package app.remoteconfig

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode

object InfiniteSpecs {
    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
        androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode, androidx.compose.animation.core.StartOffset(0))
}
