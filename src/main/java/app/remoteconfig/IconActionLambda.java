package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (OnboardingContentLambda case 0, the air quality screen's top bar; lead
 * decision 18:05): the bar's navigation icon, a back arrow whose click calls the given action. The
 * caller passes kind 1, the only one.
 */
public final class IconActionLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public IconActionLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            OnboardingContents.BackIconButton(this.onClick, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
