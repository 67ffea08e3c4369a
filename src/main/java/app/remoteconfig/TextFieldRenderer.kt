@file:JvmName("TextFieldRenderer")

package app.remoteconfig

// Written from its callers (ContributionFormContent's contribute-a-business form): one outlined
// text field with its label and leading icon. A number field given minValue/maxValue (the started
// year, 1800 to this year) reports to onValidation whether its text lies outside that range (the
// identity step keeps Next off while it does).

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun renderField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier? = null,
    readOnly: Boolean = false,
    minHeight: Float = 0f,
    keyboardOptions: KeyboardOptions,
    minValue: Int? = null,
    maxValue: Int? = null,
    onValidation: ((Boolean) -> Unit)? = null,
    iconRes: Int,
) {
    val inRange = { text: String ->
        val number = text.toIntOrNull()
        text.isEmpty() || (number != null && (minValue == null || number >= minValue) && (maxValue == null || number <= maxValue))
    }
    val valid = minValue == null && maxValue == null || inRange(value)
    OutlinedTextField(
        value = value,
        onValueChange = { text ->
            onValueChange(text)
            if (minValue != null || maxValue != null) onValidation?.invoke(!inRange(text))
        },
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp).heightIn(min = minHeight.dp),
        readOnly = readOnly,
        label = { Text(label) },
        leadingIcon = { Icon(painterResource(iconRes), contentDescription = null) },
        isError = !valid,
        keyboardOptions = keyboardOptions,
        singleLine = minHeight == 0f,
    )
}
