package app.remoteconfig

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.ne.services.android.navigation.testapp.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Written from their caller, RouteOverviewComponents.extractNativeLibs (the route overview; R8 lost
 * these composables and lambdas, missing from the first commit), and RouteContentComposable, the
 * overview's content for each route state.
 */

object RouteWidgets {
    /**
     * The route overview's travel modes (also SearchSheetKt's): one chip a ModeOption, its icon and
     * label, the selected one with the route's duration; a tap hands the chip's index to [onSelect].
     */
    @JvmStatic
    @Composable
    fun modeSelector(options: List<*>, selectedIndex: Int, onSelect: Function1<Any?, Any?>, modifier: Modifier? = null,
                     contentPadding: PaddingValues? = null) {
        Row(
            (modifier ?: Modifier).horizontalScroll(rememberScrollState())
                .padding(contentPadding ?: PaddingValues(horizontal = 16.dp)),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            options.forEachIndexed { index, item ->
                val option = item as ModeOption
                FilterChip(
                    selected = index == selectedIndex,
                    onClick = { onSelect(index) },
                    label = { Text(option.value?.let { "${option.label} · $it" } ?: option.label) },
                    leadingIcon = { Icon(painterResource(option.iconRes), null) },
                )
            }
        }
    }

    /**
     * The offline route error's actions (RouteContentComposable): retry and report, each shown as its
     * flag says; report can be shown and yet not enabled.
     */
    @JvmStatic
    @Composable
    fun showActions(onRetry: Function0<Any?>, onReport: Function0<Any?>, showRetry: Boolean, showReport: Boolean,
                    enableReport: Boolean, modifier: Modifier? = null) {
        Row((modifier ?: Modifier).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (showRetry) {
                OutlinedButton(onClick = { onRetry() }) { Text(stringResource(R.string.text_retry)) }
            }
            if (showReport) {
                OutlinedButton(onClick = { onReport() }, enabled = enableReport) { Text(stringResource(R.string.text_search_report)) }
            }
        }
    }
}

/**
 * The route content's animation (AnimatedContent's transitionSpec): the old state fades out as the
 * new fades in with the theme's effects spec, the size follows with its spatial spec.
 */
class TransitionSpecFactory(
    private val effects: FiniteAnimationSpec<Float>,
    private val spatial: FiniteAnimationSpec<IntSize>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform =
        ContentTransform(fadeIn(effects), fadeOut(effects), sizeTransform = SizeTransform { _, _ -> spatial })
}

/** AnimatedContent's contentKey: the route state's kind, so a new state of the same kind is not animated anew. */
class RouteStateKeySelector(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = state?.javaClass
}

/**
 * The route overview's transit effect (keyed on whether the layer waits for transit journeys):
 * while it does, the transit view model loads its timetable regions, the coverage that the journeys
 * and the explore fallback of RouteContentComposable read.
 */
class LoadTransitRoutesEffect(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val transitViewModel: TransitViewModel,
    private val active: Boolean,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { if (active) transitViewModel.loadRegions() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
    }
}
