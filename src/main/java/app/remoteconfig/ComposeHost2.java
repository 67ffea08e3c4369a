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
 * recomposes when its owner changes one.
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
    public WebView webView;
}
