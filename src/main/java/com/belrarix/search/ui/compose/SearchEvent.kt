package com.belrarix.search.ui.compose

import com.belrarix.search.VMSearchData

/**
 * Sealed class representing one-time events of the search screen.
 */
sealed class SearchEvent {
    /**
     * Emitted when an item is selected
     */
    data class SelectItem(val data: VMSearchData) : SearchEvent()

    /**
     * Emitted to show an error alert
     */
    data class ShowErrorAlert(val message: String) : SearchEvent()

    /**
     * Emitted to request keyboard to be shown
     */
    object ShowKeyboard : SearchEvent()

    /**
     * Emitted to request keyboard to be hidden
     */
    object HideKeyboard : SearchEvent()

    /**
     * Emitted to start voice recognition
     */
    object StartVoiceRecognition : SearchEvent()

    /**
     * Emitted to show a toast with a message
     */
    data class ShowToast(val message: String) : SearchEvent()
}
