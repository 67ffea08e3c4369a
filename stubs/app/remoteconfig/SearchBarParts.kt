// Stand-ins for invented names of the search bar (DropdownMenus, CornerRadius, TextFieldConfig,
// CollectionPreconditions.cardColors, ProgressAnimations.linearProgressIndicator): material3's
// DropdownMenu, CardDefaults' colours and elevation, foundation's KeyboardOptions and material3's
// LinearProgressIndicator, as the decompiled code calls them (colours as packed longs, Dp as float,
// value classes as ints). Java can't name the real members (mangled for Color, Dp and DpOffset, or
// synthetic constructors), so these hand on to them; parameters that every caller leaves at their
// defaults keep material3's defaults.
package app.remoteconfig

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

object SearchBarParts {
    /** DropdownMenu(expanded, onDismissRequest, modifier) with the menu's content. */
    @JvmStatic
    @Composable
    fun dropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier? = Modifier,
        offset: Long = 0L,
        scrollState: Any? = null,
        properties: Any? = null,
        shape: Any? = null,
        containerColor: Long = 0L,
        tonalElevation: Float = 0f,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, content = content)
    }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    @Composable
    fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

    /** CardDefaults.cardElevation(defaultElevation). */
    @JvmStatic
    @Composable
    fun cardElevation(defaultElevation: Float): CardElevation = CardDefaults.cardElevation(defaultElevation = defaultElevation.dp)

    /** The indeterminate LinearProgressIndicator. */
    @JvmStatic
    @Composable
    fun linearProgressIndicator(modifier: Modifier) {
        LinearProgressIndicator(modifier)
    }

    /** KeyboardOptions(capitalization, keyboardType, imeAction), each the value class's int; bit 0, 2, 3 of defaults leave one at its default. */
    @JvmStatic
    fun keyboardOptions(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions {
        val capitalizations = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters,
            KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)
        val types = listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
            KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)
        val actions = listOf(ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done)
        return KeyboardOptions(
            capitalization = if (defaults and 1 != 0) KeyboardCapitalization.Unspecified else capitalizations.first { it.hashCode() == capitalization },
            keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else types.first { it.hashCode() == keyboardType },
            imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else actions.first { it.hashCode() == imeAction },
        )
    }

    /** TextStyle.copy(color). */
    @JvmStatic
    fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))
}
