package app.remoteconfig

import androidx.compose.ui.text.TextStyle

/**
 * The text style of tabular figures (OpenType "tnum"), merged into the theme's text styles where
 * numbers line up in columns (the weather screens' values and ranges). Written from its callers.
 */
object ColorTokens {
    @JvmField
    val Default = TextStyle(fontFeatureSettings = "tnum")
}
