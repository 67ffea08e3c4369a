package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (missing from the first commit): ComposeScreensKt.FeedbackSendingButton's
 * content, the label it is given, or while sending a progress indicator sized from the button height
 * it is given.
 */
public final class ButtonContentLambda implements Function3 {
    public final boolean sending;
    public final float height;
    public final String label;

    public ButtonContentLambda(boolean sending, float height, String label) {
        this.sending = sending;
        this.height = height;
        this.label = label;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
            FeedbackFormPartsKt.SendingButtonContent(sending, height, label, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
