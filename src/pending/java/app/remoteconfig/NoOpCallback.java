/*
 * A shared CancellableTask whose start and cancel do nothing; use the single INSTANCE.
 */
package app.remoteconfig;

public final class NoOpCallback implements CancellableTask {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void start() {
    }

    @Override
    public final void cancel() {
    }
}
