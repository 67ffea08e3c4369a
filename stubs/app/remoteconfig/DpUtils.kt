// Stand-in for an invented name: foundation's shapes merged into one holder, sizes in Dp passed as
// plain floats (Java can't reach the members mangled for Dp): a rounded-corner shape of a given
// radius under several names, the circle and the rectangle; and the layout node's key-hash setter.
package app.remoteconfig

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object DpUtils {
    @JvmField val DEFAULT: Shape = CircleShape
    @JvmField val DEFAULT_SHAPE: Shape = CircleShape
    @JvmField val defaultShape: Shape = CircleShape
    @JvmField val shape: Shape = CircleShape
    @JvmField val ROUND: Shape = CircleShape
    @JvmField val CIRCLE: Shape = CircleShape
    @JvmField val circle: Shape = CircleShape
    @JvmField val circleShape: Shape = CircleShape
    @JvmField val NO_CORNERS: Shape = RectangleShape
    @JvmField val RECTANGLE: Shape = RectangleShape

    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
    /** Four corners, each its own radius in dp (ShapeFactory.roundedTop: a sheet's rounded top). */
    @JvmStatic fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
    @JvmStatic fun cornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun dp(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun toDp(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic fun equal(a: Float, b: Float): Boolean = a.dp == b.dp

    @JvmStatic fun setKeyHashAndUpdate(hash: Int, composer: Composer, setter: Function2<*, *, *>, same: Composer) =
        StringBuilderUtils.setCompositeKeyHash(hash, composer, setter, same)
}
