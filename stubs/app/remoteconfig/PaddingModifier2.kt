// Stand-in for an invented name: foundation-layout's padding modifiers merged into one holder.
// Paddings arrive as plain floats (Dp values), which Java can't hand to the real members, whose
// names are mangled for Dp. An omitted side is passed as 0, which is also the real default, so the
// trailing default masks need no reading. Also foundation-layout's PaddingValues(horizontal), called
// with its defaults mask first (create, createSpec, paddingValues), and ui's semantics modifier.
// R8 also put lifecycle-viewmodel's owner defaults here (defaultFactory, defaultExtras,
// defaultCreationExtras), handed on to ViewModelDefaults.
package app.remoteconfig

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object PaddingModifier2 {
    /**
     * The Outlined.Category vector once built (PlaceComposables2 builds it on first use, as the icons
     * library's lazy property does; R8 moved that property's backing field here).
     */
    @JvmField var categoryIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /**
     * None of this holder's masked overloads reads defaults. The real default-argument form of
     * padding puts 0 dp in each slot whose bit is set, while these pad by whatever float arrives
     * in that slot.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** Symmetric padding under the name the nearby list's empty text uses (mask 2: vertical left at 0). */
    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        paddingSymmetric(modifier, horizontal, vertical, defaults)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    /**
     * The defaults mask is dropped, so horizontal is used even when its bit is set. The vertical
     * sides take PaddingValues' own default of 0 dp.
     */
    @JvmStatic fun create(defaults: Int, horizontal: Float): PaddingValues = PaddingValues(horizontal = Dp(horizontal))
    /** PaddingValues of four sides, each in dp. */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun createSpec(defaults: Int, horizontal: Float): PaddingValues = PaddingValues(horizontal = Dp(horizontal))

    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun padded(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun padded(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun paddingSymmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun paddingSymmetricPartial(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun paddingSidesWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /**
     * As in create and createSpec, the mask is ignored here rather than resetting horizontal to 0
     * dp.
     */
    @JvmStatic fun paddingValues(defaults: Int, horizontal: Float): PaddingValues = PaddingValues(horizontal = Dp(horizontal))
    @JvmStatic fun allPadding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun paddingPair(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun paddingValues(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    @JvmStatic fun padSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun padEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun paddingCustom(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun paddingEdgesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /**
     * As with the other four-side masked forms, a set bit in defaults does not zero its side here,
     * unlike the real padding.
     */
    @JvmStatic fun paddingFrom(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** ui's semantics modifier, merged into the same holder by R8. */
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<SemanticsPropertyReceiver, Unit>): Modifier =
        modifier.semantics(mergeDescendants, properties)

    @JvmStatic fun defaultFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory =
        ViewModelDefaults.defaultFactory(owner)

    @JvmStatic fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras = ViewModelDefaults.defaultExtras(owner)

    @JvmStatic fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras = ViewModelDefaults.defaultExtras(owner)
}
