package app.remoteconfig

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.IntSize
import com.belrarix.search.ui.compose.VMAutocompleteViewModel

/**
 * Written from its caller (SearchSheetKt.SearchSheet; R8 merged these lambdas, missing from the
 * first commit). Kind 28 is the search field's submit action: the model runs the typed query (as
 * the search library's own screen does on its keyboard search action) and the keyboard is hidden.
 * Kind 29 is the sheet pages' transition: the new page fades in with the theme's medium spec, the
 * old one fades out with its fast spec, and the sheet's size follows with its slow spec.
 */
class SheetCallbacks(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        28 -> {
            (first as VMAutocompleteViewModel).onSearchAction()
            (second as SoftwareKeyboardController?)?.hide()
            Unit
        }
        29 -> {
            @Suppress("UNCHECKED_CAST")
            val slow = first as FiniteAnimationSpec<IntSize>
            @Suppress("UNCHECKED_CAST")
            val medium = second as FiniteAnimationSpec<Float>
            @Suppress("UNCHECKED_CAST")
            val fast = third as FiniteAnimationSpec<Float>
            (value as AnimatedContentTransitionScope<*>)
            ContentTransform(fadeIn(medium), fadeOut(fast), 0f, SizeTransform(clip = true) { _, _ -> slow })
        }
        else -> throw IllegalArgumentException("SheetCallbacks kind $kind")
    }
}
