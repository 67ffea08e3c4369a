/*
 * Runnable acting on a PendingStateHolder. Mode 0 copies pending into current; any other mode
 * clears pending. The constructor rejects a null target with NullPointerException in either
 * branch.
 */
package app.remoteconfig;

import java.util.Objects;

public final class StateResetTask implements Runnable {
    public final int mode;
    public final PendingStateHolder target;

    public StateResetTask(PendingStateHolder target, int mode) {
        this.mode = mode;
        switch (mode) {
        case 1: {
            Objects.requireNonNull(target);
            this.target = target;
            break;
        }
        default: {
            Objects.requireNonNull(target);
            this.target = target;
            break;
        }
        }
    }

    @Override
    public final void run() {
        PendingStateHolder target = this.target;
        switch (this.mode) {
        case 0: {
            target.current = target.pending;
            break;
        }
        default: {
            target.pending = null;
            break;
        }
        }
    }
}
