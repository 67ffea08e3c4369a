/*
 * Draws the feedback screen from a FeedbackForm's Compose states and hands every user action to
 * FeedbackCallbacks. showForm chooses between the feedback web page and the form, and each branch
 * installs its own back handler. Text fields read and write their FeedbackField directly, and
 * typing clears that field's error. The activity steers the form only through its states (issue
 * options, comments visibility and hint, sending), so changing them recomposes the screen.
 */
package app.remoteconfig

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ne.services.android.navigation.testapp.R

/**
 * Written from its callers (UserAppFeedbackActivity, FeedbackForm): the feedback screen. The
 * feedback web page with a button that opens the form; the form's fields (each field's message
 * text is its hint, as the activity does for the comments), the issue choice, the e-mail consent
 * and the send button, or a progress with cancel while sending. Back goes to the form's back.
 */
@Composable
fun FeedbackScreen(form: FeedbackForm, callbacks: FeedbackCallbacks) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // The branch is chosen again on every recomposition, so flipping showForm swaps both the
        // content and the active back handler.
        if (!form.showForm.value) {
            BackHandler { callbacks.onBack() }
            Column(modifier = Modifier.fillMaxSize()) {
                // The web view is the form's own instance, not created here; weight(1f) gives it
                // all the height the button leaves.
                AndroidView(factory = { form.webView }, modifier = Modifier.weight(1f).fillMaxWidth())
                Button(onClick = { callbacks.onNewFeedback() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.send_feedback))
                }
            }
        } else {
            // Only one BackHandler is composed at a time, so back on the form reaches onFormBack
            // and never onBack.
            BackHandler { callbacks.onFormBack() }
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            ) {
                // The error strings serve as placeholders, so they show only while a field is
                // empty.
                FeedbackTextField(form.goodThings, stringResource(R.string.text_Feedback_good_things_error))
                FeedbackTextField(form.badThings, stringResource(R.string.text_Feedback_bad_things_error))
                FeedbackTextField(form.improvements, stringResource(R.string.text_Feedback_improvements_things_error))
                IssueChoice(form, callbacks)
                // Hiding the comments field leaves its text in form.comments, so it is still there
                // when the field shows again.
                if (form.commentsVisible.value) {
                    FeedbackTextField(form.comments, form.commentsHint.value)
                }
                FeedbackTextField(form.email, stringResource(R.string.text_ErrorReport_Email))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Consent is written straight into the form, with no callback.
                    Checkbox(checked = form.consent.value, onCheckedChange = { form.consent.value = it })
                    Text(stringResource(R.string.text_ErrorReport_EmailPrivacy))
                }
                // While sending is true, the send button is replaced by a progress indicator and
                // cancel, so this screen offers no second send until the activity clears sending.
                if (form.sending.value) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CircularProgressIndicator()
                        TextButton(onClick = { callbacks.onCancelSending() }) {
                            Text(stringResource(R.string.cancel_label))
                        }
                    }
                } else {
                    Button(onClick = { callbacks.onSend() }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.text_ErrorReport_Send))
                    }
                }
            }
        }
    }
}

@Composable
private fun FeedbackTextField(field: FeedbackField, hint: String) {
    // The error is read once so isError and supportingText agree; a null error shows no supporting
    // text.
    val error = field.error.value
    OutlinedTextField(
        value = field.value.value,
        onValueChange = { field.setText(it) },
        placeholder = { Text(hint) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    )
}

/** The chosen issue goes into the issues field and to the activity, which decides what follows. */
@Composable
private fun IssueChoice(form: FeedbackForm, callbacks: FeedbackCallbacks) {
    // The open state lives in this composition, not the form, so it resets when IssueChoice leaves
    // composition.
    var expanded by remember { mutableStateOf(false) }
    val error = form.issues.error.value
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        OutlinedButton(onClick = { expanded = true }, modifier = Modifier.fillMaxWidth()) {
            // The label shows the chosen issue, else the issues field's error, else the select
            // prompt. For example, an empty text with the error "Pick one" shows "Pick one".
            Text(form.issues.text().ifEmpty { error ?: stringResource(R.string.text_select_issue) })
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (issue in form.issueOptions.value) {
                // setText runs before onIssueSelected, so the activity sees the choice already in
                // the issues field with its error cleared.
                DropdownMenuItem(text = { Text(issue) }, onClick = {
                    expanded = false
                    form.issues.setText(issue)
                    callbacks.onIssueSelected(issue)
                })
            }
        }
    }
}
