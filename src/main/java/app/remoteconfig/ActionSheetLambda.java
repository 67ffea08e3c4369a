package app.remoteconfig;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (missing from the first commit): the content of
 * PagerComponents.actionSheet's sign-in button, which shows the label it is given (RecomposeLambda
 * passes each provider's label string). The caller also hands it the button height and the provider,
 * but no icon for it, so none is drawn.
 */
public final class ActionSheetLambda implements Function3 {
    public final float spacing;
    public final String contentDescription;
    public final SignInProvider label;

    public ActionSheetLambda(float spacing, String contentDescription, SignInProvider label) {
        this.spacing = spacing;
        this.contentDescription = contentDescription;
        this.label = label;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
            TextComposables.Text(contentDescription, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
