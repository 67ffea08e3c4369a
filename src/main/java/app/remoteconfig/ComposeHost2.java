package app.remoteconfig;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Collections;

/**
 * Written from its callers: the state of the Compose feedback page (UserAppFeedbackPageKt,
 * FeedbackScreenContent, ContentLambda17's last kind). The page shows the form while screenState
 * is true and otherwise the feedback web page (webView, with loading while it loads); the form
 * reads the selected issue field, the issue list and the submitting/sending flags, and
 * dialogState says whether the page's dialog shows; while isSubmitting holds, the issue section
 * shows the details field (issue) under the details label. Each is a Compose state, so the page
 * recomposes when its owner changes one. The feedback sections (FeedbackContentLambda) add the
 * three app feedback fields (good things, bad things, improvements), the email field and the
 * email consent flag.
 */
public final class ComposeHost2 {
    public final FeedbackIssue selectedIssue = new FeedbackIssue();
    public final FeedbackIssue issue = new FeedbackIssue();
    public final MutableState details = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState issues = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState isSubmitting = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState isSending = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState dialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState screenState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final FeedbackIssue goodThings = new FeedbackIssue();
    public final FeedbackIssue badThings = new FeedbackIssue();
    public final FeedbackIssue improvements = new FeedbackIssue();
    public final FeedbackIssue emailIssue = new FeedbackIssue();
    public final MutableState emailConsent = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public WebView webView;
}
