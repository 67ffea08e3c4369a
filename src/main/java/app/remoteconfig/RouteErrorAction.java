package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (RouteContentComposable's error panel; R8 put it under ActionLambda's name,
 * whose class the build has for the transit alert's buttons): kind 4 is the panel's retry, which
 * sends RetryEvent (the view model asks the last route again); any other kind its report, which
 * sends RouteErrorReport.
 */
public final class RouteErrorAction implements Function0 {
    private final int kind;
    private final Function1 onAction;

    public RouteErrorAction(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public Object invoke() {
        onAction.invoke(kind == 4 ? RetryEvent.INSTANCE : RouteErrorReport.INSTANCE);
        return Unit.INSTANCE;
    }
}
