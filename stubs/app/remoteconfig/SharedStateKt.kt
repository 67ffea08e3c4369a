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
import androidx.compose.material3.IconButtonColors
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.MaterialTheme
import android.os.Build
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * material3's ColorScheme: accentColor, accent and iconColor are its primary colour; primaryText its onSurface; containerColor its surfaceContainerHighest,
 * onContainerColor its onSurface; secondaryTextColor, secondaryContent, secondaryText, iconTint,
 * textSecondary, secondaryColor, mutedContent, mutedText and mutedColor its onSurfaceVariant; surfaceColor its surface; textPrimary,
 * textColor and fontColor its onSurface, screenBackground its background, container its
 * surfaceContainerHighest; fieldBackground its surfaceContainerHighest (material3's text-field container); the others under their own names.
 */
class BorderShape(scheme: ColorScheme) {
    /** The material3 scheme itself, for colours looked up by token (PaletteTokens). */
    @JvmField val colorScheme: ColorScheme = scheme
    /** The outlined text field's colours, made once per scheme (material3 caches them on the scheme). */
    @JvmField var cachedFieldColors: ColorSet? = null
    /** The assist chip's default colours, made once per scheme (material3's defaultAssistChipColorsCached). */
    @JvmField var defaultChipColorsCache: TransitRouteTimes? = null
    /**
     * The 48-colour form that Palettes calls: material3's ColorScheme constructor, its colours in the
     * library's order as packed longs.
     */
    constructor(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long,
        onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long,
        onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
        onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long,
        errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long,
        surfaceDim: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long,
        primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long, onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long,
        onSecondaryFixed: Long, onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long, onTertiaryFixed: Long, onTertiaryFixedVariant: Long
    ) : this(ColorScheme(
            primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()), primaryContainer = Color(primaryContainer.toULong()),
            onPrimaryContainer = Color(onPrimaryContainer.toULong()), inversePrimary = Color(inversePrimary.toULong()), secondary = Color(secondary.toULong()),
            onSecondary = Color(onSecondary.toULong()), secondaryContainer = Color(secondaryContainer.toULong()), onSecondaryContainer = Color(onSecondaryContainer.toULong()),
            tertiary = Color(tertiary.toULong()), onTertiary = Color(onTertiary.toULong()), tertiaryContainer = Color(tertiaryContainer.toULong()),
            onTertiaryContainer = Color(onTertiaryContainer.toULong()), background = Color(background.toULong()), onBackground = Color(onBackground.toULong()),
            surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()), surfaceVariant = Color(surfaceVariant.toULong()),
            onSurfaceVariant = Color(onSurfaceVariant.toULong()), surfaceTint = Color(surfaceTint.toULong()), inverseSurface = Color(inverseSurface.toULong()),
            inverseOnSurface = Color(inverseOnSurface.toULong()), error = Color(error.toULong()), onError = Color(onError.toULong()),
            errorContainer = Color(errorContainer.toULong()), onErrorContainer = Color(onErrorContainer.toULong()), outline = Color(outline.toULong()),
            outlineVariant = Color(outlineVariant.toULong()), scrim = Color(scrim.toULong()), surfaceBright = Color(surfaceBright.toULong()),
            surfaceDim = Color(surfaceDim.toULong()), surfaceContainer = Color(surfaceContainer.toULong()), surfaceContainerHigh = Color(surfaceContainerHigh.toULong()),
            surfaceContainerHighest = Color(surfaceContainerHighest.toULong()), surfaceContainerLow = Color(surfaceContainerLow.toULong()), surfaceContainerLowest = Color(surfaceContainerLowest.toULong()),
            primaryFixed = Color(primaryFixed.toULong()), primaryFixedDim = Color(primaryFixedDim.toULong()), onPrimaryFixed = Color(onPrimaryFixed.toULong()),
            onPrimaryFixedVariant = Color(onPrimaryFixedVariant.toULong()), secondaryFixed = Color(secondaryFixed.toULong()), secondaryFixedDim = Color(secondaryFixedDim.toULong()),
            onSecondaryFixed = Color(onSecondaryFixed.toULong()), onSecondaryFixedVariant = Color(onSecondaryFixedVariant.toULong()), tertiaryFixed = Color(tertiaryFixed.toULong()),
            tertiaryFixedDim = Color(tertiaryFixedDim.toULong()), onTertiaryFixed = Color(onTertiaryFixed.toULong()), onTertiaryFixedVariant = Color(onTertiaryFixedVariant.toULong())))

    @JvmField val accentColor: Long = scheme.primary.value.toLong()
    @JvmField val iconColor: Long = accentColor
    @JvmField val containerColor: Long = scheme.surfaceContainerHighest.value.toLong()
    @JvmField val onContainerColor: Long = scheme.onSurface.value.toLong()
    /** The weather screen's background and a text field's subtitle (WeatherContent, ComposeScreensKt.Subtitle): onPrimaryContainer. */
    @JvmField val contentColor: Long = scheme.onPrimaryContainer.value.toLong()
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
    /** A caption's muted colour (the weather credits line): onSurfaceVariant. */
    @JvmField val subtleText: Long = secondaryTextColor
    /** A dropdown menu's container (ContributeUi's kind menu): surfaceContainer, as material3's menus. */
    @JvmField val menuBackground: Long = scheme.surfaceContainer.value.toLong()
    /** The compass dial's fill (DialComposables): surfaceContainer. */
    @JvmField val surfaceContainer: Long = menuBackground
    /** A photo placeholder's fill (ContributeUi): surfaceVariant. */
    @JvmField val placeholderBackground: Long = scheme.surfaceVariant.value.toLong()
    /** A loading shimmer's base and highlight colours (ComposeSlotLambda2): surfaceVariant and surface. */
    @JvmField val calendarIcon: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val engineConnection: Long = surface
    @JvmField val mutedContent: Long = secondaryTextColor
    @JvmField val onSurfaceVariant: Long = secondaryTextColor
    @JvmField val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()
    /** The set-up screen's map preview box (a placeholder surface: surfaceVariant). */
    @JvmField val previewBackground: Long = surfaceVariant
    @JvmField val secondary: Long = scheme.secondary.value.toLong()
    @JvmField val tertiary: Long = scheme.tertiary.value.toLong()
    @JvmField val textPrimary: Long = onSurface
    @JvmField val textSecondary: Long = secondaryTextColor
    /** A search result card's title and subtitle (ScreenContentLambda5 kind 7): onSurface and onSurfaceVariant. */
    @JvmField val titleColor: Long = textPrimary
    @JvmField val subtitleColor: Long = textSecondary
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
    /** Content on the primary container (as onContainerColor); the screen colour (as background). */
    @JvmField val onContainer: Long = onContainerColor
    @JvmField val screenColor: Long = background
    /** Lines, dividers and card borders: material3's outlineVariant, which its dividers and outlined cards draw in. */
    @JvmField val outlineVariant: Long = scheme.outlineVariant.value.toLong()
    @JvmField val lineColor: Long = outlineVariant
    @JvmField val divider: Long = outlineVariant
    @JvmField val borderColor: Long = outlineVariant
    /** Muted text and icons, and an inactive tab's text (ConfigComposablesKt): onSurfaceVariant. */
    @JvmField val onSurfaceMuted: Long = secondaryTextColor
    @JvmField val inactive: Long = secondaryTextColor
    /** An unselected chip's ring: outlineVariant. */
    @JvmField val outlineSubtle: Long = scheme.outlineVariant.value.toLong()
    /** Content on the accent (primary) colour: onPrimary. */
    @JvmField val onAccent: Long = onPrimary
    /** The circle behind a panel's icon and the icon on it: containerColor, onContainerColor. */
    @JvmField val iconContainer: Long = containerColor
    @JvmField val onIconContainer: Long = onContainerColor
    @JvmField val surfaceContainerLow: Long = scheme.surfaceContainerLow.value.toLong()
    /** The scheme's primary, onSurface and background colours under the names the premium offer reads. */
    @JvmField val primaryColor: Long = accentColor
    @JvmField val onSurfaceColor: Long = onSurface
    @JvmField val backgroundColor: Long = background
    /** A selected mode button's container and content (RemoteConfigUiKt.ModeSwitcher): secondaryContainer, onSecondaryContainer, as material3's segmented buttons. */
    @JvmField val activeContainer: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val activeContent: Long = scheme.onSecondaryContainer.value.toLong()
    /** An onboarding page's title colour (ComposeContentLambda11's title and subtitle): the accent. */
    @JvmField val textAccent: Long = accentColor
    /** A profile avatar without a picture (ComposableLambda's initials): containerColor and its content. */
    @JvmField val avatarBackground: Long = containerColor
    @JvmField val avatarContent: Long = onContainerColor
    /** An unavailable plan's title and detail (IapComposablesKt): onSurface and onSurfaceVariant at material3's disabled alpha (0.38). */
    @JvmField val primaryTextDisabled: Long = scheme.onSurface.copy(alpha = 0.38f).value.toLong()
    @JvmField val secondaryTextDisabled: Long = scheme.onSurfaceVariant.copy(alpha = 0.38f).value.toLong()
    /** A plan's label (IapComposablesKt): onSurfaceVariant. */
    @JvmField val labelColor: Long = secondaryTextColor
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
    /** A list item's label (material3's list items use bodyLarge). */
    @JvmField val itemStyle: TextStyle = bodyLarge
    @JvmField val titleSmall: TextStyle = typography.titleSmall
    @JvmField val titleMedium: TextStyle = typography.titleMedium
    @JvmField val labelMedium: TextStyle = typography.labelMedium
    @JvmField val labelLarge: TextStyle = typography.labelLarge
    @JvmField val title: TextStyle = titleStyle
    @JvmField val body: TextStyle = bodyMedium
    /** The save-route dialog's "Route points" label (SaveRouteContent): bodyMedium. */
    @JvmField val bodyText: TextStyle = bodyMedium
    @JvmField val titleLarge: TextStyle = typography.titleLarge
    /** A section row's title beside its large trailing value (SectionContent): titleMedium. */
    @JvmField val trailing: TextStyle = typography.titleMedium
    /** A slider row's value beside its labelSmall label (RemoteConfigComposables2): labelMedium. */
    @JvmField val valueStyle: TextStyle = typography.labelMedium
    /** The splash overlay's app name (SplashLayout): material3's displaySmall. */
    @JvmField val displayStyle: TextStyle = typography.displaySmall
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
    /** A row's trailing action label (the profile's premium row): material3's labelLarge, its buttons' text. */
    @JvmField val actionStyle: TextStyle = labelLarge
    /** A form section's label and a header's subtitle (ContributeUi): titleSmall and bodyMedium. */
    @JvmField val sectionLabel: TextStyle = typography.titleSmall
    @JvmField val subtitle: TextStyle = typography.bodyMedium
    /** A feedback entry's date line (ComposeLambdaDispatcher): bodySmall. */
    @JvmField val dateStyle: TextStyle = bodySmall
    /** A text field's input text (the feedback form's fields): bodyLarge, as material3's text fields. */
    @JvmField val inputStyle: TextStyle = bodyLarge
    /** A highlighted card's title (ContentLambda15, beside `title`): titleMedium in bold. */
    @JvmField val emphasisTitle: TextStyle = titleMedium.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
    /** A route instruction's main and secondary lines (RouteInstructionsComposables): bodyLarge, bodyMedium. */
    /** A label's style (an action's label beside its icon): labelLarge, material3's button label. */
    @JvmField val label: TextStyle = labelLarge
    @JvmField val primaryText: TextStyle = bodyLarge
    @JvmField val secondaryText: TextStyle = bodyMedium
    /** The country step's headline (RecomposeLambda): headlineSmall; a screen's footer note: bodySmall. */
    @JvmField val headline: TextStyle = typography.headlineSmall
    @JvmField val footerStyle: TextStyle = bodySmall
    /** A hint under a heading (the air pollutants' hint, ComposeSlotLambda3): bodySmall. */
    @JvmField val hintStyle: TextStyle = bodySmall
    /** The weather screen's emphasised label (the selected AQI level, the forecast's high): labelLarge in bold. */
    @JvmField val highlight: TextStyle = labelLarge.copy(fontWeight = FontWeight.Bold)
    /** The AQI ranges' legend: labelSmall. */
    @JvmField val legend: TextStyle = labelSmall
    /** A row's value beside its title (WeatherScreensKt): titleMedium. */
    @JvmField val value: TextStyle = titleMedium
    /** An onboarding page's title (ComposeContentLambda11, set bold there): headlineSmall; a list's section title (the follow-us links): titleSmall. */
    @JvmField val headlineStyle: TextStyle = typography.headlineSmall
    @JvmField val sectionTitle: TextStyle = typography.titleSmall
    /** material3's emphasized (expressive) styles: an onboarding row's title, a purchase screen's title. */
    @JvmField val titleMediumEmphasized: TextStyle = typography.titleMediumEmphasized
    @JvmField val headlineMediumEmphasized: TextStyle = typography.headlineMediumEmphasized
    /** A plan's detail line (IapComposablesKt): bodyMedium, as `subtitle`. */
    @JvmField val subtitleStyle: TextStyle = typography.bodyMedium
}

