package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (the first commit lacks it; OnboardingContentLambda kind 1, the region
 * dialog's scaffold): the dialog's top bar. Its body was lost with R8's lambdas and the caller hands
 * only the container colour, the scroll behaviour, the dialog, its state, a scope, the activity and
 * two wiggle animations, with no labels, icons or callbacks, so it shows nothing (plainest
 * form).
 */
public final class DialogTopBarLambda implements Function2 {
    public final long containerColor;
    public final Object scrollBehavior;
    public final Object dialog;
    public final Object dialogState;
    public final Object scope;
    public final Object activity;
    public final Object wiggleFirst;
    public final Object wiggleSecond;

    public DialogTopBarLambda(long containerColor, Object scrollBehavior, Object dialog, Object dialogState, Object scope, Object activity, Object wiggleFirst, Object wiggleSecond) {
        this.containerColor = containerColor;
        this.scrollBehavior = scrollBehavior;
        this.dialog = dialog;
        this.dialogState = dialogState;
        this.scope = scope;
        this.activity = activity;
        this.wiggleFirst = wiggleFirst;
        this.wiggleSecond = wiggleSecond;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
