// Stand-in for an invented name: foundation-layout's WindowInsetsSides as the decompiled code holds
// them, packed ints (R8 unboxed the value class): 9 start, 6 end, 15 horizontal, 16 top, 32 bottom,
// 48 vertical. `only` (mangled for the value class) keeps the insets of those sides.
package app.remoteconfig

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.only

object InsetSides {
    @JvmField val HORIZONTAL: Int = 15
    @JvmField val VERTICAL: Int = 48

    @JvmStatic fun only(insets: WindowInsets, sides: Int): WindowInsets {
        var kept: WindowInsetsSides? = null
        fun add(side: WindowInsetsSides) { kept = kept?.plus(side) ?: side }
        if (sides and 9 == 9) add(WindowInsetsSides.Start)
        if (sides and 6 == 6) add(WindowInsetsSides.End)
        if (sides and 16 != 0) add(WindowInsetsSides.Top)
        if (sides and 32 != 0) add(WindowInsetsSides.Bottom)
        return kept?.let { insets.only(it) } ?: insets.exclude(insets)
    }
}
