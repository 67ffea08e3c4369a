/*
 * Captures the arguments of one DelayBadge call so that a Compose composer can rerun it later as a
 * two-argument function. The constructor stores the transit state, leg, callbacks and enabled flag
 * along with two int values. invoke replays them against the composer it is given.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final int kind;
    public final int flags;
    public final int mask;
    public final TransitLeg options;
    public final TransitNavCallbacks callbacks;
    public final TransitNavState state;
    public final boolean enabled;

    public ComposeInvoker(TransitNavState transitNavState, TransitLeg transitLeg, TransitNavCallbacks transitNavCallbacks, boolean enabled, int flags, int mask, int kind) {
        this.kind = kind;
        this.state = transitNavState;
        this.options = transitLeg;
        this.callbacks = transitNavCallbacks;
        this.enabled = enabled;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The kind 0 branch and the default branch make the same call, so every kind value renders
        // the same badge.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                TransitNavState transitNavState = this.state;
                TransitLeg transitLeg = this.options;
                TransitNavCallbacks transitNavCallbacks = this.callbacks;
                boolean isEnabled = this.enabled;
                // Setting the lowest bit before ChangedFlags.update is the only change made to the
                // stored flags; for example, flags 6 becomes 7, while mask passes through
                // untouched.
                int updated = this.flags | 1;
                TransitNavScreens.DelayBadge(transitNavState, transitLeg, transitNavCallbacks, isEnabled, composer, ChangedFlags.update(updated), this.mask);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                TransitNavState transitNavState = this.state;
                TransitLeg transitLeg = this.options;
                TransitNavCallbacks transitNavCallbacks = this.callbacks;
                boolean isEnabled = this.enabled;
                int updated = this.flags | 1;
                TransitNavScreens.DelayBadge(transitNavState, transitLeg, transitNavCallbacks, isEnabled, composer, ChangedFlags.update(updated), this.mask);
                return Unit.INSTANCE;
            }
        }
    }
}
