// Stand-in for invented names: material3's filled TextField as the decompiled language picker calls it
// (LanguagePicker.subtitle, the language search field). Java can't reach TextFieldColors' copy (its
// colours are the mangled Color value class), so the colours are kept as packed overrides here and
// applied in composition to material3's own defaults (TextFieldDefaults.colors(), whose text
// selection colours come from LocalTextSelectionColors, as R8's create reads them). TextInputs.java
// hands the field itself on to material3's TextField.
package app.remoteconfig

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The search field's shape: a pill. */
object FieldShapes {
    @JvmField val DEFAULT: Shape = CircleShape
}

/** Packed colours the picker passes to [FieldColorSet.copy]: transparent, and unspecified (keep the default). */
object ColorConstants {
    @JvmField val ACCENT: Long = Color.Transparent.value.toLong()
    @JvmField val NONE: Long = Color.Unspecified.value.toLong()
}

/** material3's TextFieldColors as overrides of its defaults: each colour packed, unspecified keeps the default. */
class FieldColorSet(private val overrides: LongArray, private val selection: TextSelectionColors?) {
    /** TextFieldColors.copy in its parameter order (the eleventh is the text selection colours). */
    fun copy(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        textSelectionColors: TextSelectionColors?,
        c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long,
        c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long,
        c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long,
        c38: Long, c39: Long, c40: Long, c41: Long, c42: Long,
    ): FieldColorSet {
        val given = longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, 0L, c11, c12, c13, c14, c15, c16, c17,
            c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37,
            c38, c39, c40, c41, c42)
        val merged = LongArray(given.size) { i -> if (Color(given[i].toULong()).isSpecified()) given[i] else overrides[i] }
        return FieldColorSet(merged, textSelectionColors ?: selection)
    }

    /** The colours to draw with: material3's default TextField colours with these overrides. */
    @Composable
    fun resolve(): TextFieldColors = with(overrides.map { Color(it.toULong()) }) {
        TextFieldDefaults.colors().copy(
            this[0], this[1], this[2], this[3], this[4], this[5], this[6], this[7], this[8], this[9], selection,
            this[11], this[12], this[13], this[14], this[15], this[16], this[17], this[18], this[19], this[20],
            this[21], this[22], this[23], this[24], this[25], this[26], this[27], this[28], this[29], this[30],
            this[31], this[32], this[33], this[34], this[35], this[36], this[37], this[38], this[39], this[40],
            this[41], this[42],
        )
    }
}

private fun Color.isSpecified() = this != Color.Unspecified

object FieldColorDefaults {
    /** The theme's default text field colours (resolved in composition by [FieldColorSet.resolve]). */
    @JvmStatic
    fun create(@Suppress("UNUSED_PARAMETER") colors: BorderShape, selection: TextSelectionColors?): FieldColorSet =
        FieldColorSet(LongArray(43) { Color.Unspecified.value.toLong() }, selection)
}
