package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller, the feedback page's contact section (FeedbackContentLambda kind 1, where
 * it is written `new DispatchLambda(18, content)`, a shape DispatchLambda lacks):
 * the email consent switch's change, which stores the new value in the page state.
 */
public final class EmailConsentToggle implements Function1 {
    public final ComposeHost2 content;

    public EmailConsentToggle(ComposeHost2 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object checked) {
        content.emailConsent.setValue(checked);
        return Unit.INSTANCE;
    }
}
