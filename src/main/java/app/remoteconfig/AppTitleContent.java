package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The side-panel title of the two-pane sign-in screen (OnboardingComposables.SignInScreen): shows
 * the app name it is handed. The kind and window size class are kept as the caller passes them.
 */
public final class AppTitleContent implements Function3 {
    public final int kind;
    public final FlowLayout layout;
    public final String title;

    public AppTitleContent(int kind, FlowLayout layout, String title) {
        this.kind = kind;
        this.layout = layout;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TextComposables.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
