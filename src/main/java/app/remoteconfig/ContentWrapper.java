package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The sign-in screen's body slot (OnboardingComposables.SignInScreen): draws the additional
 * content it is handed and then the error overlay over it. The slots take no scope they read, so
 * none is handed to them.
 */
public final class ContentWrapper implements Function2 {
    public final Function3 errorOverlay;
    public final Function3 content;
    public final int kind;

    public ContentWrapper(Function3 errorOverlay, Function3 content, int kind) {
        this.errorOverlay = errorOverlay;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            content.invoke(null, composer, 0);
            errorOverlay.invoke(null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
