/*
 * Adapts a one-argument function callback so that it resumes a cancellable coroutine continuation,
 * with the type field choosing the behavior. Type 0 treats the argument as a route instructions
 * display and resumes with it. Any other type takes the argument as a throwable, does not pass it
 * on, and resumes with Unit. Every call returns Unit.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class RouteDisplayCallback implements Function1 {
    public final int type;
    public final CancellableContinuationImpl continuation;

    public RouteDisplayCallback(CancellableContinuationImpl coroutineContinuation2, int i) {
        this.type = i;
        this.continuation = coroutineContinuation2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        CancellableContinuationImpl coroutineContinuation2 = this.continuation;
        switch (i) {
            case 0:
                {
                    RouteInstructionsDisplay routeInstructionsDisplay = (RouteInstructionsDisplay) obj;
                    // Checking isActive first skips resuming a continuation that is no longer
                    // active, such as one already cancelled or resumed.
                    if (coroutineContinuation2.isActive()) {
                        coroutineContinuation2.resume(routeInstructionsDisplay, (Function1) null);
                    }
                    return unit;
                }
            default:
                {
                    Throwable cause = (Throwable) obj;
                    coroutineContinuation2.resumeWith(unit);
                    return unit;
                }
        }
    }
}
