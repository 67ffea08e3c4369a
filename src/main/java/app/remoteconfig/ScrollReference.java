package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written from its caller (missing from the first commit): the bound reference to
 * RouteMapOverlay.scrollCameraBy(dx, dy, durationMs) among the map gesture handlers that
 * NavigationMapScreen hands MapControls.
 */
public final class ScrollReference extends FunctionReferenceImpl implements Function3 {
    public ScrollReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object dx, Object dy, Object durationMs) {
        ((RouteMapOverlay) this.receiver).scrollCameraBy(((Number) dx).floatValue(), ((Number) dy).floatValue(),
                ((Number) durationMs).longValue());
        return Unit.INSTANCE;
    }
}
