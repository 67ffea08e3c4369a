/*
 * Single-argument callback that forwards a ModeEvent and a fixed ModeTarget to a ModeHandler. Mode
 * 0 calls attach and any other mode calls detach. Handler, target and mode are fixed at
 * construction, and invoke returns Unit in both cases.
 */
package app.remoteconfig;

import kotlin.Unit;

public final class ModeDispatchCallback implements Lambda1 {
    public final int mode;
    public final ModeHandler handler;
    public final ModeTarget target;

    public ModeDispatchCallback(ModeHandler handler, ModeTarget target, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ModeTarget target = this.target;
        ModeHandler handler = this.handler;
        ModeEvent event = (ModeEvent) argument;
        switch (mode) {
            case 0: {
                handler.attach(target, event);
                return unit;
            }
            default: {
                handler.detach(target, event);
                return unit;
            }
        }
    }
}
