/*
 * Extends Future with a way to register a listener and its executor.
 */
package app.remoteconfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
