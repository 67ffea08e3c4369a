package app.remoteconfig;

import com.belrarix.auto.common.setup.NewCarSession;

/**
 * Deferred call into NewCarSession. The selector picks which step runs.
 */
public final class SessionAccessor implements yi2 {

    public final int selector;
    public final NewCarSession session;

    public SessionAccessor(NewCarSession session, int selector) {
        this.selector = selector;
        this.session = session;
    }

    @Override
    public Object invoke() {
        switch (this.selector) {
            case 0:
                return NewCarSession.onMapBaseSetupDone(this.session);
            case 1:
                return NewCarSession.onLocationServicesDone(this.session);
            case 2:
                return NewCarSession.onRequestPermissionDone(this.session);
            // Any selector other than 0–2 falls through to resolveMapSetupViewModel.
            default:
                return NewCarSession.resolveMapSetupViewModel(this.session);
        }
    }
}
