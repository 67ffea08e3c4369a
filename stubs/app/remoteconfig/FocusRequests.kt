// Stand-in hand-off for Java callers: compose-ui 1.13's FocusRequester.requestFocus() is synthetic
// (kept for binary compatibility; the real member is requestFocus(focusDirection), a value class
// parameter Java can't name), so Java code that asks a FocusRequester for focus calls this instead.
package app.remoteconfig

import androidx.compose.ui.focus.FocusRequester

object FocusRequests {
    @JvmStatic
    fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }
}
