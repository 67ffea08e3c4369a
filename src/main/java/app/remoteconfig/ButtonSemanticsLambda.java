package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the semantics of
 * ComposeScreensKt.FeedbackSendingButton: while sending, the "sending" text it is given is the
 * button's content description (its content is then only a progress indicator).
 */
public final class ButtonSemanticsLambda implements Function1 {
    public final int kind;
    public final String sendingText;
    public final boolean sending;

    public ButtonSemanticsLambda(int kind, String sendingText, boolean sending) {
        this.kind = kind;
        this.sendingText = sendingText;
        this.sending = sending;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (sending) {
            SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, sendingText);
        }
        return Unit.INSTANCE;
    }
}
