/*
 * Recomposition lambda for BatchContent.render. It captures render's arguments and, when invoked
 * with a Composer, renders again with the same session, action, range, window and bounds. The
 * incoming changed value is only null-checked. render always receives one fixed flag value passed
 * through ChangedFlags.update.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class BatchInvoker implements BinaryMapper {

    public final SessionState session;
    public final long sessionId;
    public final BinaryMapper action;
    public final long start;
    public final long end;
    public final WindowInfo window;
    public final BoundsSpec bounds;

    public BatchInvoker(
            SessionState session,
            long sessionId,
            BinaryMapper action,
            long start,
            long end,
            WindowInfo window,
            BoundsSpec bounds,
            int flags
    ) {
        this.session = session;
        this.sessionId = sessionId;
        this.action = action;
        this.start = start;
        this.end = end;
        this.window = window;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object composer0, Object changed) {
        Composer composer = (Composer) composer0;
        ((Integer) changed).getClass();

        // The same constant is passed through update on every call, so every re-entry renders with
        // identical flags whatever the caller passed.
        int changedFlags = ChangedFlags.update(24577);

        BatchContent.render(
                session,
                sessionId,
                action,
                start,
                end,
                window,
                bounds,
                composer,
                changedFlags
        );

        return Unit.INSTANCE;
    }
}
