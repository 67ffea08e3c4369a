/*
 * Holds one TaskTracker, created together with the holder and never replaced.
 */
package app.remoteconfig;

public final class TaskHolder {
    public final TaskTracker tracker = new TaskTracker();
}
