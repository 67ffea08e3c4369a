// Stand-in for an invented name: material3's ChipColors as the decompiled route overview builds it
// (RouteOverviewComponents.routeTitles, R8's inlined AssistChipDefaults.assistChipColors): the
// chip's eight colours as packed longs, in ChipColors' constructor order. Java can't call ChipColors'
// constructor (its parameters are Color value classes), so colors() makes the real one.
package app.remoteconfig

import androidx.compose.material3.ChipColors
import androidx.compose.ui.graphics.Color

class TransitRouteTimes(
    @JvmField val containerColor: Long,
    @JvmField val labelColor: Long,
    @JvmField val leadingIconColor: Long,
    @JvmField val trailingIconColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledLabelColor: Long,
    @JvmField val disabledLeadingIconColor: Long,
    @JvmField val disabledTrailingIconColor: Long,
) {
    fun colors(): ChipColors = ChipColors(
        Color(containerColor.toULong()), Color(labelColor.toULong()), Color(leadingIconColor.toULong()),
        Color(trailingIconColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledLabelColor.toULong()),
        Color(disabledLeadingIconColor.toULong()), Color(disabledTrailingIconColor.toULong()),
    )
}
