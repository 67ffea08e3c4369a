// Stand-in for invented names: ui's TextAlign boxed from its packed value, which the decompiled
// code writes as `new FontSizeProvider(n)`, `new TextAlignValue(n)` or `new TextAlignment(n)` (R8's
// boxing of the value class; Java can't call its box-impl).
package app.remoteconfig

import androidx.compose.ui.text.style.TextAlign

object TextAligns {
    /**
     * 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; anything else Unspecified. Boxed (the
     * nullable type) and named for Java: Text takes its alignment boxed.
     */
    @JvmStatic @JvmName("of") fun of(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
