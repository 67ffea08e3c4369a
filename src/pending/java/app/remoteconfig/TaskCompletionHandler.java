/*
 * Finishes a ConnectionRequest once a scheduler callback reports. A failure is passed on as an
 * exception. Otherwise the request resolves with the listener, first waiting a bounded time for a
 * separately started thread if waitForCompletion is set.
 */
package app.remoteconfig;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskCompletionHandler implements SchedulerCallback {

    public final ConnectionRequest completion;
    public final TaskResult listener;
    public final BackgroundTask task;
    public final boolean waitForCompletion;

    public TaskCompletionHandler(BackgroundTask task, ConnectionRequest completion, boolean waitForCompletion, TaskResult listener) {
        this.task = task;
        this.completion = completion;
        this.waitForCompletion = waitForCompletion;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Exception e) {
        ConnectionRequest completion = this.completion;
        if(e != null) {
            // An exception ends the handler at once, without the wait and without setResult.
            completion.setException(e);
            return;
        }
        if(this.waitForCompletion) {
            CountDownLatch latch = new CountDownLatch(1);
            // The latch is handed to the new thread, and the wait below ends when the latch
            // reaches zero or time runs out.
            new Thread(new ViewAction(10, this.task, latch)).start();
            ExecutorService executor = BackgroundExecutors.executor;
            // Waits up to two seconds even when interrupted, then restores the interrupt flag
            boolean interrupted = false;
            try {
                // The limit is two seconds, 2,000,000,000 nanoseconds, measured from an absolute
                // deadline so each retry after an interrupt waits only the remaining time.
                long deadline = System.nanoTime() + 2000000000L;
                long remaining = 2000000000L;
                while(true) {
                    try {
                        // A timeout also breaks the loop, so setResult runs whether or not the
                        // latch reached zero.
                        latch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    }
                    catch(InterruptedException ignored) {
                    }
                    remaining = deadline - System.nanoTime();
                    interrupted = true;
                }
            }
            finally {
                if(interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        completion.setResult(this.listener);
    }
}
