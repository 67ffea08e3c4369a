/*
 * Adapts one NewCarSession callback to a no-argument function, with the callback picked by
 * selector.
 */
package app.remoteconfig;

import com.belrarix.auto.common.setup.NewCarSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionAccessor implements Function0 {

    public final int selector;
    public final NewCarSession session;

    public SessionAccessor(NewCarSession session, int selector) {
        this.selector = selector;
        this.session = session;
    }

    @Override
    public Object invoke() {
        // Selectors 0 to 2 fire a setup-done callback and return Unit.
        switch (this.selector) {
            case 0:
                this.session.onMapBaseSetupDone();
                return Unit.INSTANCE;
            case 1:
                this.session.onLocationServicesDone();
                return Unit.INSTANCE;
            case 2:
                this.session.onRequestPermissionDone();
                return Unit.INSTANCE;
            default:
                // Any other selector returns the session's map setup view model instead of Unit.
                return this.session.resolveMapSetupViewModel();
        }
    }
}
