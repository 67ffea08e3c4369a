package app.remoteconfig;

import android.os.Handler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Written from its caller (RouteMapOverlay.centerOnPoint, kind 20; missing from the first commit):
 * the end of the centring ease. The done flag lets onDone run once, whichever of the camera's
 * callbacks reaches it first; the main-thread handler is the one the caller made for it.
 */
public final class GuardedCallback implements Runnable, Function0 {
    public final Handler handler;
    public final Ref.BooleanRef done;
    public final Function0 onDone;
    public final int kind;

    public GuardedCallback(Handler handler, Ref.BooleanRef done, Function0 onDone, int kind) {
        this.handler = handler;
        this.done = done;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!done.element) {
            done.element = true;
            onDone.invoke();
        }
    }

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
