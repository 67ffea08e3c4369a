package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (TransitExploreContent's animated clear button, kind 11): the content of
 * the AnimatedVisibility, an icon button that runs the given callback, as the sibling field's clear
 * button.
 */
public final class ButtonLambda implements Function3 {
    public final int kind;
    public final Function0 onClick;

    public ButtonLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposeSupport.iconButton(onClick, null, false, null, null, IconLambdas.clearIcon, composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
