// Stand-in for an invented name: Compose's Color as the decompiled code uses it, a packed long.
// Java can't call Color's members (mangled for the value class), so each member here unpacks the
// long, hands on to the real Color and packs the answer again.
package app.remoteconfig

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance

object ArgbColor {
    /** R8's leftover read of Color's stability marker before a colour comparison; always 0. */
    @JvmField val colorTag: Int = 0
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
    /** R8's folded colour overrides of material3's chip colours (AssistChipDefaults), all unspecified. */
    @JvmField val contentOverride: Long = UNSPECIFIED
    @JvmField val transparent: Long = TRANSPARENT
    @JvmField val black: Long = Color.Black.value.toLong()
    /** Text drawn over a photo's dark overlay (ContentLambda15's place card): white. */
    @JvmField val overlayText: Long = Color.White.value.toLong()
    /** The text colour on the saturated air-quality levels' backgrounds (WeatherScreensKt; the value is not in the tree: white). */
    @JvmField val ALERT: Long = Color.White.value.toLong()
    /** The ring around the set-up preview's accent dot: white, as on a location dot. */
    @JvmField val outline: Long = Color.White.value.toLong()
    /** The neutral colour of an unselected sort option (the value is not in the tree: Color.Gray). */
    @JvmField val neutral: Long = Color.Gray.value.toLong()
    /** The fill behind the chosen-location pin's moving label (LocationPinComponents; the value is not in the tree: white). */
    @JvmField val BACKGROUND: Long = Color.White.value.toLong()
    /** A caption's text on its filled round badge (LocationPinComponents.CaptionText; the value is not in the tree: white, as overlayText). */
    @JvmField val TEXT: Long = Color.White.value.toLong()

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** SolidColor of a packed colour (its constructor is mangled for Color). */
    @JvmStatic fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))

    @JvmStatic fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    /** The relative luminance of a packed colour (ui's `Color.luminance()`, mangled for Java). */
    @JvmStatic fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    /** Color's text (`Color(r, g, b, a, space)`), as a data class's toString shows a colour field. */
    @JvmStatic fun toDisplayString(color: Long): String = Color(color.toULong()).toString()
    @JvmStatic fun describe(color: Long): String = toDisplayString(color)
    @JvmStatic fun toText(color: Long): String = toDisplayString(color)
    @JvmStatic fun format(color: Long): String = toDisplayString(color)

    /**
     * The stability flag that the Compose compiler adds to Color (0: stable), which R8 left read
     * before a colour field is compared or hashed; the value is unused.
     */
    @JvmField val STABILITY: Int = 0
    @JvmField val stable: Int = STABILITY
    @JvmField val HashSeed: Int = STABILITY
    @JvmField val HASH_SEED: Int = STABILITY
    @JvmField val defaultValue: Int = STABILITY

    /** The packed value of a boxed Color (a lambda's or a state's result; Color.value is mangled). */
    @JvmStatic fun valueOf(boxed: Any): Long = (boxed as Color).value.toLong()

    /** A boxed Color of a packed colour, as a list or a state holds it (Color's box is mangled). */
    @JvmStatic fun box(color: Long): Any = Color(color.toULong())
}
