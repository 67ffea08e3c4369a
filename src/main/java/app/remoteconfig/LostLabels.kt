// The bodies of two lambdas R8 lost (ComposeContentLambda2 kinds 7 and 8, written by the lead's
// decision on lost lambdas in their plainest form): the labels handed to a chip and to a mode button.
package app.remoteconfig

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object LostLabels {
    /** The mode switcher button's label: the mode's text, its secondary text below when it has one. */
    @JvmStatic
    @Composable
    fun modeLabel(mode: ModeData) {
        Column {
            mode.primaryText?.let { Text(it) }
            mode.secondaryText?.let { Text(it) }
        }
    }

    /** A selectable chip's label: the chip's text. */
    @JvmStatic
    @Composable
    fun chipLabel(chip: Chip) {
        chip.label?.let { Text(it) }
    }
}
