// Hand-offs for invented names (RemoteConfigComposables2.drawSectionBox): material3's content colour
// for a background over the theme's scheme, its LocalContentColor and the provision of a colour to
// it. Java cannot reach these with a packed colour (Color is a value class whose members are
// mangled), so each takes and gives the colour as its packed long.
package app.remoteconfig

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object ContentColors {
    /** material3's `ColorScheme.contentColorFor`: the on-colour of a scheme colour, else Unspecified (16). */
    @JvmStatic
    fun contentColorFor(colors: BorderShape, background: Long): Long =
        colors.colorScheme.contentColorFor(Color(background.toULong())).value.toLong()
}

object ContentColorKey {
    /** material3's LocalContentColor. */
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Color> = LocalContentColor
}

object CompositionHelpers {
    /** `local provides Color(color)`. */
    @JvmStatic
    fun providedValue(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> =
        local provides Color(color.toULong())
}

object LocalsProvider {
    /** runtime's CompositionLocalProvider(value, content). */
    @JvmStatic
    @Composable
    fun provide(value: ProvidedValue<*>, content: @Composable () -> Unit) {
        CompositionLocalProvider(value, content = content)
    }
}
