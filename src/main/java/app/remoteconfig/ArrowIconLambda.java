package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): ComposeScreensKt.IssueMenu's
 * trailing icon, the drop-down arrow turned by the animated rotation it is given (180 degrees while
 * the menu is open).
 */
public final class ArrowIconLambda implements Function2 {
    public final State rotation;
    public final int kind;

    public ArrowIconLambda(State rotation, int kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            FeedbackFormPartsKt.IssueMenuArrow(rotation, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
