/*
 * Kotlin one-argument callback that routes gesture input to a SelectionGestureListener by mode: 0
 * sends a MapLocation's packedValue to onStart with Playback.INITIAL, and any other mode sends
 * AdConfig.positionChange of a ScopeHolder to onDrag and then consumes that scope.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChannelCallback implements Function1 {
    public final int mode;
    public final SelectionGestureListener sink;

    public ChannelCallback(SelectionGestureListener sink, int mode) {
        this.mode = mode;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every mode returns Unit.INSTANCE, so callers get no result from the sink.
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                MapLocation projection = (MapLocation) arg;
                this.sink.onStart(projection.packedValue, Playback.INITIAL);
                return result;

            case 1:
                ScopeHolder scope = (ScopeHolder) arg;
                this.sink.onDrag(AdConfig.positionChange(scope, false));
                scope.consume();
                return result;

            default:
                ScopeHolder scope2 = (ScopeHolder) arg;
                this.sink.onDrag(AdConfig.positionChange(scope2, false));
                scope2.consume();
                return result;
        }
    }
}
