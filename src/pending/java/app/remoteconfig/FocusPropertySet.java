/*
 * Mutable set of focus properties filled in through the FocusPropertyTarget setters. It holds an
 * enabled flag, per-direction focus requesters, enter and exit handlers, and an optional focus
 * rectangle. Each setter only stores its argument, with no validation. Any reference that is never
 * set stays null.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class FocusPropertySet implements FocusPropertyTarget {
    public boolean enabled;
    public FocusRequesterState nextFocus;
    public FocusRequesterState exitFocus;
    public FocusRequesterState previousFocus;
    public FocusRequesterState enterFocus;
    public FocusRequesterState leftFocus;
    public FocusRequesterState rightFocus;
    public FocusRequesterState upFocus;
    public FocusRequesterState downFocus;
    /**
     * Declared as Function1, so the FocusHandler values given to the setters are stored as plain
     * one-argument functions.
     */
    public Function1 enterHandler;
    public Function1 exitHandler;
    public PackedPair focusRect;

    @Override // app.remoteconfig.FocusPropertyTarget
    public final void setFocusRect(PackedPair packedPair) {
        this.focusRect = packedPair;
    }

    @Override // app.remoteconfig.FocusPropertyTarget
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.remoteconfig.FocusPropertyTarget
    public final void setEnterHandler(FocusHandler focusHandler) {
        this.enterHandler = focusHandler;
    }

    @Override // app.remoteconfig.FocusPropertyTarget
    public final void setExitHandler(FocusHandler focusHandler) {
        this.exitHandler = focusHandler;
    }

    @Override // app.remoteconfig.FocusPropertyTarget
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }
}
