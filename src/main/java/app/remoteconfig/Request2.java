/*
 * Contract for a startable, clearable, recyclable request that reports running, complete, failed
 * and resolved states.
 */
package app.remoteconfig;

public interface Request2 {
    void begin();

    void clear();

    boolean isComplete();

    boolean isEquivalentTo(Request2 other);

    boolean isFailed();

    boolean isResolved();

    boolean isRunning();

    void recycle();
}
