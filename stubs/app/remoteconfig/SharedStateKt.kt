// Stand-in for invented names: material3's theme values as the decompiled screens read them.
// SharedStateKt in src/pending is a decompiled copy of material3's MaterialTheme (colour scheme,
// motion scheme, shapes, typography provided through one composition local, LocalContentSpec); the
// served material3 (1.4.0) keeps them in separate internal locals, and Java can't read its colours
// (getters mangled for the Color value class). So the local that the screens consume is written
// here, with the material3 defaults as its value, and the parts hold only the members that the
// callers read: colours as packed longs, text styles as TextStyle.
@file:JvmName("SharedStateKt")

package app.remoteconfig

import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** material3's ColorScheme: accentColor is its primary colour. */
class BorderShape(@JvmField val accentColor: Long)

/** material3's Typography: titleStyle is its titleMedium. */
class TypeSet(@JvmField val titleStyle: TextStyle)

/** The theme that MaterialTheme provides: its colour scheme and typography. */
class ThemeValues(@JvmField val colors: BorderShape, @JvmField val typography: TypeSet)

@JvmField
val localTheme: ProvidableCompositionLocal<ThemeValues> = staticCompositionLocalOf {
    ThemeValues(BorderShape(lightColorScheme().primary.value.toLong()), TypeSet(Typography().titleMedium))
}
