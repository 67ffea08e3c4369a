package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Written from its callers: the state of the error report form (ReportErrorActivity.reportViewModel).
 * Six text fields (name, country, device model, issue, description, e-mail), the e-mail privacy
 * consent, the sending flag, whether the comments (description) are required for the chosen issue
 * with the message that tells why, and whether the description shows its error.
 */
public final class ReportForm {
    public final FeedbackIssue nameInput = new FeedbackIssue();
    public final FeedbackIssue countryInput = new FeedbackIssue();
    public final FeedbackIssue mobileModelInput = new FeedbackIssue();
    public final FeedbackIssue issueInput = new FeedbackIssue();
    /** The issue field under the name that the issue chooser's result handler reads. */
    public final FeedbackIssue issueField = issueInput;
    public final FeedbackIssue descriptionInput = new FeedbackIssue();
    public final FeedbackIssue emailInput = new FeedbackIssue();
    public final MutableState consentState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState reportingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState commentsRequired = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState commentsError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState commentError = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /** The chosen issue under the name that the report form's issue section reads (FeedbackScreenLambda). */
    public final FeedbackIssue selectedIssue = issueInput;
    /** The issues that the issue section's menu offers. */
    public final MutableState issues = SnapshotStateKt.mutableStateOf(java.util.Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    /** The issue section shows the details while the chosen issue requires comments. */
    public final MutableState detailsVisible = commentsRequired;
    /** The send button's sending flag (FeedbackSendingButton: its progress, taps ignored): on while a report is sent. */
    public final MutableState sendEnabled = reportingState;

    public void setCommentsRequired(boolean required) {
        commentsRequired.setValue(required);
    }

    public void setCommentsError(String message) {
        commentsError.setValue(message);
    }

    public void showCommentError(boolean show) {
        commentError.setValue(show);
    }
}
