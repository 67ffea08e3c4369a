// Stand-in for an invented name: the decompiled code reads the empty Modifier (Modifier.Companion)
// as Modifier2.INSTANCE and under several other field names. This object is an empty Modifier that
// hands every member on to Modifier.Companion.
package app.remoteconfig

import androidx.compose.ui.Modifier

object Modifier2 : Modifier by Modifier {
    @JvmField val EMPTY: Modifier2 = this
    @JvmField val Companion: Modifier2 = this
    @JvmField val DEFAULT: Modifier2 = this
    @JvmField val Default: Modifier2 = this
    @JvmField val instance: Modifier2 = this
    @JvmField val companion: Modifier2 = this
    @JvmField val empty: Modifier2 = this
    @JvmField val base: Modifier2 = this
    @JvmField val NONE: Modifier2 = this
    @JvmField val COMPANION: Modifier2 = this

    /** ui's materializeModifier (the composed modifiers made for this composer). */
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier =
        ComposerNodeHelper.materialize(composer, modifier)
}
