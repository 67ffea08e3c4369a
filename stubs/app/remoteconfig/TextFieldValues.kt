// Stand-in for what Java can't call on ui-text's TextFieldValue: its constructors take a TextRange
// (a value class) and are private or mangled for Java, so the search field's state builds its value here.
package app.remoteconfig

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object TextFieldValues {
    /** A value holding text with the selection from start to end and no composition. */
    @JvmStatic fun of(text: String, start: Int, end: Int): TextFieldValue = TextFieldValue(text, TextRange(start, end))
}
