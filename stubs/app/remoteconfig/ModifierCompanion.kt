// Stand-ins for invented names: the decompiled code reads the empty Modifier (Modifier.Companion)
// as ModifierCompanion.INSTANCE, ModifierRoot.INSTANCE, BaseModifier.INSTANCE and AlignmentHorizontal.EMPTY (and the
// other field names below), and declares variables of these types. Each object is an empty
// Modifier that hands every member on to Modifier.Companion, like Modifier2.
package app.remoteconfig

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier

object ModifierRoot : Modifier by Modifier

object AlignmentHorizontal : Modifier by Modifier {
    @JvmField val EMPTY: AlignmentHorizontal = this
    @JvmField val DEFAULT: AlignmentHorizontal = this
    @JvmField val a: AlignmentHorizontal = this
    @JvmField val Companion: AlignmentHorizontal = this
}

object BaseModifier : Modifier by Modifier {
    @JvmField val instance: BaseModifier = this
}
