/*
 * Runs a Runnable, given a coroutine context key alongside it.
 */
package app.remoteconfig;

public interface TaskExecutor {
    void execute(CoroutineContextKey coroutineContextKey, Runnable runnable);
}
