/*
 * Future base whose blocking get calls go to the inherited blockingGet and blockingGetTimed.
 * Cancellation is read from the stored value: the future counts as cancelled only while valueField
 * holds a Cancellation marker.
 */
package app.remoteconfig;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AsyncFutureBase extends ListenableFutureBase implements FutureCore.Trusted {
    @Override
    public final Object get() throws InterruptedException {
        return blockingGet();
    }

    @Override
    public final boolean isCancelled() {
        return this.valueField instanceof FutureCore.Cancellation;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return blockingGetTimed(timeout, unit);
    }
}
