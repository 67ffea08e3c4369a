package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (UserAppFeedbackActivity): the feedback screen's composed content
 * (kind 0), handed on to FeedbackScreen with the form and the activity's callbacks.
 */
public final class FeedbackFormContent implements Function2<Composer, Integer, Unit> {
    public final FeedbackForm form;
    public final FeedbackCallbacks callbacks;
    public final int kind;

    public FeedbackFormContent(FeedbackForm form, FeedbackCallbacks callbacks, int kind) {
        this.form = form;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FeedbackScreenKt.FeedbackScreen(form, callbacks, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
