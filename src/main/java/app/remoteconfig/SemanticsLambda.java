package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (missing from the first commit): R8's merged semantics blocks. The roles
 * with a text (kinds 9, 10, 11: the setup progress bar, the branding footer, a slider's label; 17:
 * the typing hint's fixed fallback text) give the node that text as its content description. The other
 * roles (constructors without a text) are not written yet.
 */
public final class SemanticsLambda implements Function1 {
    public final String text;
    public final int kind;

    public SemanticsLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, text);
        return Unit.INSTANCE;
    }
}
