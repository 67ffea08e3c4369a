// Stand-in: foundation's LazyItemScope.animateItem with its default specs, which Java can't call
// (the defaults bridge is synthetic and the placement default is a mangled IntOffset threshold);
// the decompiled DensityScope.animateItem(scope, modifier).
package app.remoteconfig

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

object LazyItemAnimations {
    @JvmStatic fun animateItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
