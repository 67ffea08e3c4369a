package app.remoteconfig

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * A button's label whose lambda R8 lost (ButtonLabelLambda): the label it is
 * handed, in material3's text style for a button of the given height (the same height that picks
 * the button's shapes and padding beside it).
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun ButtonLabel(label: String, minHeight: Float) {
    Text(label, style = ButtonDefaults.textStyleFor(minHeight.dp))
}
