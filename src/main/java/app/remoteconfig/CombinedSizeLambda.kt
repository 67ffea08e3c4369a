// Written from its caller (missing from the first commit): the place sheet's onGloballyPositioned
// lambdas (PlaceComposables). Each stores where its row sits in the sheet's scrolling column (the
// top offset in the parent, in px) and the row's height in its two int states: kind 0 the action
// row, kind 1 the tab row. The sheet's scroll thresholds read them.
package app.remoteconfig

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

class CombinedSizeLambda(
    @JvmField val offset: IntState,
    @JvmField val height: IntState,
    @JvmField val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        (offset as MutableIntState).intValue = coordinates.positionInParent().y.toInt()
        (height as MutableIntState).intValue = coordinates.size.height
    }
}
