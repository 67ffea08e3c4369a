package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (OnboardingContentLambda's info cards): the card's
 * slot content, a text button showing the given label that calls the given click.
 */
public final class CardContentLambda implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final int kind;

    public CardContentLambda(Function0 onClick, String label, int kind) {
        this.onClick = onClick;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            OnboardingContents.LabelButton(this.label, this.onClick, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
