// Stand-in for an invented name: foundation-layout's `Arrangement.spacedBy(space)`, which the
// decompiled callers build as `new SpacedArrangement(space, true, <start alignment>)` (a copy of
// the library's SpacedAligned); Java can't pass a Dp, so the space comes as a plain Dp float. A
// row spaced and aligned (`new SpacedArrangement(space, true, <alignment lambda>)`) takes the
// alignment too.
package app.remoteconfig

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object SpacedArrangements {
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
    /** A row's arrangement spaced by `space` dp and aligned as `alignment` (`Arrangement.spacedBy(space, alignment)`). */
    @JvmStatic fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(Dp(space), alignment)
    /** A column's arrangement spaced by `space` dp and aligned as `alignment` (`new SpacedArrangement(space, false, <vertical alignment>)`). */
    @JvmStatic fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical =
        Arrangement.spacedBy(Dp(space), alignment)
}
