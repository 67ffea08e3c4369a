/*
 * Provides a shared event callback whose `onEvent` does nothing.
 */
package app.remoteconfig;

public final class NoOpListener implements EventCallback {
    @Override
    public final void onEvent() {
    }

    public static final NoOpListener INSTANCE = new NoOpListener();
}
