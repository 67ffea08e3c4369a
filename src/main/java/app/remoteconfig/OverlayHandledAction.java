package app.remoteconfig;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (the first commit lacks it; LocationSearchContent kind 1, the button of
 * the weather screen's retry overlay, which shows while it is requested and not yet handled): the
 * click marks the overlay handled, which closes it. The caller hands it only the two states
 * (plainest form).
 */
public final class OverlayHandledAction implements Function0<Unit> {
    public final MutableState requested;
    public final MutableState handled;
    public final int kind;

    public OverlayHandledAction(MutableState requested, MutableState handled, int kind) {
        this.requested = requested;
        this.handled = handled;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        handled.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
