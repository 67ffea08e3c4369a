/*
 * Runs as a delayed task: the constructor hands the delay to the DelayedTask base and keeps an
 * event loop and a continuation, and run resumes that continuation with the event loop.
 */
package app.remoteconfig;

import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class DelayedRunnable extends DelayedTask {
  public final EventLoop eventLoop;
  public final CancellableContinuationImpl continuation;

  public DelayedRunnable(EventLoop eventLoop, long j, CancellableContinuationImpl coroutineContinuation2) {
    super(j);
    this.eventLoop = eventLoop;
    this.continuation = coroutineContinuation2;
  }

  @Override
  public final void run() {
    // Resumes without dispatching, on the thread that runs this task.
    this.continuation.resumeUndispatched(this.eventLoop);
  }

  @Override
  public final String toString() {
    // The base description is followed directly by the continuation's text, with no separator.
    return super.toString() + this.continuation;
  }
}
