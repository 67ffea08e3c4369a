/*
 * Adapts one RouteDetailsScreen action into a no-argument function chosen by kind: 0 zooms in and
 * 1 zooms out, both returning Unit, while any other value returns the screen's back-pressed
 * callback.
 */
package app.remoteconfig;

import com.belrarix.auto.common.RouteDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteDetailsGetter implements Function0 {
    public final int kind;
    public final RouteDetailsScreen screen;

    public RouteDetailsGetter(RouteDetailsScreen carScreen, int kind) {
        this.kind = kind;
        this.screen = carScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.screen.zoomIn();
                return Unit.INSTANCE;
            case 1:
                this.screen.zoomOut();
                return Unit.INSTANCE;
            default:
                // This branch returns the callback object itself rather than Unit, so callers must
                // use the result.
                return this.screen.createBackPressedCallback();
        }
    }
}
