// Stand-in for an invented name: R8 merged several Compose runtime and material3 helpers into one
// class that the decompiled code calls ComposeSupport (OnboardingContentLambda, NavigationComposables,
// TransitExploreContent). Each member hands on to the real library: the node updater steps of an
// emitted layout node (Updater.set through BundleUtils; the key-hash steps do nothing in Compose 1.9),
// rememberComposableLambda, material3's IconButton and Scaffold (colours as packed longs, since Java
// can't name Scaffold's mangled member; defaults mask last).
package app.remoteconfig

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ComposeSupport {
    @JvmStatic
    fun set(value: Any?, composer: Composer, setter: Function2<*, *, *>) = NodeUpdater.set(value, composer, setter as Function2<Any?, Any?, Any?>)

    @JvmStatic
    fun setNodeValue(value: Any?, composer: Composer, setter: Function2<*, *, *>) = NodeUpdater.set(value, composer, setter as Function2<Any?, Any?, Any?>)

    @JvmStatic
    fun commitKeyHash(composer: Composer) {
    }

    @JvmStatic
    fun afterKeyHash(composer: Composer) {
    }

    @JvmStatic
    fun applyNodeUpdates(composer: Composer) {
    }

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeUtils.composableLambda(key, block, composer)

    @JvmStatic
    @Composable
    fun iconButton(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        colors: IconButtonColors? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        IconButton(onClick, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource,
            content = content)
    }

    /** The floating action button's position is left at Scaffold's default (the callers pass none). */
    @JvmStatic
    @Composable
    fun scaffold(
        modifier: Modifier? = Modifier,
        topBar: (@Composable () -> Unit)? = null,
        bottomBar: (@Composable () -> Unit)? = null,
        snackbarHost: (@Composable () -> Unit)? = null,
        floatingActionButton: (@Composable () -> Unit)? = null,
        floatingActionButtonPosition: Int = 0,
        containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
        contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
        contentWindowInsets: WindowInsets? = null,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        Scaffold(modifier ?: Modifier, topBar ?: {}, bottomBar ?: {}, snackbarHost ?: {}, floatingActionButton ?: {},
            containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()),
            contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets, content = content)
    }
}
