/*
 * Flow collector that fails on its first emit by throwing the stored Throwable unchanged, whether
 * it is checked or not, so emit never returns.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingCollector implements FlowCollector {
    public final Throwable throwable;

    public ThrowingCollector(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            // Routing the throw through sneakyThrow lets a checked throwable escape emit even
            // though emit does not declare it.
            throw this.throwable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
