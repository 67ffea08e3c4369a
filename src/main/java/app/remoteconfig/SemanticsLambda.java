package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (missing from the first commit): R8's merged semantics blocks. The roles
 * with a text (kinds 9, 10, 11: the setup progress bar, the branding footer, a slider's label; 17:
 * the typing hint's fixed fallback text) give the node that text as its content description. The roles
 * without a text (kinds 9, 10, 19, 22: a screen's or sheet's title text, created once) mark the node as
 * a heading. Kind 0 (ComposeScreensKt.IssueItem's text field) gives the field's label as its content
 * description and marks it with the error text it is given, when there is one.
 */
public final class SemanticsLambda implements Function1 {
    public final String text;
    public final String error;
    public final int kind;

    public SemanticsLambda(String text, int kind) {
        this(text, null, kind);
    }

    public SemanticsLambda(String text, String error, int kind) {
        this.text = text;
        this.error = error;
        this.kind = kind;
    }

    public SemanticsLambda(int kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object receiver) {
        if (text == null) {
            SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) receiver);
        } else {
            SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, text);
        }
        if (error != null) {
            SemanticsPropertiesKt.error((SemanticsPropertyReceiver) receiver, error);
        }
        return Unit.INSTANCE;
    }
}
