/*
 * Lets Compose recompose the route titles row on its own. It keeps the arguments of one
 * routeTitles call, and when invoked with a composer it calls routeTitles again with those same
 * arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (its body was lost): the restart lambda of the route's departure row
 * (RouteOverviewComponents.routeTitles), which composes it again with the same arguments.
 */
public final class RouteTitlesRestarter implements Function2 {
    private final List list;
    private final long departureTime;
    private final Function1 intentCallback;
    private final boolean isTransit;
    private final Function0 onDepartureClick;
    private final Modifier modifier;
    /**
     * These are the caller's changed flags for the stored arguments. invoke passes them on and
     * ignores the flags that Compose hands it.
     */
    private final int changed;

    public RouteTitlesRestarter(List list, long departureTime, Function1 intentCallback, boolean isTransit,
            Function0 onDepartureClick, Modifier modifier, int changed) {
        this.list = list;
        this.departureTime = departureTime;
        this.intentCallback = intentCallback;
        this.isTransit = isTransit;
        this.onDepartureClick = onDepartureClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting the low bit of the changed flags forces the row to run rather than skip.
        // updateChangedFlags then adjusts the flags for the restart.
        RouteOverviewComponents.routeTitles(list, departureTime, intentCallback, isTransit, onDepartureClick, modifier,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
