/*
 * Forwards one result to a delegate callback and counts arrivals in an AtomicInteger, running a
 * completion task when that count reaches two. mode 0 treats the delegate as a PrimaryCallback,
 * and any other mode treats it as a SecondaryCallback.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountingCallback implements ResultCallback {
    public final int mode;
    public final ResultCallback delegate;
    public final AtomicInteger remaining;
    public final CompletionTask onComplete;

    public CountingCallback(ResultCallback delegate, AtomicInteger remaining, CompletionTask onComplete, int mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.remaining = remaining;
        this.onComplete = onComplete;
    }

    @Override
    public final void accept(CallbackResult result) {
        switch (this.mode) {
            case 0:
                ((PrimaryCallback) this.delegate).accept(result);
                break;
            default:
                ((SecondaryCallback) this.delegate).accept(result);
                break;
        }
        // The completion task runs once the second result has arrived
        if (this.remaining.incrementAndGet() == 2) {
            // incrementAndGet is atomic, so only the call that moves the counter to exactly 2 runs
            // the task; a counter starting at 1 fires on the first call, and one starting above 1
            // never fires.
            this.onComplete.run();
        }
    }
}
