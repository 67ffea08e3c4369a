package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the semantics of
 * ComposeScreensKt.IssueMenu's tap overlay, from what it is given: the menu's label as its content
 * description, the issue's current text as its state, and the error when there is one.
 */
public final class MenuSemanticsLambda implements Function1 {
    public final FeedbackIssue issue;
    public final String label;
    public final String error;
    public final int kind;

    public MenuSemanticsLambda(FeedbackIssue issue, String label, String error, int kind) {
        this.issue = issue;
        this.label = label;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setContentDescription(semantics, label);
        SemanticsPropertiesKt.setStateDescription(semantics, issue.getText());
        if (error != null) {
            SemanticsPropertiesKt.error(semantics, error);
        }
        return Unit.INSTANCE;
    }
}
