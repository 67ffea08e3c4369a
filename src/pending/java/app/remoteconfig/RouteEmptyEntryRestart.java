package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * SearchSheetKt.RouteEmptyEntry, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class RouteEmptyEntryRestart implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final Function0 onChooseOnMap;
    public final Function0 onCurrentLocation;
    public final Function0 onLeadingClick;
    public final String hint;
    public final FocusRequester focusHandle;
    public final int changed;
    /** R8's index of this body in its merged restart class (only this one is known). */
    public final int kind;

    public RouteEmptyEntryRestart(String text, Function1 onTextChange, Function0 onChooseOnMap, Function0 onCurrentLocation, Function0 onLeadingClick, String hint, FocusRequester focusHandle, int changed, int kind) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.onChooseOnMap = onChooseOnMap;
        this.onCurrentLocation = onCurrentLocation;
        this.onLeadingClick = onLeadingClick;
        this.hint = hint;
        this.focusHandle = focusHandle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SearchSheetKt.RouteEmptyEntry(text, onTextChange, onChooseOnMap, onCurrentLocation, onLeadingClick, hint, focusHandle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
