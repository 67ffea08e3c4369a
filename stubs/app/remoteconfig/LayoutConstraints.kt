// Stand-in for an invented name: ui's Constraints, as the decompiled code holds it boxed (a
// measure lambda's argument). Java can't reach the value class's members or Measurable.measure
// (their names are mangled for it), so measuring, copying and reading the bounds go through here;
// each takes and gives the boxed Constraints. Also BoxWithConstraints' max width (a Dp, mangled)
// as a float of dp. The decompiled measure policies hold the constraints as the packed long
// (PackedMeasurePolicy): the members taking a Long are the same on that form.
package app.remoteconfig

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.offset

object LayoutConstraints {
    /** The measurable measured within the constraints. */
    @JvmStatic fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

    /** A copy with the given bounds; bit 0, 1, 2, 3 of defaults keeps minWidth, maxWidth, minHeight, maxHeight. */
    @JvmStatic fun copy(constraints: Any, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Any {
        val c = constraints as Constraints
        return c.copy(
            if (defaults and 1 != 0) c.minWidth else minWidth,
            if (defaults and 2 != 0) c.maxWidth else maxWidth,
            if (defaults and 4 != 0) c.minHeight else minHeight,
            if (defaults and 8 != 0) c.maxHeight else maxHeight,
        )
    }

    /** The constraints offset by horizontal and vertical pixels (ui's Constraints.offset; negative shrinks). */
    @JvmStatic fun offset(constraints: Any, horizontal: Int, vertical: Int): Any =
        (constraints as Constraints).offset(horizontal, vertical)

    /** A height coerced into the constraints' height bounds (ui's Constraints.constrainHeight). */
    @JvmStatic fun constrainHeight(constraints: Any, height: Int): Int = (constraints as Constraints).constrainHeight(height)

    @JvmStatic fun maxWidth(constraints: Any): Int = (constraints as Constraints).maxWidth
    @JvmStatic fun maxHeight(constraints: Any): Int = (constraints as Constraints).maxHeight

    /** A BoxWithConstraints content's maximum width in dp. */
    @JvmStatic fun maxWidthDp(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
    @JvmStatic fun maxHeightDp(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** The packed form of the constraints (ui keeps it in the value class's internal field). */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmStatic fun pack(constraints: Constraints): Long = constraints.value

    @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
    @JvmStatic fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    /** Packed constraints of the given bounds (ui's Constraints(minWidth, maxWidth, minHeight, maxHeight)). */
    @JvmStatic fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        pack(Constraints(minWidth, maxWidth, minHeight, maxHeight))

    /** The other constraints coerced into these (ui's Constraints.constrain). */
    @JvmStatic fun constrain(constraints: Long, other: Long): Long =
        pack(Constraints(constraints).constrain(Constraints(other)))
}