/** The theme that MaterialTheme provides: its colour scheme, typography, shapes and motion scheme (material3's defaults). */
class ThemeValues(@JvmField val colors: BorderShape, @JvmField val typography: TypeSet) {
    /** The colour scheme under the name that the search bar reads. */
    @JvmField val colorScheme: BorderShape = colors
    /** The colour scheme under the name that the set-up screens read. */
    @JvmField val palette: BorderShape = colors
    /**
     * The colour scheme under the name that the premium offer reads; its surfaceColor there is the
     * captions' colour under the purchase button (IapComposablesKt.featureList): onSurfaceVariant.
     */
    @JvmField val border: BorderShape = BorderShape(colors.colorScheme.copy(surface = colors.colorScheme.onSurfaceVariant))
    @JvmField val shapes: ShapeSet = ShapeSet(Shapes())
    @JvmField val motion: MotionSet = MotionSet.standard()
    /** The motion scheme under the name that the onboarding screens read. */
    @JvmField val dimensions: MotionSet = motion
    /** The colour scheme under the names that the set-up screens and the theme switch read. */
    @JvmField val styles: BorderShape = colors
    @JvmField val color: BorderShape = colors
    /** The motion scheme under the name that the set-up preview's crossfade reads. */
    @JvmField val animations: MotionSet = motion
    /** The motion scheme under the name that the search field's trailing button transition reads. */
    @JvmField val metrics: MotionSet = motion
    /** The colour scheme under the name that the watch row's install button reads, with its colours' cache. */
    @JvmField val spacing: SpacingSet = SpacingSet(colors)
}

