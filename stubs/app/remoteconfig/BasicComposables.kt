// Stand-in for an invented name: R8 merged foundation's Spacer and material3's Button and
// OutlinedButton into one class that the decompiled code calls BasicComposables. Java can't pass
// the buttons' parameters the way Kotlin declares them, so these composable adapters take the
// arguments that the Java callers pass (the ones they leave at their default are nullable here)
// and hand on to the real composables.
package app.remoteconfig

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object BasicComposables {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = CacheFactory.spacer(composer, modifier)

    @JvmStatic
    @Composable
    fun primaryButton(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        shape: Shape? = null,
        colors: ButtonColors? = null,
        elevation: ButtonElevation? = null,
        border: BorderStroke? = null,
        contentPadding: Any? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        Button(onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
            elevation ?: ButtonDefaults.buttonElevation(), border, content = content)
    }

    @JvmStatic
    @Composable
    fun secondaryButton(
        onClick: () -> Unit,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        shape: Shape? = null,
        colors: ButtonColors? = null,
        elevation: ButtonElevation? = null,
        border: BorderStroke? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        OutlinedButton(onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.outlinedShape,
            colors ?: ButtonDefaults.outlinedButtonColors(), elevation, border ?: ButtonDefaults.outlinedButtonBorder(enabled),
            content = content)
    }
}
