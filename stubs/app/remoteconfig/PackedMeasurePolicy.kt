// Stand-in (an adapter Java can extend): ui's MeasurePolicy takes its constraints as a value class
// (Constraints), so its measure method's JVM name is mangled and Java can't implement it. The
// decompiled policies hold the constraints as the packed long; this base hands measure on to an
// abstract measure that takes that long (ui's Constraints(value) makes it a Constraints again).
package app.remoteconfig

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

abstract class PackedMeasurePolicy : MeasurePolicy {
    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, LayoutConstraints.pack(constraints))

    /** Measures and places the children within the packed constraints. */
    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult
}
