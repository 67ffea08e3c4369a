// Stand-in for invented names: material3's theme values as the decompiled screens read them.
// SharedStateKt in src/pending is a decompiled copy of material3's MaterialTheme (colour scheme,
// motion scheme, shapes, typography provided through one composition local, LocalContentSpec); the
// served material3 (1.4.0) keeps them in separate internal locals, and Java can't read its colours
// (getters mangled for the Color value class). So the local that the screens consume is written
// here, with the material3 defaults as its value, and the parts hold only the members that the
// callers read: colours as packed longs, text styles as TextStyle.
@file:JvmName("SharedStateKt")

package app.remoteconfig

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.MaterialTheme
import android.os.Build
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * material3's ColorScheme: accentColor, accent and iconColor are its primary colour; primaryText its onSurface; containerColor its primaryContainer,
 * onContainerColor its onPrimaryContainer; secondaryTextColor, secondaryContent, secondaryText, iconTint,
 * textSecondary, secondaryColor, mutedContent, mutedText and mutedColor its onSurfaceVariant; surfaceColor its surface; textPrimary,
 * textColor and fontColor its onSurface, screenBackground its background, container its
 * primaryContainer; fieldBackground its surfaceContainerHighest (material3's text-field container); the others under their own names.
 */
class BorderShape(scheme: ColorScheme) {
    @JvmField val accentColor: Long = scheme.primary.value.toLong()
    @JvmField val iconColor: Long = accentColor
    @JvmField val containerColor: Long = scheme.primaryContainer.value.toLong()
    @JvmField val onContainerColor: Long = scheme.onPrimaryContainer.value.toLong()
    @JvmField val secondaryTextColor: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val secondaryContent: Long = secondaryTextColor
    @JvmField val secondaryColor: Long = secondaryTextColor
    @JvmField val primary: Long = accentColor
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val surfaceColor: Long = surface
    @JvmField val background: Long = scheme.background.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val accent: Long = accentColor
    @JvmField val primaryText: Long = onSurface
    @JvmField val secondaryText: Long = secondaryTextColor
    @JvmField val iconTint: Long = secondaryTextColor
    @JvmField val mutedContent: Long = secondaryTextColor
    @JvmField val onSurfaceVariant: Long = secondaryTextColor
    @JvmField val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()
    /** The set-up screen's map preview box (a placeholder surface: surfaceVariant). */
    @JvmField val previewBackground: Long = surfaceVariant
    @JvmField val secondary: Long = scheme.secondary.value.toLong()
    @JvmField val textPrimary: Long = onSurface
    @JvmField val textSecondary: Long = secondaryTextColor
    @JvmField val container: Long = containerColor
    @JvmField val outline: Long = scheme.outline.value.toLong()
    @JvmField val outlineColor: Long = outline
    /** The compass dial's north mark and label: the scheme's error red, apart from the accent. */
    @JvmField val northColor: Long = scheme.error.value.toLong()
    @JvmField val error: Long = scheme.error.value.toLong()
    @JvmField val scrim: Long = scheme.scrim.value.toLong()
    @JvmField val textColor: Long = onSurface
    @JvmField val fontColor: Long = onSurface
    @JvmField val screenBackground: Long = background
    @JvmField val mutedText: Long = secondaryTextColor
    @JvmField val mutedColor: Long = secondaryTextColor
    @JvmField val fieldBackground: Long = scheme.surfaceContainerHighest.value.toLong()
    /** A text field's cursor: material3 draws it in the primary colour. */
    @JvmField val cursorColor: Long = accentColor
    /** Accent-coloured text: the primary colour. */
    @JvmField val accentText: Long = accentColor
    @JvmField val tint: Long = secondaryTextColor
    /** Muted text and icons, and an inactive tab's text (ConfigComposablesKt): onSurfaceVariant. */
    @JvmField val onSurfaceMuted: Long = secondaryTextColor
    @JvmField val inactive: Long = secondaryTextColor
    /** An unselected chip's ring: outlineVariant. */
    @JvmField val outlineSubtle: Long = scheme.outlineVariant.value.toLong()
    /** Content on the accent (primary) colour: onPrimary. */
    @JvmField val onAccent: Long = onPrimary
    /** The circle behind a panel's icon and the icon on it: primaryContainer, onPrimaryContainer. */
    @JvmField val iconContainer: Long = containerColor
    @JvmField val onIconContainer: Long = onContainerColor
    @JvmField val surfaceContainerLow: Long = scheme.surfaceContainerLow.value.toLong()
}

/**
 * material3's Typography: titleStyle and title are its titleMedium, bodyStyle its bodySmall, body its
 * bodyMedium, captionStyle, caption and labelStyle its labelSmall, headerStyle its titleSmall.
 */
class TypeSet(typography: Typography) {
    @JvmField val titleStyle: TextStyle = typography.titleMedium
    @JvmField val bodyStyle: TextStyle = typography.bodySmall
    @JvmField val captionStyle: TextStyle = typography.labelSmall
    @JvmField val labelStyle: TextStyle = typography.labelSmall
    @JvmField val bodySmall: TextStyle = typography.bodySmall
    @JvmField val bodyMedium: TextStyle = typography.bodyMedium
    @JvmField val bodyLarge: TextStyle = typography.bodyLarge
    @JvmField val titleSmall: TextStyle = typography.titleSmall
    @JvmField val titleMedium: TextStyle = typography.titleMedium
    @JvmField val labelMedium: TextStyle = typography.labelMedium
    @JvmField val labelLarge: TextStyle = typography.labelLarge
    @JvmField val title: TextStyle = titleStyle
    @JvmField val body: TextStyle = bodyMedium
    @JvmField val titleLarge: TextStyle = typography.titleLarge
    @JvmField val labelSmall: TextStyle = typography.labelSmall
    @JvmField val caption: TextStyle = captionStyle
    @JvmField val headerStyle: TextStyle = typography.titleSmall
    /** A top app bar's title style (material3's TopAppBar titles use titleLarge). */
    @JvmField val toolbarTitle: TextStyle = typography.titleLarge
    @JvmField val detailStyle: TextStyle = bodySmall
    @JvmField val annotationStyle: TextStyle = labelSmall
    @JvmField val smallLabel: TextStyle = labelSmall
    @JvmField val timeStyle: TextStyle = bodyMedium
    /** A section heading (ConfigComposablesKt's HeadingRow): titleMedium. */
    @JvmField val heading: TextStyle = titleMedium
    /** A chip's label, selected (bold) and not: labelMedium. */
    @JvmField val labelBold: TextStyle = typography.labelMedium.copy(fontWeight = FontWeight.Bold)
    @JvmField val labelRegular: TextStyle = labelMedium
}

/** The theme that MaterialTheme provides: its colour scheme, typography, shapes and motion scheme (material3's defaults). */
class ThemeValues(@JvmField val colors: BorderShape, @JvmField val typography: TypeSet) {
    /** The colour scheme under the name that the search bar reads. */
    @JvmField val colorScheme: BorderShape = colors
    /** The colour scheme under the name that the set-up screens read. */
    @JvmField val palette: BorderShape = colors
    @JvmField val shapes: ShapeSet = ShapeSet(Shapes())
    @JvmField val motion: MotionSet = MotionSet.standard()
    /** The motion scheme under the name that the onboarding screens read. */
    @JvmField val dimensions: MotionSet = motion
    /** The colour scheme under the names that the set-up screens and the theme switch read. */
    @JvmField val styles: BorderShape = colors
    @JvmField val color: BorderShape = colors
    /** The motion scheme under the name that the set-up preview's crossfade reads. */
    @JvmField val animations: MotionSet = motion
}

/**
 * material3's Shapes under their own names and the aliases that the screens read (mediumShape,
 * largeShape, smallShape, shapeSmall, shapeLarge); card and cardShape are its medium shape, which
 * material3's cards use, chipShape and cornerShape its small one, which its chips use.
 */
class ShapeSet(shapes: Shapes) {
    @JvmField val extraSmall: Shape = shapes.extraSmall
    @JvmField val small: Shape = shapes.small
    @JvmField val medium: Shape = shapes.medium
    @JvmField val large: Shape = shapes.large
    @JvmField val extraLarge: Shape = shapes.extraLarge
    @JvmField val smallShape: Shape = small
    @JvmField val shapeSmall: Shape = small
    @JvmField val mediumShape: Shape = medium
    @JvmField val largeShape: Shape = large
    @JvmField val shapeLarge: Shape = large
    @JvmField val card: Shape = medium
    @JvmField val cardShape: Shape = medium
    @JvmField val chipShape: Shape = small
    @JvmField val cornerShape: Shape = small
}

@JvmField
val localTheme: ProvidableCompositionLocal<ThemeValues> = staticCompositionLocalOf {
    ThemeValues(BorderShape(lightColorScheme()), TypeSet(Typography()))
}

/** MaterialTheme's colorScheme and typography getters, read with the composer passed in. */
@OptIn(InternalComposeApi::class)
object AppTheme {
    @JvmStatic fun colors(composer: Composer): BorderShape = composer.consume(localTheme).colors

    @JvmStatic fun typography(composer: Composer): TypeSet = composer.consume(localTheme).typography

    @JvmStatic fun colorScheme(composer: Composer): BorderShape = colors(composer)

    @JvmStatic fun shapes(composer: Composer): ShapeSet = composer.consume(localTheme).shapes

    @JvmStatic fun motion(composer: Composer): MotionSet = composer.consume(localTheme).motion

    /**
     * The app's theme around a screen's content: material3's MaterialTheme and the theme local, with
     * the device's dynamic colours for ColorSchemeType.Dynamic (API 31 and later), else material3's
     * light or dark scheme. The callers pass their two middle arguments at their defaults.
     */
    @Composable
    @JvmStatic
    fun appTheme(darkTheme: Boolean, colorSchemeType: ColorSchemeType, typography: Any? = null, shapes: Any? = null,
                 content: @Composable () -> Unit) {
        val context = LocalContext.current
        val scheme = when {
            colorSchemeType == ColorSchemeType.Dynamic && Build.VERSION.SDK_INT >= 31 ->
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            darkTheme -> darkColorScheme()
            else -> lightColorScheme()
        }
        MaterialTheme(colorScheme = scheme) {
            CompositionLocalProvider(localTheme provides ThemeValues(BorderShape(scheme), TypeSet(Typography())), content = content)
        }
    }
}

/** The theme local under the other names that the screens read it by. */
@JvmField val LocalContentSpec: ProvidableCompositionLocal<ThemeValues> = localTheme
@JvmField val localContentSpec: ProvidableCompositionLocal<ThemeValues> = localTheme
@JvmField val THEME: ProvidableCompositionLocal<ThemeValues> = localTheme
@JvmField val themeValues: ProvidableCompositionLocal<ThemeValues> = localTheme
@JvmField val LOCAL_THEME: ProvidableCompositionLocal<ThemeValues> = localTheme
@JvmField val LocalExtendedColors: ProvidableCompositionLocal<ThemeValues> = localTheme

/** The theme local under another name. */
object ThemeLocals {
    @JvmField val LOCAL_THEME: ProvidableCompositionLocal<ThemeValues> = app.remoteconfig.localTheme
    @JvmField val localTheme: ProvidableCompositionLocal<ThemeValues> = app.remoteconfig.localTheme
    @JvmField val LocalTheme: ProvidableCompositionLocal<ThemeValues> = app.remoteconfig.localTheme
    @JvmField val THEME: ProvidableCompositionLocal<ThemeValues> = app.remoteconfig.localTheme
    @JvmField val theme: ProvidableCompositionLocal<ThemeValues> = app.remoteconfig.localTheme
    @JvmField val localThemeValues: ProvidableCompositionLocal<ThemeValues> = app.remoteconfig.localTheme
    @JvmField val currentTheme: ProvidableCompositionLocal<ThemeValues> = app.remoteconfig.localTheme
}
