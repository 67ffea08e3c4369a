/*
 * Adapts a BackPressedHandler to back events: cancel and press pass straight through, while
 * started and progressed events are wrapped in Update objects first. The callback is enabled only
 * while both its own flag and the handler report enabled.
 */
package app.remoteconfig;

public final class PredictiveBackCallback extends BackCallbackBase {
    public final BackPressedHandler callback;
    public boolean enabled;

    public PredictiveBackCallback(BackPressedHandler handler, BackEventSource source) {
        // Starts with the handler's enabled state, while the local flag starts true.
        super(source, handler.isEnabled());
        this.callback = handler;
        this.enabled = true;
    }

    public final void setEnabledState(boolean z) {
        this.enabled = z;
        // The handler is re-read on each call, so a handler disabled since construction keeps this
        // callback off even when z is true.
        setCallbackEnabled(z && this.callback.isEnabled());
    }

    @Override
    public final void onBackCancelled() {
        this.callback.handleOnBackCancelled();
    }

    @Override
    public final void onBackPressed() {
        this.callback.handleOnBackPressed();
    }

    @Override
    public final void onBackProgressed(BackEventInfo backEvent) {
        this.callback.handleOnBackProgressed(new Update(backEvent));
    }

    @Override
    public final void onBackStarted(BackEventInfo backEvent) {
        this.callback.handleOnBackStarted(new Update(backEvent));
    }
}