/**
 * The colour scheme as the watch row's install button reads it (ContentLambda4 kind 4), with the
 * button's colours made once for it (material3 caches its filled tonal icon button's colours on the scheme).
 */
class SpacingSet(@JvmField val colors: BorderShape) {
    @JvmField var cachedPalette: ButtonPalette? = null
}

/** A filled tonal icon button's colours from its container and content colours; disabled, the content colour faded (12% for the container, 38% for the content). */
class ButtonPalette(container: Long, content: Long) {
    @JvmField val colors: IconButtonColors = IconButtonColors(Color(container.toULong()), Color(content.toULong()),
        Color(content.toULong()).copy(alpha = 0.12f), Color(content.toULong()).copy(alpha = 0.38f))
}

/** A colour of the scheme by material3's colour token (PaletteTokens), for the watch row's install button. */
object StyleTokens {
    @JvmStatic fun pickStyle(set: SpacingSet, token: Int): Long = PaletteTokens.colorFor(set.colors, token)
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
    /** The buttons' shape (WeatherUi.HourlyForecast's accent button): material3's button default, full (a circle's ends). */
    @JvmField val buttonShape: Shape = androidx.compose.foundation.shape.CircleShape
    @JvmField val cornerShape: Shape = small
    /** The loading placeholders' shape (ScreenContentLambda): medium, as the cards they stand for. */
    @JvmField val standard: Shape = medium
    /** The text fields' shape (ComposeScreensKt): extraSmall, material3's OutlinedTextField default. */
    @JvmField val fieldShape: Shape = extraSmall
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
    /** The theme's motion scheme (the compass dial's animations read it through the theme accessor). */
    @JvmStatic fun motionScheme(composer: Composer): MotionSet = composer.consume(localTheme).motion

    /**
     * The app's theme around a screen's content: material3's MaterialTheme and the theme local, with
     * the device's dynamic colours for ColorSchemeType.Dynamic (API 31 and later), else the app's
     * brand schemes in Palettes. Their values show Palettes' six schemes in the theme builder's order
     * (light, medium and high contrast light, then the same three dark), whatever the fields are
     * called: the light theme takes the first (darkScheme), the dark theme the fourth
     * (lightMediumScheme). The callers pass their two middle arguments at their defaults.
     */
    @Composable
    @JvmStatic
    fun appTheme(darkTheme: Boolean, colorSchemeType: ColorSchemeType, typography: Any? = null, shapes: Any? = null,
                 content: @Composable () -> Unit) {
        val context = LocalContext.current
        val scheme = when {
            colorSchemeType == ColorSchemeType.Dynamic && Build.VERSION.SDK_INT >= 31 ->
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            darkTheme -> Palettes.lightMediumScheme.colorScheme
            else -> Palettes.darkScheme.colorScheme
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
