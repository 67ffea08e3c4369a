package app.remoteconfig

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Written from its callers: one text field of the feedback form, its text and the error shown
 * under it until the text changes.
 */
class FeedbackField {
    @JvmField val value: MutableState<String> = mutableStateOf("")
    @JvmField val error: MutableState<String?> = mutableStateOf(null)

    fun text(): String = value.value

    fun setText(text: String) {
        value.value = text
        error.value = null
    }

    fun clear() = setText("")

    fun showError(message: String) {
        error.value = message
    }
}
