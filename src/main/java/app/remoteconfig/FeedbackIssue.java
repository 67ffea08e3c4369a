package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Written from its callers: a text field of the feedback and error report forms. It holds the
 * typed text and the error message shown under the field (null when there is none), each as a
 * Compose state so that the field recomposes when either changes.
 */
public final class FeedbackIssue {
    public final MutableState text = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState errorText = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final String getText() {
        return (String) this.text.getValue();
    }

    public final void setText(String value) {
        this.text.setValue(value);
    }

    public final void setError(String message) {
        this.errorText.setValue(message);
    }
}
