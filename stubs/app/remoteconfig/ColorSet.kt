// Stand-in for an invented name: material3's TextFieldColors as the decompiled outlined text field
// (FlagDefaults) builds and reads it. Java can't call TextFieldColors' constructor or copy (its
// colours are the mangled Color value class), so the 42 colours are kept packed, in the constructor's
// order, with the text selection colours in the eleventh place; `toColors` makes the real one.
package app.remoteconfig

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

class ColorSet(
    @JvmField val focusedTextColor: Long, @JvmField val unfocusedTextColor: Long,
    @JvmField val disabledTextColor: Long, @JvmField val errorTextColor: Long,
    @JvmField val focusedContainerColor: Long, @JvmField val unfocusedContainerColor: Long,
    @JvmField val disabledContainerColor: Long, @JvmField val errorContainerColor: Long,
    @JvmField val cursorColor: Long, @JvmField val errorCursorColor: Long,
    @JvmField val selectionColors: TextSelectionColors?,
    @JvmField val focusedIndicatorColor: Long, @JvmField val unfocusedIndicatorColor: Long,
    @JvmField val disabledIndicatorColor: Long, @JvmField val errorIndicatorColor: Long,
    c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long, c22: Long,
    c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long,
    c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long,
    c39: Long, c40: Long, c41: Long, c42: Long,
) {
    /** All 43 slots in the constructor's order (the eleventh, the selection colours, as 0). */
    private val packed = longArrayOf(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
        focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
        cursorColor, errorCursorColor, 0L, focusedIndicatorColor, unfocusedIndicatorColor,
        disabledIndicatorColor, errorIndicatorColor, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25,
        c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42)

    /** The indicator (outline) colour for the field's state, as TextFieldColors picks it. */
    fun borderColor(enabled: Boolean, isError: Boolean, focused: Boolean): Long = when {
        !enabled -> disabledIndicatorColor
        isError -> errorIndicatorColor
        focused -> focusedIndicatorColor
        else -> unfocusedIndicatorColor
    }

    /** TextFieldColors.copy: an unspecified colour (or a null selection) keeps this set's one. */
    fun copy(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        selection: TextSelectionColors?,
        c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long,
        c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long,
        c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long,
        c38: Long, c39: Long, c40: Long, c41: Long, c42: Long,
    ): ColorSet {
        val given = longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, 0L, c11, c12, c13, c14, c15, c16, c17,
            c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37,
            c38, c39, c40, c41, c42)
        return of(LongArray(43) { i -> if (Color(given[i].toULong()) != Color.Unspecified) given[i] else packed[i] },
            selection ?: selectionColors)
    }

    /** The real material3 colours. */
    fun toColors(): TextFieldColors = with(packed.map { Color(it.toULong()) }) {
        TextFieldColors(
            this[0], this[1], this[2], this[3], this[4], this[5], this[6], this[7], this[8], this[9],
            selectionColors ?: TextSelectionColors(this[8], this[8].copy(alpha = 0.4f)),
            this[11], this[12], this[13], this[14], this[15], this[16], this[17], this[18], this[19], this[20],
            this[21], this[22], this[23], this[24], this[25], this[26], this[27], this[28], this[29], this[30],
            this[31], this[32], this[33], this[34], this[35], this[36], this[37], this[38], this[39], this[40],
            this[41], this[42],
        )
    }

    companion object {
        private fun of(c: LongArray, selection: TextSelectionColors?) = ColorSet(c[0], c[1], c[2], c[3], c[4],
            c[5], c[6], c[7], c[8], c[9], selection, c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18],
            c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32],
            c[33], c[34], c[35], c[36], c[37], c[38], c[39], c[40], c[41], c[42])

        /** The same colours with other text selection colours (from the composition's local). */
        @JvmStatic fun withSelectionColors(colors: ColorSet, selection: TextSelectionColors?): ColorSet =
            of(colors.packed, selection)
    }
}
