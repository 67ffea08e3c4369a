// Stand-in for an invented name: R8 merged several Compose runtime and material3 helpers into one
// class that the decompiled code calls ComposeSupport (OnboardingContentLambda, NavigationComposables,
// TransitExploreContent). Each member hands on to the real library: the node updater steps of an
// emitted layout node (Updater.set through BundleUtils; the key-hash steps do nothing in Compose 1.9),
// rememberComposableLambda and material3's IconButton (Scaffold goes through ScaffoldCalls).
package app.remoteconfig

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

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
}
