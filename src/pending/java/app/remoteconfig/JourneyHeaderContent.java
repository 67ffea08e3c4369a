package app.remoteconfig;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (LambdaDispatcher2's default, the route details list that
 * NavigationUiKt.RouteList builds; the body was lost): the list's "journeys" item, the journey
 * options row that NavigationUiKt.RouteOptionsList draws from the same three captures (the
 * transit results, the stop routes and the click callback). R8's kind is kept and picks nothing.
 */
public final class JourneyHeaderContent implements Function3 {
    public final TransitSuccessState state;
    public final Map stopRoutes;
    public final Function1 onClick;
    public final int kind;

    public JourneyHeaderContent(TransitSuccessState state, Map stopRoutes, Function1 onClick, int kind) {
        this.state = state;
        this.stopRoutes = stopRoutes;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedFlags).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            NavigationUiKt.RouteOptionsList(this.state, this.stopRoutes, this.onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
