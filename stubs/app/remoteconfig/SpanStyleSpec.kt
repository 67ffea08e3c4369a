// Stand-in for an invented name: Compose's SpanStyle made through its defaults constructor (the
// parameters in SpanStyle's order, then a mask whose bit i marks parameter i as left at its
// default). Colours arrive as packed longs; font size and letter spacing, which the callers only
// ever leave at their defaults, stay unspecified. Value-class parameters are taken boxed, as
// Java hands them, so that the name is not mangled.
package app.remoteconfig

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

object SpanStyleSpec {
    /** FontStyle.Italic boxed, as the style's fontStyle argument takes it. */
    @JvmField val ITALIC: Any = FontStyle.Italic

    @JvmStatic
    fun of(color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
           fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
           textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
           textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int): SpanStyle {
        fun given(i: Int) = defaults and (1 shl i) == 0
        return SpanStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontStyle = if (given(3)) fontStyle as FontStyle? else null,
            fontSynthesis = if (given(4)) fontSynthesis as FontSynthesis? else null,
            fontFamily = if (given(5)) fontFamily else null,
            fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
            baselineShift = if (given(8)) baselineShift as BaselineShift? else null,
            textGeometricTransform = if (given(9)) textGeometricTransform else null,
            localeList = if (given(10)) localeList else null,
            background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
            textDecoration = if (given(12)) textDecoration else null,
            shadow = if (given(13)) shadow else null,
        )
    }
}
