package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigUiKt.ConfirmDialog,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class ConfirmDialogLambda implements Function2 {
    public final String title;
    public final int actions;
    public final int content;
    public final Function0 onDismiss;
    public final Function2 icon;
    public final Modifier modifier;
    public final String positiveLabel;
    public final String negativeLabel;
    public final boolean visible;
    public final int changed;

    public ConfirmDialogLambda(String title, int actions, int content, Function0 onDismiss, Function2 icon, Modifier modifier, String positiveLabel, String negativeLabel, boolean visible, int changed) {
        this.title = title;
        this.actions = actions;
        this.content = content;
        this.onDismiss = onDismiss;
        this.icon = icon;
        this.modifier = modifier;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigUiKt.ConfirmDialog(title, actions, content, onDismiss, icon, modifier, positiveLabel, negativeLabel, visible, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
