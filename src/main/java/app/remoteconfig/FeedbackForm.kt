package app.remoteconfig

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Written from its callers: the state of the feedback screen. The web view shows the feedback
 * page until the user starts a new feedback (showForm); the form has six fields, the issue
 * choices, the comments field (shown for some issues, with its hint), the e-mail consent and the
 * sending flag.
 */
class FeedbackForm(@JvmField val webView: WebView) {
    @JvmField val goodThings = FeedbackField()
    @JvmField val badThings = FeedbackField()
    @JvmField val improvements = FeedbackField()
    @JvmField val issues = FeedbackField()
    @JvmField val comments = FeedbackField()
    @JvmField val email = FeedbackField()
    @JvmField val issueOptions: MutableState<List<String>> = mutableStateOf(emptyList())
    @JvmField val showForm: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val commentsVisible: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val commentsHint: MutableState<String> = mutableStateOf("")
    @JvmField val consent: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val sending: MutableState<Boolean> = mutableStateOf(false)

    fun setCommentsHint(hint: String) {
        commentsHint.value = hint
    }

    fun setCommentsVisible(visible: Boolean) {
        commentsVisible.value = visible
    }
}
