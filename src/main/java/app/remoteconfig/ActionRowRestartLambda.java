/*
 * Captures the full argument list of one PlaceComposables.ActionRow call: the row's action type,
 * its enabled and saved states and its seven click callbacks. This lets the composer replay that
 * call when the row's scope restarts. Replay passes the fields in the constructor's order, so a
 * new ActionRow parameter needs a field, a constructor argument and a place in the call.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PlaceComposables.ActionRow,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class ActionRowRestartLambda implements Function2 {
    public final Modifier modifier;
    public final AbstractMarker2 actionType;
    public final boolean primaryEnabled;
    public final Function0 onPrimaryClick;
    public final Function0 onRouteClick;
    public final boolean saved;
    public final Function0 onSaveClick;
    public final Function0 onShareClick;
    public final Function0 onCallClick;
    public final Function0 onWebsiteClick;
    public final Function0 onMoreClick;
    /**
     * The original call's changed bits, read on every restart and never updated.
     */
    public final int changed;

    public ActionRowRestartLambda(Modifier modifier, AbstractMarker2 actionType, boolean primaryEnabled, Function0 onPrimaryClick, Function0 onRouteClick, boolean saved, Function0 onSaveClick, Function0 onShareClick, Function0 onCallClick, Function0 onWebsiteClick, Function0 onMoreClick, int changed) {
        this.modifier = modifier;
        this.actionType = actionType;
        this.primaryEnabled = primaryEnabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onRouteClick = onRouteClick;
        this.saved = saved;
        this.onSaveClick = onSaveClick;
        this.onShareClick = onShareClick;
        this.onCallClick = onCallClick;
        this.onWebsiteClick = onWebsiteClick;
        this.onMoreClick = onMoreClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit forces the replay, and the captured callbacks are passed as they were, so a
        // restart uses the lambdas from the call that built this object. The composer argument is
        // the only live input.
        PlaceComposables.ActionRow(modifier, actionType, primaryEnabled, onPrimaryClick, onRouteClick, saved, onSaveClick, onShareClick, onCallClick, onWebsiteClick, onMoreClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
